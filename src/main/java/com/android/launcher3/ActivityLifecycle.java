/*
 * A minimal Lifecycle that the activity drives through handleLifecycleEvent; each event moves the
 * state to the event's target and then tells every observer in registration order.
 */
package com.android.launcher3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/**
 * The lifecycle of an activity as far as its creation and destruction, moved by its callbacks;
 * observers are LifecycleEventObservers.
 */
public final class ActivityLifecycle extends Lifecycle {
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public ActivityLifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // An observer that is not a LifecycleEventObserver fails here with ClassCastException; a
        // newly added observer is not told the current state.
        observers.add((LifecycleEventObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        // Iterating a copy lets an observer add or remove observers during dispatch without a
        // ConcurrentModificationException.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
