/*
 * Stores a fixed argument count that subclasses set through the constructor.
 */
package com.android.launcher3;

/** Base of the app's function objects; {@code arity} is the number of arguments they take. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
