/*
 * Tracks a position packed with x in the high 32 bits and y in the low 32 bits, along with packed
 * target bounds. Whenever either value changes, it recomputes the clamped coordinates and the
 * offset. Subclasses supply animation and target lookup.
 */
package com.android.launcher3;

public abstract class PositionTracker {
   public int clampedX;
   public int clampedY;
   public long position = ThemeChecks.packXY(0, 0);
   public long target = BoundsDefaults.EMPTY;
   public long offset = 0L;

   public abstract void startAnimation(long newPosition, float value, FloatConsumer consumer);

   public abstract int findTargetIndex(TargetSource source);

   // Clamps the position into the target bounds and stores half the correction as the offset.
   public final void updateOffset() {
      this.clampedX = IconSizeUtils.clamp((int)(this.position >> 32), PackedBounds.minX(this.target), PackedBounds.maxX(this.target));
      this.clampedY = IconSizeUtils.clamp((int)(this.position & 0xFFFFFFFFL), PackedBounds.minY(this.target), PackedBounds.maxY(this.target));
      // With x = 100 and maxX = 80, clampedX is 80 and the x offset is (80 - 100) / 2 = -10.
      // Integer division truncates toward zero, so a correction of -15 gives -7.
      this.offset = ArgChecks.packXY((this.clampedX - (int)(this.position >> 32)) / 2, (this.clampedY - (int)(this.position & 0xFFFFFFFFL)) / 2);
   }

   public final void setPosition(long newPosition) {
      // The offset is recomputed only when the position actually changes.
      if (!PackedValue.isEqual(this.position, newPosition)) {
         this.position = newPosition;
         this.updateOffset();
      }

   }

   public final int getPositionX() {
      return (int)(this.position >> 32);
   }

   public void animateTo(long newPosition, float value, AnimationOptions options) {
      // The default passes a null consumer and does not use options.
      this.startAnimation(newPosition, value, null);
   }

   public Object getExtra() {
      return null;
   }

   public final void setTarget(long newTarget) {
      // Like setPosition, this skips recomputation when the bounds are unchanged.
      if (!PackedBounds.isEqual(this.target, newTarget)) {
         this.target = newTarget;
         this.updateOffset();
      }

   }
}
