/*
 * Two distinct SharingStartPolicy instances with no fields, told apart only by identity.
 */
package com.android.launcher3;

/** LAZILY: at the first subscriber. EAGERLY: at once. */
public final class SharingStartPolicies {
    public static final SharingStartPolicy LAZILY = new SharingStartPolicy();
    public static final SharingStartPolicy EAGERLY = new SharingStartPolicy();

    private SharingStartPolicies() {
    }
}
