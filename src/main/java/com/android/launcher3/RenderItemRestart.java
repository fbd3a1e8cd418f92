/*
 * Captures the arguments of one RenderItem call so a restart handle can repeat it during
 * recompose(), with the composer passed in as its Scope.
 */
package com.android.launcher3;

/** Re-runs {@link ComposeFunctionsKt#RenderItem} with the values it resolved. */
public final class RenderItemRestart implements BiInvoker {
    private final Continuation2 text;
    private final Callback2 onClick;
    private final NodeInfo info;
    private final SlotContent leading;
    private final SlotContent trailing;
    private final boolean enabled;
    private final ItemColors colors;
    private final InsetSpec padding;
    private final InteractionTracker tracker;
    /**
     * Bit 0 is set on this mask before Bits.normalize in the re-run. The constructor's defaults
     * argument is not kept, and the re-run passes no defaults mask.
     */
    private final int changed;

    public RenderItemRestart(Continuation2 text, Callback2 onClick, NodeInfo info, SlotContent leading,
            SlotContent trailing, boolean enabled, ItemColors colors, InsetSpec padding,
            InteractionTracker tracker, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.info = info;
        this.leading = leading;
        this.trailing = trailing;
        this.enabled = enabled;
        this.colors = colors;
        this.padding = padding;
        this.tracker = tracker;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeFunctionsKt.RenderItem(text, onClick, info, leading, trailing, enabled, colors, padding, tracker,
                (Scope) composer, Bits.normalize(changed | 1));
        return UnitResult.INSTANCE;
    }
}
