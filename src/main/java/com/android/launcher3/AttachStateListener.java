/*
 * Routes a view's attach and detach events to one of several target objects, with the integer kind
 * fixed at construction choosing both the branch and the type the target is cast to. Kinds 0 and 2
 * register accessibility and touch exploration listeners on attach and unregister them on detach.
 * Kinds 1 and 4 drop a global layout listener and unregister this listener on detach. Kind 3
 * unregisters itself on the first attach and passes the view to ViewAttachHelper. Kind 5 releases
 * a poolable view on detach unless an ancestor is tagged as a pooling container. Any other kind
 * unregisters and invokes a detach callback. A kind paired with a target of the wrong type fails
 * with ClassCastException.
 */
package com.android.launcher3;

import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import projekt.launcher.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
  /**
   * Chooses the branch in both callbacks, so it must agree with the runtime type of target.
   */
  public final int kind;
  public final Object target;

  public AttachStateListener(int kind, Object target) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    final var target = this.target;
    switch (kind) {
      case 0:
        {
          var delegate = (AccessibilityStateHost) target;
          final var manager = delegate.accessibilityManager;
          // The listeners come from fields of the host, so case 0 on detach can remove these same
          // instances.
          manager.addAccessibilityStateChangeListener(delegate.accessibilityStateListener);
          manager.addTouchExplorationStateChangeListener(delegate.touchExplorationListener);
        }
        return;
      case 1:
        return;
      case 2:
        {
          var owner = (TouchExplorationView) target;
          final var callback = owner.touchExplorationCallback;
          // Registration is skipped when there is no callback or no manager, or when the owner is
          // no longer attached.
          if (callback == null) {
            return;
          }
          var manager = owner.accessibilityManager;
          if (manager == null) {
            return;
          }
          if (!owner.isAttachedToWindow()) {
            return;
          }
          manager.addTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
          break;
        }
      case 3:
        {
          final var attachedView = (View) target;
          // Removing itself before calling the helper makes this branch run only on the first
          // attach.
          attachedView.removeOnAttachStateChangeListener(this);
          ViewAttachHelper.handleAttached(attachedView);
        }
        return;
      case 4:
      case 5:
        return;
      default:
        return;
    }
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    final var target = this.target;
    switch (kind) {
      case 0:
        {
          var delegate = (AccessibilityStateHost) target;
          // Pending work on the callback host is cancelled before the listeners are removed, so it
          // cannot run after detach.
          delegate.callbackHost.removeCallbacks(delegate.pendingRunnable);
          final var manager = delegate.accessibilityManager;
          manager.removeAccessibilityStateChangeListener(delegate.accessibilityStateListener);
          manager.removeTouchExplorationStateChangeListener(delegate.touchExplorationListener);
        }
        return;
      case 1:
        {
          var delegate = (PopupLayoutObserver) target;
          final var observer = delegate.treeObserver;
          if (observer != null) {
            // A dead ViewTreeObserver throws IllegalStateException on use, so the view's current
            // observer replaces it before removal.
            if (!observer.isAlive()) {
              delegate.treeObserver = view.getViewTreeObserver();
            }
            delegate.treeObserver.removeGlobalOnLayoutListener(delegate.globalLayoutListener);
          }
          // One-shot: this listener stops receiving events after the first detach.
          view.removeOnAttachStateChangeListener(this);
          return;
        }
      case 2:
        {
          var delegate = (TouchExplorationView) target;
          final var callback = delegate.touchExplorationCallback;
          if (callback == null) {
            return;
          }
          var manager = delegate.accessibilityManager;
          if (manager == null) {
            return;
          }
          manager.removeTouchExplorationStateChangeListener(new TouchExplorationListenerWrapper(callback));
          return;
        }
      case 3:
        return;
      case 4:
        {
          var delegate = (MenuLayoutObserver) target;
          final var observer = delegate.treeObserver;
          if (observer != null) {
            if (!observer.isAlive()) {
              delegate.treeObserver = view.getViewTreeObserver();
            }
            delegate.treeObserver.removeGlobalOnLayoutListener(delegate.globalLayoutListener);
          }
          view.removeOnAttachStateChangeListener(this);
          return;
        }
      case 5:
        {
          var delegate = (PoolableView) target;
          // Walks up the parent chain looking for a view tagged as a pooling container.
          final Iterator ancestors = SequenceBuilders.generate(delegate.getParent(), ParentLookup.NEXT_PARENT).iterator();
          boolean exists = false;
          while (ancestors.hasNext()) {
            final var each = (ViewParent) ancestors.next();
            // Parents that are not Views, such as the root of the hierarchy, carry no tags and are
            // skipped.
            if (!(each instanceof View)) {
              continue;
            }
            Boolean bool = null;
            final var viewTag = ((View) each).getTag(R.id.is_pooling_container_tag);
            // Only a Boolean tag that is true marks a container; a missing or non-Boolean tag
            // counts as not marked.
            if (viewTag instanceof Boolean) {
              bool = (Boolean) viewTag;
            }
            if (bool != null && bool) {
              exists = true;
              break;
            }
          }
          // Inside a pooling container the view is left alone; it is released only when no marked
          // ancestor is found.
          if (exists) {
            return;
          }
          delegate.release();
          return;
        }
      default:
        // Reached for a kind below 0 or above 5; the target must then be a DetachCallback.
        view.removeOnAttachStateChangeListener(this);
        ((DetachCallback) target).invoke(null);
    }
  }
}
