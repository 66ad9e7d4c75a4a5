/*
 * Gson fills these public fields by name from the api section of the bundled app config.
 */
package com.alsavo.commons.config;

public class DDApi {
    public String clientApi;
    public String clientApiV3;
    public String shareApi;
    public String statisticsApi;
    public DDWeather weather;
}
