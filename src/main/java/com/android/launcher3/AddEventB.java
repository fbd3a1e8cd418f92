package com.android.launcher3;

/** Focus gained. */
public class AddEventB implements Event {
}
