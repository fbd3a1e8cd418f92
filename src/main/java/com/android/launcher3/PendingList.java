package com.android.launcher3;

import java.util.ArrayList;

/** The targets one hit test found, outermost first. */
public class PendingList extends ArrayList<Object> {
}
