/*
 * Maps module and component ids to view names; DDConfig gives an empty string for unmapped ids.
 */
package com.alsavo.commons.v3.config;

import java.util.Map;

public class DDViewMappingConfig {
    public Map<String, String> modules;
    public Map<String, String> components;
}
