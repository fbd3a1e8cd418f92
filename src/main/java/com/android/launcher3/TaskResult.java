package com.android.launcher3;

/** A task outcome set once: a value, an exception or a cancellation. Later reports are ignored. */
public final class TaskResult implements CompletionCallback {
    private boolean complete;
    private boolean cancelled;
    private Object value;
    private Exception exception;

    @Override
    public synchronized void onSuccess(Object result) {
        if (!complete) {
            complete = true;
            value = result;
        }
    }

    @Override
    public synchronized void onFailure(Exception e) {
        if (!complete) {
            complete = true;
            exception = e;
        }
    }

    @Override
    public synchronized void onCancelled() {
        if (!complete) {
            complete = true;
            cancelled = true;
        }
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized Object getResult() {
        return value;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
