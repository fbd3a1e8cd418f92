/*
 * Creates observable state holders: a policy-checked cell for objects, and a float state taken
 * from FloatStates. Reading a cell registers the active scope's group in its StateReaders. A write
 * that the policy treats as a change stores the value and invalidates those groups.
 */
package com.android.launcher3;

public final class StateFactory {
    private StateFactory() {}

    /** A state holding value; a write changes it unless the policy calls the two equivalent. */
    public static Object create(Object value, SnapshotPolicy policy) {
        return new Cell(value, policy);
    }

    public static Object create(float value) {
        return FloatStates.of(value);
    }

    private static final class Cell implements BooleanState {
        private final StateReaders readers = new StateReaders();
        private final SnapshotPolicy policy;
        private Object value;

        Cell(Object value, SnapshotPolicy policy) {
            this.value = value;
            this.policy = policy;
        }

        @Override
        public Object getValue() {
            // Registering before returning lets the current restart group be invalidated when this
            // value later changes.
            readers.read();
            return value;
        }

        @Override
        public void setValue(Object value) {
            // With NeverEqual, every write invalidates readers, even a write of the same value.
            // With a policy that calls the two equivalent, the old value is kept and no one is
            // told.
            if (!policy.equivalent(this.value, value)) {
                this.value = value;
                // The readers are marked only after the value is stored, so a group recomposed
                // later reads the new value.
                readers.changed();
            }
        }
    }
}
