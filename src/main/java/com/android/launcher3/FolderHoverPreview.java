/*
 * Draws and animates a hover indicator around a folder icon: a translucent filled shape, a stroke
 * ring and a smaller highlight, all drawn through ShapeDrawer.drawCircle at a position derived
 * from an anchor and the icon's measured width. showForIcon sets the anchor, icon size and stroke
 * width, then starts a theme collector. animateScale drives scale and alphaScale together, while
 * stroke and shadow alpha run through ObjectAnimators on indexed properties. Each animator cancels
 * its predecessor before starting, so only one of each kind runs at a time. The geometry getters
 * all read the shared scale field, and invalidateViews redraws whichever of the icon view and cell
 * layout is set.
 */
package com.android.launcher3;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

import com.android.launcher3.folder.FolderIcon;


public final class FolderHoverPreview {
   /**
    * Targets for the ObjectAnimators in startStrokeAnimation and startShadowAnimation.
    */
   public static final IndexedProperty strokeAlphaProperty = new IndexedProperty(Integer.class, "strokeAlpha", 23);
   public static final IndexedProperty shadowAlphaProperty = new IndexedProperty(Integer.class, "shadowAlpha", 24);
   public int baseColor;
   public int anchorX;
   public ValueAnimator scaleAnimator;
   public ObjectAnimator shadowAlphaAnimator;
   public int anchorY;
   public int iconSize;
   public float strokeWidth;
   public ObjectAnimator strokeAlphaAnimator;
   public CellLayout layout;
   public int cellX;
   public int cellY;
   public View folderIconView;
   public final Path path = new Path();
   public boolean enabled;
   public final Paint paint;
   public JobCoroutine themeJob;

   /**
    * scale multiplies half the icon size in getScaledSize; alphaScale feeds drawBackground's alpha
    * and getAnimationProgress.
    */
   public float scale;
   public float alphaScale;
   public int strokeAlpha;
   public int shadowAlpha;

   public FolderHoverPreview() {
      // Shared by every draw method, so each one sets its own style and color before drawing.
      this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
      this.scale = 1.0F;
      this.alphaScale = 1.0F;
      this.strokeAlpha = 225;
      this.shadowAlpha = 255;
      new RadialGradient(0.0F, 0.0F, 1.0F, new int[]{-16777216, -16777216, 0}, new float[]{0.0F, 0.999F, 1.0F}, Shader.TileMode.CLAMP);
      new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
      new Matrix();
      this.enabled = true;
   }

   public final void drawBackground(Canvas canvas) {
      Paint paint = this.paint;
      Paint.Style fillStyle = Paint.Style.FILL;
      paint.setStyle(fillStyle);
      // Alpha is alphaScale times 160, capped at 225: at 1.0 this gives 160, at 1.2 it gives 192,
      // and at 1.5 (the animateToCell target) 240 is capped to 225.
      int alpha = (int)Math.min(225.0F, this.alphaScale * 160.0F);
      paint.setColor(ColorMath.withAlpha(this.baseColor, alpha));
      ShapeDrawer.drawCircle(canvas, this.getLeft(), this.getTop(), this.getScaledSize(), paint);
   }

   public final Path buildPath() {
      Path path = this.path;
      // Reset first so repeated calls don't pile up earlier outlines in the reused path.
      path.reset();
      float left = this.getLeft();
      float top = this.getTop();
      float radius = this.getScaledSize();
      // Bounds run from left/top to left/top plus twice the scaled size, so the scaled size acts
      // as a radius.
      ShapeDrawer.shape.setBounds((int)left, (int)top, (int)(left + radius + radius), (int)(top + radius + radius));
      path.addPath(ShapeDrawer.shape.outline);
      return path;
   }

   public final void invalidateViews() {
      View iconView = this.folderIconView;
      if (iconView != null) {
         iconView.invalidate();
      }

      CellLayout cellLayout = this.layout;
      if (cellLayout != null) {
         cellLayout.invalidate();
      }

   }

   public final void startStrokeAnimation() {
      ValueAnimator previous = this.strokeAlphaAnimator;
      if (previous != null) {
         previous.cancel();
      }

      // Stroke alpha ramps from 112 to 225 over 100 ms.
      ObjectAnimator animator = ObjectAnimator.ofInt(this, strokeAlphaProperty, new int[]{112, 225});
      this.strokeAlphaAnimator = animator;
      animator.setDuration(100L);
      this.strokeAlphaAnimator.addListener(new AlphaListener(this, 1));
      this.strokeAlphaAnimator.start();
   }

   public final void drawHighlight(Canvas canvas) {
      // Temporarily halves scale so the shared getters give a smaller shape with the same center.
      // With iconSize 96, the radius becomes 24 and left becomes anchorX + 24, so the shape spans
      // anchorX+24 to anchorX+72 and stays centered on anchorX+48.
      float previousScale = this.scale;
      this.scale = 0.5F;
      Paint paint = this.paint;
      Paint.Style fillStyle = Paint.Style.FILL;
      paint.setStyle(fillStyle);
      paint.setColor(Color.argb(160, 245, 245, 245));
      ShapeDrawer.drawCircle(canvas, this.getLeft(), this.getTop(), this.getScaledSize(), paint);
      // Restoring scale keeps later draws and animations from starting at 0.5.
      this.scale = previousScale;
   }

   public final void setFolderIcon(FolderIcon folderIcon) {
      this.folderIconView = folderIcon;
      this.invalidateViews();
   }

   public final void animateIn() {
      CellLayout cellLayout = this.layout;
      int x = this.cellX;
      int y = this.cellY;
      // Returns scale and alphaScale to 1.0, passing the stored layout and cell to the end
      // callback.
      this.animateScale(1.0F, 1.0F, new CellAnimCallback(this, cellLayout, x, y, 1), new DelayCallback(20, this));
   }

