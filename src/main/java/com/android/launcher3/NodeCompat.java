/*
 * Thin static wrappers over platform APIs from API level 29: ColorStateListDrawable, drawable tint
 * blend modes, system gesture exclusion rects, RenderNode recording and properties, text run
 * cursors, the text cursor drawable and styleable attribute saving. Most methods forward their
 * arguments unchanged. A few fix some arguments, such as the node origin, the text direction and
 * context start, and the compositing-layer paint.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;

import projekt.launcher.R;
import projekt.launcher.views.qsb.FallbackAppsSearchView;

public abstract class NodeCompat {

  /**
   * @return Whether {@param drawable} is a {@link ColorStateListDrawable}.
   * @see ColorStateListDrawable
   */
  public static boolean isColorStateListDrawable(Drawable drawable) {
    // Returns false for null, since instanceof is false for null.
    return drawable instanceof ColorStateListDrawable;
  }

  /** @see ColorStateListDrawable */
  public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
    // Throws ClassCastException for any other drawable type, so check with
    // isColorStateListDrawable first.
    return (ColorStateListDrawable) drawable;
  }

  /** @see ColorStateListDrawable */
  public static ColorStateList getColorStateList(ColorStateListDrawable drawable) {
    return drawable.getColorStateList();
  }

  /** @see Drawable#setTintBlendMode(BlendMode) */
  public static void setDrawableTintBlendMode(Drawable drawable, BlendMode blendMode) {
    drawable.setTintBlendMode(blendMode);
  }

  /** @see View#getSystemGestureExclusionRects() */
  public static List getSystemGestureExclusionRects(View v) {
    return v.getSystemGestureExclusionRects();
  }

  /** @see View#setSystemGestureExclusionRects(List) */
  public static void setSystemGestureExclusionRects(View v, List rects) {
    v.setSystemGestureExclusionRects(rects);
  }

  /** @see RenderNode */
  public static RecordingCanvas beginNodeRecording(RenderNode node) {
    // Each beginRecording must be matched by endNodeRecording before the node is drawn or recorded
    // again.
    return node.beginRecording();
  }

  /** @see RenderNode */
  public static void endNodeRecording(RenderNode node) {
    node.endRecording();
  }

  /** @see Canvas#drawRenderNode(RenderNode) */
  public static void drawNode(Canvas canvas, RenderNode node) {
    // Draws the node's recorded display list into the canvas.
    canvas.drawRenderNode(node);
  }

  /** @see RenderNode#discardDisplayList() */
  public static void discardNodeDisplayList(RenderNode node) {
    // Frees the recorded content; the node must be recorded again before its drawing shows
    // anything.
    node.discardDisplayList();
  }

  /** @see RenderNode#setPosition(int,int,int,int) */
  public static void setNodePosition(RenderNode node, int width, int height) {
    // The node always sits at the origin, so width and height become right and bottom: 100 by 50
    // gives bounds 0, 0, 100, 50.
    node.setPosition(0, 0, width, height);
  }

  /** @see RenderNode#setAlpha(float) */
  public static void setNodeAlpha(RenderNode node, float alpha) {
    node.setAlpha(alpha);
  }

  /** @see RenderNode#setScaleX(float) */
  public static void setNodeScaleX(RenderNode node, float scale) {
    node.setScaleX(scale);
  }

  /** @see RenderNode#setScaleY(float) */
  public static void setNodeScaleY(RenderNode node, float scale) {
    node.setScaleY(scale);
  }

  /** @see RenderNode#setPivotX(float) */
  public static void setNodePivotX(RenderNode node, float pivot) {
    node.setPivotX(pivot);
  }

  /** @see RenderNode#setPivotY(float) */
  public static void setNodePivotY(RenderNode node, float pivot) {
    node.setPivotY(pivot);
  }

  /** @see RenderNode#setRotationX(float) */
  public static void setNodeRotationX(RenderNode node, float rotation) {
    node.setRotationX(rotation);
  }

  /** @see RenderNode#resetPivot() */
  public static void resetNodePivot(RenderNode node) {
    // Clears any pivot set through setNodePivotX or setNodePivotY, returning to the default pivot
    // at the node's centre.
    node.resetPivot();
  }

  /** @see RenderNode#setHasOverlappingRendering(boolean) */
  public static void disableOverlappingRendering(RenderNode node) {
    // With overlapping rendering off, alpha is applied to each draw directly instead of through an
    // offscreen buffer.
    node.setHasOverlappingRendering(false);
  }

  /** @see RenderNode#setHasOverlappingRendering(boolean) */
  public static void enableOverlappingRendering(RenderNode node) {
    node.setHasOverlappingRendering(true);
  }

  /** @see RenderNode#setElevation(float) */
  public static void setNodeElevation(RenderNode node, float elevation) {
    node.setElevation(elevation);
  }

  /** @see RenderNode#setClipToOutline(boolean) */
  public static void setNodeClipToOutline(RenderNode node, boolean clip) {
    node.setClipToOutline(clip);
  }

  /** @see RenderNode#setOutline(Outline) */
  public static void setNodeOutline(RenderNode node, Outline outline) {
    node.setOutline(outline);
  }

  /** @see RenderNode#setUseCompositingLayer(boolean,Paint) */
  public static void enableCompositingLayer(RenderNode node) {
    // A null paint composites the layer without extra paint properties such as alpha or a blend
    // mode.
    node.setUseCompositingLayer(true, null);
  }

  /** @see RenderNode#setUseCompositingLayer(boolean,Paint) */
  public static void disableCompositingLayer(RenderNode node) {
    node.setUseCompositingLayer(false, null);
  }

  /** @see RenderNode#RenderNode(String) */
  public static RenderNode createEdgeEffectNode() {
    // The name only labels the node for debugging.
    return new RenderNode("AndroidEdgeEffectOverscrollEffect");
  }

  /** @see TextPaint#getTextRunCursor(CharSequence,int,int,boolean,int,int) */
  public static int findPreviousCursor(int contextEnd, int offset, TextPaint paint, CharSequence text) {
    // Context runs from 0 to contextEnd, left-to-right; this returns the cursor position before
    // offset.
    return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
  }

  /** @see TextPaint#getTextRunCursor(CharSequence,int,int,boolean,int,int) */
  public static int findNextCursor(int contextEnd, int offset, TextPaint paint, CharSequence text) {
    // Same context as findPreviousCursor; for plain ASCII with offset 2 this returns 3, while a
    // surrogate pair is stepped over as a whole.
    return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
  }

  /** @see android.widget.TextView#getTextCursorDrawable() */
  public static Drawable getTextCursorDrawable(FallbackAppsSearchView searchView) {
    // Gives the drawable the search view's TextView draws for its text cursor.
    return searchView.getTextCursorDrawable();
  }

  /** @see CoordinatorLayout#saveAttributeDataForStyleable(Context,int[],AttributeSet,TypedArray,int,int) */
  public static void saveCoordinatorLayoutAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray a) {
    // Saves the attributes under the coordinatorLayoutStyle default style and no default style
    // resource, so view inspection tools can trace where each value came from.
    layout.saveAttributeDataForStyleable(context, attrs, attributeSet, a, R.attr.coordinatorLayoutStyle, 0);
  }
}
