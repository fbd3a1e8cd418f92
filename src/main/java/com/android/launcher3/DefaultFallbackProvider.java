/*
 * Implementation of FallbackProvider with no members of its own.
 */
package com.android.launcher3;

public final class DefaultFallbackProvider implements FallbackProvider {
}
