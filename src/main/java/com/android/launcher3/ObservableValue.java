/*
 * Minimal untyped read and write pair; callers cast whatever getValue returns.
 */
package com.android.launcher3;

/** A state: a read records the reading restart groups, a changing write invalidates them. */
public interface ObservableValue {
    Object getValue();

    void setValue(Object value);
}
