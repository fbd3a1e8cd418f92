package com.android.launcher3;

public final class Tuning {
    public static int mode;
}
