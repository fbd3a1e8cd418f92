/*
 * Adds nothing; the arity passes straight to LambdaBase.
 */
package com.android.launcher3;

/** {@link LambdaBase} under the name the registry's validator is typed with. */
public abstract class BaseLambda extends LambdaBase {
    public BaseLambda(int arity) {
        super(arity);
    }
}
