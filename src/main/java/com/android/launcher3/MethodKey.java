/*
 * Map key that identifies a reflected method by its name together with an argument index, and
 * makes the method accessible for later reflective calls.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

public final class MethodKey {
    public final Method method;
    public final int index;

    public MethodKey(Method method, int argsIndex) {
        index = argsIndex;
        this.method = method;
        // Makes later reflective invocation work even when the method is not public.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        int otherIndex = ((MethodKey) obj).index;
        // Declaring class and parameter types are ignored, so two overloads with the same name and
        // index are equal keys.
        return index == otherIndex && method.getName().equals(((MethodKey) obj).method.getName());
    }

    @Override
    public final int hashCode() {
        // Uses only name and index, matching equals; for index 2 the hash is the name's hash plus
        // 62.
        return method.getName().hashCode() + (index * 31);
    }
}
