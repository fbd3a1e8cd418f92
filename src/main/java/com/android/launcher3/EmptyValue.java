/*
 * Concrete empty marker type, instantiated as Composers.Empty.
 */
package com.android.launcher3;

public final class EmptyValue extends EmptyMarker {
}
