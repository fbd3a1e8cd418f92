/*
 * Concrete action set that hands its context and elements unchanged to the base class.
 */
package com.android.launcher3;

public final class BatchActionSet extends BaseActionSet {
   public BatchActionSet(ActionContext context, ActionElement[] elements) {
      super(context, elements);
   }
}
