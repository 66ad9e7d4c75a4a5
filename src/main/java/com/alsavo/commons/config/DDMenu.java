/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.alsavo.commons.config;

public class DDMenu {
}
