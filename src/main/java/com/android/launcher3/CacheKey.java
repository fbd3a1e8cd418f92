/*
 * An empty class with no fields or methods of its own.
 */
package com.android.launcher3;

public class CacheKey {
}
