/*
 * DDConfig.isOutApiGlobalMerge reads merge_enabled and gives false when merge is null.
 */
package com.alsavo.commons.v2.config;

public class DDMerge {
    public boolean merge_enabled;
}
