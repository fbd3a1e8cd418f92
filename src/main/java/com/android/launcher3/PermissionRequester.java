/*
 * Activity base that records the system bar top inset and drives its own lifecycle for observers.
 */
package com.android.launcher3;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowInsets;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The activity that asks the user for permissions and starts pick and configure flows. */
public abstract class PermissionRequester extends Activity implements LifecycleOwner {
    /** The window's system bar insets, as last applied. */
    public final InsetBounds insets = new InsetBounds();
    /**
     * Only ON_CREATE and ON_DESTROY are dispatched, so observers never see the started or resumed
     * states.
     */
    private final ActivityLifecycle lifecycle = new ActivityLifecycle(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed before ON_CREATE is dispatched. Passing the insets on to onApplyWindowInsets
        // keeps the view's default handling, and only the top edge is recorded.
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, windowInsets) -> {
            insets.top = windowInsets.getInsets(WindowInsets.Type.systemBars()).top;
            return view.onApplyWindowInsets(windowInsets);
        });
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Dispatched before super.onDestroy, so observers run while the activity is still being
        // torn down.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
