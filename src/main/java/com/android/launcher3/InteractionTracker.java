package com.android.launcher3;

/** Source of an item's press and hover interactions. */
public final class InteractionTracker {
}
