/*
 * DDConfig.getWeatherUrl returns detailUrl, or an empty string once weather is null.
 */
package com.alsavo.commons.config;

public class DDWeather {
    public String detailUrl;
}
