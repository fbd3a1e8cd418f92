/*
 * Maps backend names to factories; the context argument is not kept.
 */
package com.android.launcher3;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/** Says which backend factory serves which backend name. */
public final class CctFactoryProvider {
    public CctFactoryProvider(Context context) {
    }

    /** The factory for {@code name}, or null when no factory serves it. */
    public CctBackendFactory getFactory(String name) {
        // An exact, case-sensitive match; a null name yields null, and each match gets a new
        // factory.
        return "cct".equals(name) ? new CctBackendFactory() : null;
    }
}
