/*
 * Root of the pages config; only globalStyle is mapped, and Gson ignores other keys.
 */
package com.alsavo.commons.v3.config;

/**
 * The bundled pages.json, read by field name.
 */
public class DDPagesConfig {
    public DDGlobalStyle globalStyle;
}
