package com.android.launcher3;

public final class ScopeLauncher {
    private ScopeLauncher() {}

    /** Runs {@code block.invoke(scope, null)} on the scope's dispatcher. */
    public static void launch(LaunchScope scope, Object context, Object start,
            BinaryFunction block, int mask) {
        scope.getCoroutineContext().dispatch(() -> block.invoke(scope, null));
    }
}
