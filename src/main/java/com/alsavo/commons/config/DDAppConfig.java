/*
 * Filled once by Gson in DDApplication.onCreate; any section missing from the JSON is left null.
 */
package com.alsavo.commons.config;

/**
 * The bundled app_config.json, read by field name.
 */
public class DDAppConfig {
    public DDAppInfo appInfo;
    public DDApi api;
    public DDExtras extras;
    public DDPushKey push;
    public DDSharekey shareKey;
    public DDVideoConfig video;
}
