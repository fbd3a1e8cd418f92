package com.android.launcher3;

/** A drag started. */
public class AddEventC implements Event {
}
