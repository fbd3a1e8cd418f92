package com.android.launcher3;

/** A backend that telemetry events are sent through. */
public interface TransportBackend {
}
