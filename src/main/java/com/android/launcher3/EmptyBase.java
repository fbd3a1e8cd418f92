/*
 * Abstract class with no members, usable only as a supertype.
 */
package com.android.launcher3;

public abstract class EmptyBase {
}
