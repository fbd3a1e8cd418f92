/*
 * The units a weather temperature can be shown in.
 */
package com.android.launcher3;

/** The weather's temperature unit. */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT,
    KELVIN
}
