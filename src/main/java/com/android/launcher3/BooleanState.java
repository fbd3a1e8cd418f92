/*
 * Adds no methods to ObservableValue; it only narrows the type.
 */
package com.android.launcher3;

public interface BooleanState extends ObservableValue {
}
