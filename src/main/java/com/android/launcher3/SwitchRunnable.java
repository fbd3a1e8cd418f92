/*
 * One Task class that runs a different action depending on a type code. Each code expects target
 * to be a particular class. A target of the wrong class makes the cast throw ClassCastException
 * when run() is called.
 */
package com.android.launcher3;

public final class SwitchRunnable implements Task {
    public final int type;
    public final Object target;

    public SwitchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        LauncherInstance launcherInstance;
        switch (type) {
            case 0:
                // Ensures the model is loaded, then requires a launcher instance. A null model
                // also leads to the exception below.
                ModelHolder modelHolder = ((ModelWrapper) target).model;
                if (modelHolder != null) {
                    modelHolder.ensureLoaded();
                    launcherInstance = LauncherInstance.instance;
                } else {
                    launcherInstance = null;
                }
                if (launcherInstance == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 1:
                ((ControllerHolder) target).controller.run();
                return;
            case 2:
                PopupDialog popupDialog = (PopupDialog) target;
                // The dialog is dismissed before its listener hears of the close.
                popupDialog.dismiss();
                popupDialog.listener.onClosed();
                return;
            case 3:
                OverlayView overlayView = (OverlayView) target;
                // The view is hidden and detached before it is removed from the window manager.
                overlayView.hide();
                overlayView.getClass();
                ViewUtils.detach(overlayView, null);
                // removeViewImmediate removes the view right away, not on a later pass.
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            case 4:
                ((Releasable) target).release();
                return;
            case 5:
                ((Disposable) target).dispose();
                return;
            case 6:
                ((Presenter) target).update(Boolean.FALSE);
                return;
            case 7:
                ((ListenerHolder) target).listener = null;
                return;
            case 8:
                ((ListenerOwner) target).listener = null;
                return;
            case 9:
                ItemBinder itemBinder = (ItemBinder) target;
                // The count is read once, so bindItem runs exactly that many times even if the
                // items change during the loop.
                int count = itemBinder.items.getCount();
                for (int i = 0; i < count; i++) {
                    itemBinder.bindItem();
                }
                return;
            case 10:
                ((CallbackHolder) target).callback = null;
                return;
            default:
                ((Cleanable) target).clean();
                return;
        }
    }
}
