/*
 * Has no fields, so Gson turns a shareKey section into an empty instance.
 */
package com.alsavo.commons.config;

public class DDSharekey {
}
