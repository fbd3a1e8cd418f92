/*
 * Keeps every argument of one RenderContent call so that call can run again unchanged when its
 * restart group is invalidated. Scope.recompose() reaches it through a RestartHandle's
 * restartAction and passes itself as composer and 1 as force.
 */
package com.android.launcher3;

/** Re-runs {@link ComposeFunctionsKt#RenderContent} with the values it resolved. */
public final class RenderContentRestart implements BiInvoker {
    private final boolean visible;
    private final Callback2 onDismiss;
    private final NodeInfo info;
    private final long offset;
    private final ScrollPosition scroll;
    private final PopupSettings settings;
    private final OutlineShape shape;
    private final long color;
    private final float elevation;
    private final float shadowElevation;
    private final BorderLine border;
    private final Continuation2 content;
    /**
     * These are the two change masks of the original call. On the re-run, bit 0 is set on the
     * first before Bits.normalize, and the second only goes through normalize.
     */
    private final int changed;
    private final int changed1;

    public RenderContentRestart(boolean visible, Callback2 onDismiss, NodeInfo info, long offset,
            ScrollPosition scroll, PopupSettings settings, OutlineShape shape, long color, float elevation,
            float shadowElevation, BorderLine border, Continuation2 content, int changed, int changed1) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.info = info;
        this.offset = offset;
        this.scroll = scroll;
        this.settings = settings;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.shadowElevation = shadowElevation;
        this.border = border;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // force is not read, and composer must be a Scope or the cast fails.
        ComposeFunctionsKt.RenderContent(visible, onDismiss, info, offset, scroll, settings, shape, color,
                elevation, shadowElevation, border, content, (Scope) composer, Bits.normalize(changed | 1),
                Bits.normalize(changed1));
        // The unit marker is returned, and Scope.recompose() ignores it.
        return UnitResult.INSTANCE;
    }
}
