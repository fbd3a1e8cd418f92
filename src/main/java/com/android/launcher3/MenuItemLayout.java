/*
 * Composes one menu row. render emits an Item node that carries click handling and a text colour
 * picked from enabled. It then composes the optional leading slot, the text and the optional
 * trailing slot, in that order. The ended group's restart action calls render again with the same
 * arguments.
 */
package com.android.launcher3;

public final class MenuItemLayout {
    /** A menu item's node: clickable when enabled, with its text colour and padding. */
    public static final class Item {
        public final NodeInfo modifier;
        public final Callback2 onClick;
        public final boolean enabled;
        public final long color;
        public final InsetSpec padding;
        public final InteractionTracker tracker;

        Item(NodeInfo modifier, Callback2 onClick, boolean enabled, long color, InsetSpec padding,
                InteractionTracker tracker) {
            this.modifier = modifier;
            this.onClick = onClick;
            this.enabled = enabled;
            this.color = color;
            this.padding = padding;
            this.tracker = tracker;
        }
    }

    /** Emits the item and composes its leading icon, text and trailing icon. */
    public static void render(Continuation2 text, Callback2 onClick, NodeInfo info, SlotContent leading,
            SlotContent trailing, boolean enabled, ItemColors colors, InsetSpec padding,
            InteractionTracker tracker, Scope scope, int changed) {
        scope.beginGroup(-1564716777);
        // Disabled items use colors.disabledText; the colour is fixed when the node is emitted, so
        // a change of enabled shows only after the next render.
        scope.emit(new Item(info, onClick, enabled, enabled ? colors.text : colors.disabledText, padding,
                tracker));
        // Null slots are skipped, so an item may have no icons at all.
        if (leading != null) {
            leading.invoke(scope, 0);
        }
        text.invoke(scope, 0);
        if (trailing != null) {
            trailing.invoke(scope, 0);
        }
        // The restart passes changed with its lowest bit set; all other arguments are captured
        // from this call.
        scope.endGroup().restartAction = (s, c) -> {
            render(text, onClick, info, leading, trailing, enabled, colors, padding, tracker, (Scope) s,
                    changed | 1);
            return UnitResult.INSTANCE;
        };
    }
}
