/*
 * Abstract base for member references; subclasses pass arity, owner, name, signature and flags.
 */
package com.android.launcher3;

/** A reference to a named member used as a function. */
public abstract class FunctionReferenceBase {
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }
}
