package com.android.launcher3;

/** The continuation a {@link Transformer} completes into. */
public interface CompletionHandler extends Continuation {
}
