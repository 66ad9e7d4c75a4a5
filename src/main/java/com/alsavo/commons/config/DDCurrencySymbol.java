/*
 * Fallback currency symbol, used when the app config gives none.
 */
package com.alsavo.commons.config;

public class DDCurrencySymbol {
    public static final String DEFAULT = "¥";
}
