/*
 * Dismiss listener that unregisters a global layout listener from the owner's popup view when the
 * popup closes, so that listener no longer fires once the popup is gone.
 */
package com.android.launcher3;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class LayoutListenerRemover implements PopupWindow.OnDismissListener {
   public final PopupOwner owner;
   public final OnLayoutListener layoutListener;

   public LayoutListenerRemover(PopupOwner owner, OnLayoutListener layoutListener) {
      this.owner = owner;
      this.layoutListener = layoutListener;
   }

   @Override
   public final void onDismiss() {
      ViewTreeObserver observer = this.owner.popupView.getViewTreeObserver();
      if (observer != null) {
         observer.removeGlobalOnLayoutListener(this.layoutListener);
      }
   }
}
