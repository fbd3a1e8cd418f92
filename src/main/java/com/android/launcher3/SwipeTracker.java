/*
 * Tracks a scroll offset along one axis and shifts it so a newly reported bounds span comes into
 * view. onDrag stores newOffset - oldOffset in secondaryOffset. It moves primaryOffset only when
 * the bounds' left or top edge differs from the previous call's, and then clamps primaryOffset to
 * between zero and that difference.
 */
package com.android.launcher3;

public final class SwipeTracker {
    /**
     * Built once and shared by every instance.
     */
    public static final SpringConfig springConfig = SettingsWriter.createSpring(
            SpringDamping.DEFAULT,
            SpringStiffness.DEFAULT);

    public final FloatState primaryOffset;
    public final FloatState secondaryOffset;
    public final DragHelper dragHelper;
    public RectBounds bounds;
    public long lastTimestamp;

    public SwipeTracker(
            ScrollOrientation orientation,
            float initialOffset) {
        this.primaryOffset = FloatStates.of(initialOffset);
        this.secondaryOffset = FloatStates.of(0.0f);
        // bounds starts as EMPTY, so the first onDrag whose bounds have a different left or top
        // triggers the adjustment.
        this.bounds = RectBounds.EMPTY;
        this.lastTimestamp = TimestampConstants.INITIAL;
        this.dragHelper = DragHelperFactory.create(
                orientation,
                DefaultDragCallback.INSTANCE);
    }

    public final void onDrag(
            ScrollOrientation axis,
            RectBounds bounds,
            int oldOffset,
            int newOffset) {
        this.secondaryOffset.setValue(newOffset - oldOffset);

        RectBounds currentBounds = this.bounds;
        // A change in only right or bottom does not trigger the shift; the clamp below still runs.
        if (bounds.left != currentBounds.left
                || bounds.top != currentBounds.top) {
            boolean isVertical = axis == ScrollOrientation.Vertical;
            float start = isVertical ? bounds.top : bounds.left;
            float end = isVertical ? bounds.bottom : bounds.right;

            // Shift the offset just enough to bring the span from start to end into view.
            FloatState offset = this.primaryOffset;
            float currentPrimary = offset.getValue();
            float proposed = currentPrimary + oldOffset;
            float delta = 0.0f;
            if (end > proposed
                    || (start < currentPrimary && (end - start) > oldOffset)) {
                // Aligns the far edge to end. With offset 100, oldOffset 50 and span 120..180,
                // delta is 180 - 150 = 30, giving 130.
                delta = end - proposed;
            } else if (start < currentPrimary && (end - start) <= oldOffset) {
                // With offset 100, oldOffset 50 and span 80..120, the first test fails because 120
                // is not past 150, so the near edge is aligned and delta is 80 - 100 = -20, giving
                // 80. A span already in view leaves delta at 0.
                delta = start - currentPrimary;
            }
            offset.setValue(offset.getValue() + delta);
            this.bounds = bounds;
        }

        // This clamp runs on every call, even when the bounds did not move, so a smaller newOffset
        // - oldOffset pulls the offset back inside the new limit.
        this.primaryOffset.setValue(RangeUtils.clamp(
                this.primaryOffset.getValue(), 0.0f, newOffset - oldOffset));
    }
}
