/*
 * The constructor ignores both arguments; the class keeps no state.
 */
package com.android.launcher3;

/** The base type of BatchActionSet. */
public class BaseActionSet {

    public BaseActionSet(ActionContext context, ActionElement[] elements) {
    }
}
