package com.android.launcher3;

/** A marker value, such as "nothing emitted yet". */
public final class SentinelSymbol {
}
