/*
 * Shared function object that takes an IterableSource, checks the argument with NullChecks and
 * returns its iterator(). Its constructor passes 1, IterableSource.class, the method name, its
 * signature and 0 to FunctionReferenceBase.
 */
package com.android.launcher3;

public final class IteratorFunctionReference extends FunctionReferenceBase implements UnaryFunction {
    public static final IteratorFunctionReference INSTANCE = new IteratorFunctionReference(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object p0) {
        IterableSource source = (IterableSource) p0;
        // The cast runs before this check, so an argument of the wrong type throws
        // ClassCastException first; null passes the cast and reaches checkParameter.
        NullChecks.checkParameter(source, "p0");
        return source.iterator();
    }

    public IteratorFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
