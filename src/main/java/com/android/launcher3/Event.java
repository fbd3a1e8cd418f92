package com.android.launcher3;

/** An interaction with a component: a hover, focus or drag starting or ending. */
public interface Event {
}
