/*
 * Immutable path segment holding six float offsets as three x/y pairs, with value-based equality,
 * hashing and a readable string form. equals and hashCode both work from each float's exact value,
 * so equal segments hash alike.
 */
package com.android.launcher3;

public final class RelativeCurveTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;
   public final float dx3;
   public final float dy3;

   public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      // Every instance passes the same fixed arguments to PathSegment, so these never vary between
      // segments.
      super(2, true, false);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
      this.dx3 = dx3;
      this.dy3 = dy3;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeCurveTo)) {
         return false;
      } else {
         RelativeCurveTo curve = (RelativeCurveTo)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
         // keeps equals consistent with the bit-based hash.
         if (Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
         } else if (Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
         } else if (Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
         } else if (Float.compare(this.dy2, curve.dy2) != 0) {
            return false;
         } else if (Float.compare(this.dx3, curve.dx3) != 0) {
            return false;
         } else {
            return Float.compare(this.dy3, curve.dy3) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // dx1's bits times 31 seed the hash, each middle field is folded in by HashCombiner with
      // multiplier 31, and dy3's bits are added last with no multiplier.
      int hash = Float.floatToIntBits(this.dx1) * 31;
      hash = HashCombiner.combineFloat(this.dy1, hash, 31);
      hash = HashCombiner.combineFloat(this.dx2, hash, 31);
      hash = HashCombiner.combineFloat(this.dy2, hash, 31);
      hash = HashCombiner.combineFloat(this.dx3, hash, 31);
      return hash + Float.floatToIntBits(this.dy3);
   }

   @Override
   public final String toString() {
      // Builds the text up to "dy3=", then hands the builder, dy3 and ')' to the helper to finish
      // it.
      StringBuilder builder = (new StringBuilder("RelativeCurveTo(dx1=")).append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3=");
      return StringBuilderHelper.appendFloatAndChar(builder, this.dy3, ')');
   }
}
