/*
 * Makes FloatState cells that record each read and report each real change through a StateReaders
 * instance owned by that cell.
 */
package com.android.launcher3;

public final class FloatStates {
    private FloatStates() {}

    public static FloatState of(float value) {
        return new Cell(value);
    }

    /**
     * Each cell owns its own StateReaders, so reads and changes of one cell are tracked apart from
     * every other cell.
     */
    private static final class Cell implements FloatState {
        private final StateReaders readers = new StateReaders();
        private float value;

        Cell(float value) {
            this.value = value;
        }

        @Override
        public float getValue() {
            readers.read();
            return value;
        }

        @Override
        public void setValue(float value) {
            // Writing the value it already holds skips readers.changed(), so equal writes report
            // nothing; because NaN != NaN is true, writing NaN always reports a change.
            if (this.value != value) {
                this.value = value;
                readers.changed();
            }
        }
    }
}
