/*
 * An empty class: it declares no fields or methods of its own.
 */
package com.android.launcher3;

public class AnimationState {
}
