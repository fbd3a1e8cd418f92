package com.android.launcher3;

/** A posted unit of work. */
public interface Task extends Runnable {
}
