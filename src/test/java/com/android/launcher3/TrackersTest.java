/*
 * Robolectric tests that pin the state two trackers keep. PositionTracker clamps a raw position
 * into target bounds and keeps half of each clamp correction as its offset. SwipeTracker's drag
 * offsets bring a span into view without passing the overflow limit.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    @Test
    public void positionTrackerClampsAndKeepsHalfTheCorrection() {
        // The empty startAnimation and the fixed target index limit the test to the state that
        // setPosition and setTarget change synchronously.
        PositionTracker tracker = new PositionTracker() {
            @Override
            public void startAnimation(long newPosition, float value, FloatConsumer consumer) {
            }

            @Override
            public int findTargetIndex(TargetSource source) {
                return 0;
            }
        };
        tracker.setPosition(ArgChecks.packXY(10, 20));
        assertEquals(10, tracker.clampedX);
        assertEquals(20, tracker.clampedY);
        assertEquals(0L, tracker.offset);
        // x is clamped from 10 to 5, a correction of -5. The expected offset is -2, which is half
        // of it in integer terms.
        tracker.setTarget(PackedBounds.of(0, 5, 0, 100));
        assertEquals(5, tracker.clampedX);
        assertEquals(ArgChecks.packXY(-2, 0), tracker.offset);
        // The raw position stays 10; clamping changes only clampedX and offset.
        assertEquals(10, tracker.getPositionX());
        // y of -7 clamps to 0, a correction of 7 that gives an offset of 3. x of 3 already lies
        // inside 0..5 and adds nothing.
        tracker.setPosition(ArgChecks.packXY(3, -7));
        assertEquals(0, tracker.clampedY);
        assertEquals(ArgChecks.packXY(0, 3), tracker.offset);
        // Setting the same position again must not recompute the clamp, so a value written
        // straight into clampedX survives.
        tracker.clampedX = 99;
        tracker.setPosition(ArgChecks.packXY(3, -7));
        assertEquals(99, tracker.clampedX);
    }

    @Test
    public void swipeTrackerBringsSpanIntoViewWithinOverflow() {
        SwipeTracker tracker = new SwipeTracker(ScrollOrientation.Vertical, 100f);
        tracker.onDrag(ScrollOrientation.Vertical, new RectBounds(0, 120, 10, 180), 50, 250);
        assertEquals(130f, tracker.primaryOffset.getValue(), 0f);
        assertEquals(200f, tracker.secondaryOffset.getValue(), 0f);
        tracker.onDrag(ScrollOrientation.Vertical, new RectBounds(0, 120, 99, 999), 50, 250);
        assertEquals(130f, tracker.primaryOffset.getValue(), 0f);
        tracker.onDrag(ScrollOrientation.Vertical, new RectBounds(0, 0, 10, 10), 50, 250);
        assertEquals(0f, tracker.primaryOffset.getValue(), 0f);
        // With the last argument at 100, the offset stops at 50 even though the span sits at 300.
        tracker.onDrag(ScrollOrientation.Vertical, new RectBounds(0, 300, 10, 310), 50, 100);
        assertEquals(50f, tracker.primaryOffset.getValue(), 0f);
    }
}
