/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alsavo.commons.v3.config;

public class DDUserActivityConfig {
}
