/*
 * Checks how a SliderValueHandler drives a SliderController over the range 0 to 1 with 3 steps,
 * which gives snap points 0, 0.25, 0.5, 0.75 and 1. The controller's callbacks add tokens to a
 * shared calls list, so each test reads the order of offset, listener, done and reset calls.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    private final List<Object> calls = new ArrayList<>();

    private SliderController slider(FloatConsumer listener) {
        // Every callback appends a token to calls, so the list shows which callbacks fired and in
        // what order.
        return new SliderController(x -> calls.add("x" + x), new SliderController.ValueRange(0f, 1f), 3, 0f,
                listener, () -> calls.add("done"), () -> calls.add("reset"));
    }

    @Test
    public void valueChangeSnapsToStepAndNotifies() {
        SliderController controller = slider(null);
        // 0.3 snaps to the nearest step, 0.25; the handler returns true and the done callback
        // fires.
        assertEquals(Boolean.TRUE, new SliderValueHandler(controller, 1).invoke(0.3f));
        assertEquals(0.25f, controller.animatedValue.getValue(), 0f);
        assertEquals(List.of("done"), calls);
    }

    @Test
    public void snappingRules() {
        SliderController controller = slider(null);
        SliderValueHandler handler = new SliderValueHandler(controller, 1);
        // A value that snaps to the current 0 returns false and calls nothing.
        assertEquals(Boolean.FALSE, handler.invoke(0.0f));
        assertEquals(List.of(), calls);
        // 0.375 lies halfway between 0.25 and 0.5 and rounds up, and 1.7 is clamped to 1.
        handler.invoke(0.375f);
        assertEquals(0.5f, controller.animatedValue.getValue(), 0f);
        handler.invoke(1.7f);
        assertEquals(1f, controller.animatedValue.getValue(), 0f);

        SliderController listened = slider(v -> calls.add(v));
        calls.clear();
        // With a listener, the snapped 0.75 goes to the listener before done, and animatedValue
        // stays at 0.
        new SliderValueHandler(listened, 1).invoke(0.8f);
        assertEquals(List.of(0.75f, "done"), calls);
        assertEquals(0f, listened.animatedValue.getValue(), 0f);
    }

    @Test
    public void offsetSendsPackedXAndResetClears() {
        SliderController controller = slider(null);
        // The high 32 bits hold 7, which reaches the offset consumer as 7.0; the low bits, 3, are
        // not reported.
        new SliderValueHandler(controller, 0).invoke(new PackedValue((7L << 32) | 3));
        controller.setValue(0.5f);
        // Handler mode 2 calls reset and puts the value back to 0 after setValue(0.5).
        new SliderValueHandler(controller, 2).invoke(null);
        assertEquals(List.of("x7.0", "reset"), calls);
        assertEquals(0f, controller.animatedValue.getValue(), 0f);
    }
}
