/*
 * Holds the raw colour string and converts it to an int on every call.
 */
package com.alsavo.commons.v3.config;

import android.graphics.Color;

public class DDThemeColor {
    private String color;

    /**
     * The colour string, such as "#3F51B5", as an ARGB int.
     */
    public int getColor() {
        // Nothing is cached, and Color.parseColor throws IllegalArgumentException for an unknown
        // colour string.
        return Color.parseColor(color);
    }
}
