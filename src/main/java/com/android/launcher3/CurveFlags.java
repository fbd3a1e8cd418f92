/*
 * Plain mutable holder of four public fields with no behavior.
 */
package com.android.launcher3;

public final class CurveFlags {
   public int value;
   public boolean enabled;
   public int count;
   public boolean active;
}
