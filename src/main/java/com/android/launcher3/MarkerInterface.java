/*
 * Interface with no methods, so implementing it adds only a type.
 */
package com.android.launcher3;

public interface MarkerInterface {
}
