/*
 * Slot content is a two-argument continuation and adds no members of its own.
 */
package com.android.launcher3;

public interface SlotContent extends Continuation2 {
}
