package com.android.launcher3;

/** Base of the function objects; holds their number of parameters. */
public abstract class LambdaBase {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }
}
