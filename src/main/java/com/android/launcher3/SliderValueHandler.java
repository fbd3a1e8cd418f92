/*
 * Plain mutable holder of animation flags and start, end and step-count fields, with no behavior
 * of its own.
 */
package com.android.launcher3;

public final class SliderValueHandler extends LambdaBase implements FloatConsumer {

    public final int mode;
    public final SliderController owner;

    public SliderValueHandler(SliderController controller, int mode) {
        super(1);
        this.mode = mode;
        this.owner = controller;
    }

    @Override
    public final Object invoke(Object o) {
        // A wrong argument type for the mode fails here with a ClassCastException.
        switch (this.mode) {
            case 0: {
                return onOffset(this.owner, (PackedValue) o);
            }
            case 1: {
                return onValueChange(this.owner, (Number) o);
            }
            default: {
                return onReset(this.owner, (LongHolder) o);
            }
        }
    }

    private static final UnitResult onOffset(SliderController sliderController, PackedValue packedValue) {
        // The x coordinate is kept as an int in the upper 32 bits
        float left = (int) (packedValue.packed >> 32);
        sliderController.sink.accept(left);
        return UnitResult.INSTANCE;
    }

    private static final Boolean onValueChange(SliderController sliderController, Number number) {
        float adjustedValue = IconSizeUtils.clamp(number.floatValue(), sliderController.range.min, sliderController.range.max);
        int numSteps = sliderController.stepCount;
        // With stepCount n there are n+1 intervals and n+2 candidates; stepCount 3 gives steps 4
        // and fractions 0, 0.25, 0.5, 0.75 and 1.
        if (numSteps > 0) {
            int steps = numSteps + 1;
            if (0 <= steps) {
                // Snap to the nearest step position
                float minDistance = Float.MAX_VALUE;
                float closestPoint = adjustedValue;
                int iteration = 0;
                while (true) {
                    float stepFraction = ((float)iteration) / steps;
                    float computedValue = ArgChecks.lerp(sliderController.range.min, sliderController.range.max, stepFraction);
                    float distance = computedValue - adjustedValue;
                    // Using <= lets a later candidate win a tie, so a value exactly midway snaps
                    // to the upper step.
                    if (Math.abs(distance) <= minDistance) {
                        closestPoint = computedValue;
                        minDistance = Math.abs(distance);
                    }
                    // The check comes after the comparison so fraction 1, the range maximum, is
                    // also tried.
                    if (iteration == steps) break;
                    iteration++;
                }
                adjustedValue = closestPoint;
            }
        }
        float currentValue = sliderController.animatedValue.getValue();
        boolean hasChanged = (adjustedValue != currentValue);
        // An unchanged value notifies nobody and returns false.
        if (hasChanged) {
            if (adjustedValue != sliderController.animatedValue.getValue()) {
                // A set float listener replaces the controller's own onValueChanged.
                FloatConsumer callback = sliderController.floatListener;
                if (callback != null) {
                    callback.invoke(adjustedValue);
                } else {
                    sliderController.onValueChanged(adjustedValue);
                }
            }
            FinishListener doneCallback = sliderController.callback;
            if (doneCallback != null) {
                doneCallback.onDone();
            }
        }
        return hasChanged;
    }

    private static final UnitResult onReset(SliderController sliderController, LongHolder longHolder) {
        // The value is zeroed before the animator is reset.
        sliderController.setValue(0.0f);
        sliderController.animator.reset();
        return UnitResult.INSTANCE;
    }
}
