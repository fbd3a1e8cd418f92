/*
 * Mutable slot for one Runnable; it stays null until assigned.
 */
package com.android.launcher3;

/** Holds a controller action to run. */
public class ControllerHolder {
    public Runnable controller;
}
