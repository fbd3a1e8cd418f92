/*
 * Positions a themed drawable at a fractional point of a rectangle, with its top edge on the point
 * and horizontally centred on it.
 */
package com.android.launcher3;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;

public final class DrawableAnchor {

  public int offsetMode;
  public final Drawable drawable;
  public final float fractionX;
  public final float fractionY;
  public final int anchorFlags;

  public DrawableAnchor(ContextThemeWrapper themeWrapper, int drawableId,
      float fractionX, float fractionY) {
    super();
    drawable = themeWrapper.getDrawable(drawableId);
    this.fractionX = fractionX;
    this.fractionY = fractionY;
    // Fixed here, so layoutInRect always centres horizontally.
    anchorFlags = Gravity.CENTER_HORIZONTAL;
  }

  /**
   * Places the drawable at the fractional position inside {@code rect}, centering it
   * horizontally on that point when the horizontal-center flag is set.
   */
  public void layoutInRect(Rect rect) {
    final var width = drawable.getIntrinsicWidth();
    final var height = drawable.getIntrinsicHeight();
    // Example: left 10, width 200, fractionX 0.25 gives x 60; a drawable 40 wide then starts at
    // 40.
    var x = rect.left + (int) (rect.width() * fractionX);
    var y = rect.top + (int) (rect.height() * fractionY);
    if ((anchorFlags & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
      x -= (width / 2);
    }
    drawable.setBounds(x, y, x + width, y + height);
  }
}
