package com.android.launcher3;

/** How a box aligns its content. */
public interface Payload {
}
