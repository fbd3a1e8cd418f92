/*
 * A type with no members, carrying no data of its own.
 */
package com.android.launcher3;

public class ResultData {
}
