/*
 * Composes a popup: show keeps one Popup object in the composition slot, refreshes its fields on
 * every pass, emits it and composes the content inside it.
 */
package com.android.launcher3;

public final class PopupHost {
    /** A shown popup: it stays in the composition while its group does. */
    public static final class Popup {
        public MenuPositioner positioner;
        public Callback2 onDismiss;
        public PopupSettings settings;
    }

    /** Shows a popup placed by the positioner and composes its content inside it. */
    public static void show(MenuPositioner positioner, Callback2 onDismiss, PopupSettings settings,
            BiInvoker content, Scope scope, int changed, int changed1) {
        scope.beginGroup(595068830);
        Object slot = scope.nextSlot();
        // The first composition finds the slot empty and stores a new Popup. Later passes reuse
        // that object, so its fields always hold the latest arguments.
        if (slot == Composers.Empty) {
            slot = new Popup();
            scope.updateValue(slot);
        }
        Popup popup = (Popup) slot;
        popup.positioner = positioner;
        popup.onDismiss = onDismiss;
        popup.settings = settings;
        scope.emit(popup);
        content.invoke(scope, 0);
        // The restart reruns show with changed's lowest bit set and changed1 passed through
        // unchanged.
        scope.endGroup().restartAction = (s, c) -> {
            show(positioner, onDismiss, settings, content, (Scope) s, changed | 1, changed1);
            return UnitResult.INSTANCE;
        };
    }
}
