package com.android.launcher3;

/** Elements applied to one context. */
public class BaseActionSet {
    public final ActionContext context;
    public final ActionElement[] elements;

    public BaseActionSet(ActionContext context, ActionElement[] elements) {
        this.context = context;
        this.elements = elements;
    }
}
