/*
 * Holds a slider's range, step count, a state for its value, and the sink, listeners and animator
 * it reports to. onValueChanged and setValue both just write the given value into animatedValue.
 * The other fields are only held here.
 */
package com.android.launcher3;

/** A slider's value within its range, snapped to steps, and the parties told of changes. */
public final class SliderController {
    /** Receives the thumb's x offset in px. */
    public interface FloatSink {
        void accept(float value);
    }

    /** Stops the thumb's running animation. */
    public interface Resettable {
        void reset();
    }

    /** The slider's closed range. */
    public static final class ValueRange {
        public final float min;
        public final float max;

        public ValueRange(float min, float max) {
            this.min = min;
            this.max = max;
        }
    }

    public final FloatSink sink;
    public final ValueRange range;
    public final int stepCount;
    /**
     * The state object is created once, and its value changes through setValue.
     */
    public final FloatState animatedValue;
    public final FloatConsumer floatListener;
    public final FinishListener callback;
    public final Resettable animator;

    public SliderController(FloatSink sink, ValueRange range, int stepCount, float value,
            FloatConsumer floatListener, FinishListener callback, Resettable animator) {
        this.sink = sink;
        this.range = range;
        this.stepCount = stepCount;
        // Starts at the constructor's value, so a read before any setValue returns that value.
        this.animatedValue = FloatStates.of(value);
        this.floatListener = floatListener;
        this.callback = callback;
        this.animator = animator;
    }

    public void onValueChanged(float value) {
        // Same effect as a direct setValue call.
        setValue(value);
    }

    public void setValue(float value) {
        // The value is stored exactly as passed in.
        animatedValue.setValue(value);
    }
}
