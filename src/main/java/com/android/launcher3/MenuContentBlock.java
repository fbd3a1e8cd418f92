/*
 * Composable body of a menu popup. Each invocation opens a group, emits the background modifier
 * built from the chain, colour and shape, and composes the caller's content. It then brings the
 * visibility transition to its target. It registers itself as the group's restart action, so a
 * recomposition runs invoke again with the same fields.
 */
package com.android.launcher3;

import androidx.compose.foundation.BackgroundKt;

/** The menu's container background and content, composed inside the popup. */
public final class MenuContentBlock implements BiInvoker {
    public final NodeInfo info;
    public final VisibilityState visibility;
    public final OutlineShape shape;
    public final long color;
    public final Continuation2 content;

    public MenuContentBlock(NodeInfo info, VisibilityState visibility, ObservableValue pivot,
            ScrollPosition scroll, OutlineShape shape, long color, float elevation, float shadowElevation,
            BorderLine border, Continuation2 content) {
        this.info = info;
        this.visibility = visibility;
        this.shape = shape;
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Scope scope = (Scope) composer;
        scope.beginGroup(-1153011539);
        scope.emit(BackgroundKt.background(info, color, shape));
        content.invoke(scope, 0);
        // The transition catches up with its target once the content is composed.
        visibility.current.setValue(visibility.target.getValue());
        scope.endGroup().restartAction = this;
        return UnitResult.INSTANCE;
    }
}