   public final int getIconSize() {
      return (Integer)FlowValues.latestValue(ThemeManagerKt.createColorSchemeFlow(this.baseColor));
   }

   public final void drawStroke(Canvas canvas) {
      Paint paint = this.paint;
      paint.setColor(ColorMath.withAlpha(this.baseColor, this.strokeAlpha));
      Paint.Style strokeStyle = Paint.Style.STROKE;
      paint.setStyle(strokeStyle);
      paint.setStrokeWidth(this.strokeWidth);
      // The ring is inset by one pixel on each side and its radius shrinks by one.
      ShapeDrawer.drawCircle(canvas, this.getLeft() + 1, this.getTop() + 1, this.getScaledSize() - 1, paint);
   }

   public final void showForIcon(PermissionRequester activity, View folderIcon, BubbleTextView textView, int width, int offsetY) {
      View measuredView;
      // The text view is measured when present; otherwise the folder icon itself is measured.
      if (textView == null) {
         measuredView = folderIcon;
      } else {
         measuredView = textView;
      }

      this.folderIconView = folderIcon;
      LaunchScope scope = ScopeUtils.lifecycleScopeOwner(activity.getLifecycle());
      UserPrefs config = DrawerSettings.getPrefs();
      SettingFlow writer = SettingsWriter.toFlow(config.folderColorPref);
      CombinedFlow combined = CombineKt.combine(ThemeManagerKt.themeFlow, writer);
      ThemeStateFlow collector = new ThemeStateFlow(combined, config, 5);
      AnimCallback callback = new AnimCallback(17, this);
      // A new hover replaces the collector that the last one started.
      if (this.themeJob != null) this.themeJob.cancel();
      // The job is kept so the next hover can cancel it.
      this.themeJob = Coroutines.launch(scope, null, null, new Action(collector, callback, null), 3);
      InsetBounds insets = activity.insets;
      int measuredSize = TaskRunner2.measureWidth(measuredView);
      this.iconSize = measuredSize;
      // Centers the icon horizontally: with width 1080 and measured width 96, anchorX is 492.
      this.anchorX = (width - measuredSize) / 2;
      // Moves the anchor below the top inset.
      this.anchorY = offsetY + insets.top;
      float density = activity.getResources().getDisplayMetrics().density;
      // The stroke is one density unit wide, for example 2.75 px at density 2.75.
      this.strokeWidth = density;
      float radius = this.getScaledSize();
      float stroke = this.strokeWidth;
      float outerRadius = radius + stroke;
      int shadowColor = Color.argb(40, 0, 0, 0);
      new RadialGradient(0.0F, 0.0F, 1.0F, new int[]{shadowColor, 0}, new float[]{radius / outerRadius, 1.0F}, Shader.TileMode.CLAMP);
      this.invalidateViews();
   }

   public final boolean hasLayout() {
      return this.layout != null;
   }

   public final int getLeft() {
      // At scale 1 the radius equals half the icon size, so left equals anchorX. With iconSize 96
      // at scale 1.2, the radius is 57 and left is anchorX - 9, so growth spreads evenly around
      // the icon.
      return this.anchorX - (this.getScaledSize() - this.iconSize / 2);
   }

   public final int getTop() {
      return this.anchorY - (this.getScaledSize() - this.iconSize / 2);
   }

   // Maps alphaScale from [1.0, 1.2] to [0, 1].
   public final float getAnimationProgress() {
      return (this.alphaScale - 1.0F) / 0.20000005F;
   }

   public final int getScaledSize() {
      // Halving is integer division before the multiply: iconSize 97 gives 48, and at scale 1.2
      // that is 57.6, truncated to 57.
      return (int)(this.scale * (float)(this.iconSize / 2));
   }

   public final void animateScale(float toScale, float toAlpha, Runnable runnable, DelayCallback delayCallback) {
      // Animating from the current values lets an interrupted animation continue from where it
      // stopped instead of jumping.
      float fromScale = this.scale;
      float fromAlpha = this.alphaScale;
      ValueAnimator previous = this.scaleAnimator;
      if (previous != null) {
         previous.cancel();
      }

      ValueAnimator animator = AnimatorFactory.floatAnimator(0.0F, 1.0F);
      this.scaleAnimator = animator;
      ScaleUpdater updater = new ScaleUpdater(this, toScale, fromScale, toAlpha, fromAlpha);
      this.scaleAnimator.addUpdateListener(updater);
      // The end listener receives the runnable and delayCallback; delayCallback is null when
      // called from animateToCell.
      AnimEndListener endListener = new AnimEndListener(this, runnable, delayCallback, 1);
      this.scaleAnimator.addListener(endListener);
      this.scaleAnimator.setDuration(100L);
      this.scaleAnimator.start();
   }

   public final void animateToCell(CellLayout cellLayout, int x, int y) {
      CellAnimCallback callback = new CellAnimCallback(this, cellLayout, x, y, 0);
      // Grows to scale 1.2 and alpha scale 1.5, then runs the cell callback.
      this.animateScale(1.2F, 1.5F, callback, null);
   }

   public final void startShadowAnimation() {
      ValueAnimator previous = this.shadowAlphaAnimator;
      if (previous != null) {
         previous.cancel();
      }

      // Shadow alpha fades in from 0 to 255 over 100 ms.
      ObjectAnimator animator = ObjectAnimator.ofInt(this, shadowAlphaProperty, new int[]{0, 255});
      this.shadowAlphaAnimator = animator;
      animator.setDuration(100L);
      this.shadowAlphaAnimator.addListener(new AlphaListener(this, 0));
      this.shadowAlphaAnimator.start();
   }
}
