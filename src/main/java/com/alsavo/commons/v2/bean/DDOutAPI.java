/*
 * Has no fields; DDConfig.getDDOutAPIByID returns instances of it, looked up by id.
 */
package com.alsavo.commons.v2.bean;

public class DDOutAPI {
}
