/*
 * Mutable slot for the model; it stays null until something assigns it.
 */
package com.android.launcher3;

/** Holds the launcher model, if one was created. */
public class ModelWrapper {
    public ModelHolder model;
}
