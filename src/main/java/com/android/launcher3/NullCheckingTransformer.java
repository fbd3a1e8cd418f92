/*
 * Passes each input through unchanged after handing it to `Preconditions.checkResult`.
 */
package com.android.launcher3;

public final class NullCheckingTransformer extends Transformer {
    public NullCheckingTransformer(CompletionHandler completion) {
        super(completion);
    }

    @Override
    public final Object apply(Object input) {
        Preconditions.checkResult(input);
        return input;
    }
}
