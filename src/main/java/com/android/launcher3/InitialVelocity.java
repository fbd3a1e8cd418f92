/*
 * Three immutable alpha values, set once by the constructor in hovered, focused and dragged order.
 */
package com.android.launcher3;

/** An interaction layer's target alphas: hovered, focused and dragged. */
public class InitialVelocity {
    public final float hoveredAlpha;
    public final float focusedAlpha;
    public final float draggedAlpha;

    public InitialVelocity(float hoveredAlpha, float focusedAlpha, float draggedAlpha) {
        this.hoveredAlpha = hoveredAlpha;
        this.focusedAlpha = focusedAlpha;
        this.draggedAlpha = draggedAlpha;
    }
}
