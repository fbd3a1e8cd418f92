/*
 * Pairs a long value with an int type tag. The checks test whether the tag is 1 or 2.
 */
package com.android.launcher3;

public final class TypedValue {
    public final int type;
    public final long value;

    /**
     * Note the argument order: value comes before type.
     */
    public TypedValue(long value, int type) {
        this.type = type;
        this.value = value;
    }

    public final boolean isSecondType() {
        return type == 2;
    }

    public final boolean isFirstType() {
        return type == 1;
    }
}
