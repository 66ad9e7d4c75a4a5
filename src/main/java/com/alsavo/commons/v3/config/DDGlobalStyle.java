/*
 * Style section of the pages config; its theme colour feeds DDConfig.getThemeColor.
 */
package com.alsavo.commons.v3.config;

public class DDGlobalStyle {
    public DDThemeColor themeColor;
}
