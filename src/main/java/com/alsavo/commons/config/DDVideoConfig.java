/*
 * Has no fields; DDConfigTest only checks that the bundled config yields an instance.
 */
package com.alsavo.commons.config;

public class DDVideoConfig {
}
