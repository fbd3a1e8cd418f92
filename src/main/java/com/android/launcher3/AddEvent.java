package com.android.launcher3;

/** A hover started. */
public class AddEvent implements Event {
}
