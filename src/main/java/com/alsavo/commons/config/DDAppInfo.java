/*
 * App identity, version numbers and feature flags, parsed by Gson from the appInfo section. Public
 * fields are read directly, while the private flags and the currency symbol are read only through
 * getters. The currency getter falls back to a default when the JSON gives no symbol.
 */
package com.alsavo.commons.config;

public class DDAppInfo {
    public static final int CLIENT_TYPE_ANDROID = 2;

    public String guid;
    public int id;
    public String siteId;
    public String client_id;
    public String name;
    public String ddVersion;
    public int androidVersion;
    public int version_number;
    public String copyright;
    public int debug;
    public String shareUrl;
    public String rcAppKey;
    public int showDDVersion;
    public boolean isJoinAlsavoPlan;
    public String mainui;
    /**
     * Gson sets these private fields by reflection, so they need no setters; an absent key leaves
     * false or null.
     */
    private boolean youzanLite;
    private boolean ebusiness;
    private boolean standardEbusiness;
    private String currencySymbol;

    public boolean isYouzanLite() {
        return youzanLite;
    }

    public boolean isEbusiness() {
        return ebusiness;
    }

    public boolean isStardardEBusiness() {
        return standardEbusiness;
    }

    public String getCurrencySymbol() {
        // Gson leaves the field null when the JSON has no currencySymbol key, so the shared
        // default applies; DDConfigTest expects "$" from the bundled config instead.
        return currencySymbol != null ? currencySymbol : DDCurrencySymbol.DEFAULT;
    }
}
