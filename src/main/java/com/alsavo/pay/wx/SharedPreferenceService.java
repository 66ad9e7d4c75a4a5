/*
 * A lazily created, process-wide singleton that stores string values in the private "alsavo_pay"
 * preferences file. DDApplication writes the bundled pay JSON here at startup, and the WeChat pay
 * tests show the pay entry activity's behaviour follows the stored value.
 */
package com.alsavo.pay.wx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store over the app's SharedPreferences; the pay config is kept under "ddpay".
 */
public class SharedPreferenceService {
    private static SharedPreferenceService instance;
    private final SharedPreferences preferences;

    private SharedPreferenceService(Context context) {
        preferences = context.getSharedPreferences("alsavo_pay", Context.MODE_PRIVATE);
    }

    /**
     * It is synchronized so two threads cannot both create an instance; keeping the application
     * context means no Activity is held beyond its life.
     */
    public static synchronized SharedPreferenceService getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceService(context.getApplicationContext());
        }
        return instance;
    }

    public String get(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply writes to disk later but updates the in-memory map at once, so a following get
        // sees the value; a null value removes the key, so get then returns defValue.
        preferences.edit().putString(key, value).apply();
    }
}
