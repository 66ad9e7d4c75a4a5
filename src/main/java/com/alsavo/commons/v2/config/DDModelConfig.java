/*
 * Declares no fields or methods; an instance carries no configuration.
 */
package com.alsavo.commons.v2.config;

public class DDModelConfig {
}
