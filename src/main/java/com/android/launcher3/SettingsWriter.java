package com.android.launcher3;

public final class SettingsWriter {
    public static SpringConfig createSpring(float dampingRatio, float stiffness) {
        return new SpringConfig(dampingRatio, stiffness);
    }
}
