/*
 * Outside API entries keyed by id, plus the global merge switch; DDConfig looks entries up in
 * out_api.
 */
package com.alsavo.commons.v2.config;

import com.alsavo.commons.v2.bean.DDOutAPI;

import java.util.Map;

/**
 * The bundled out_data_source.json, read by field name.
 */
public class DDOutAPIConfig {
    public Map<String, DDOutAPI> out_api;
    public DDMerge merge;
}
