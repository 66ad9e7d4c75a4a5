/*
 * At process start, reads four bundled raw JSON resources. Gson parses three of them into the
 * static DDConfig fields, and the pay one is stored verbatim in preferences. Application.onCreate
 * runs before any Activity is created, so MainActivity can read DDConfig directly.
 */
package com.zenbefen.appcuHUytQ92G;

import android.app.Application;

import com.alsavo.commons.config.DDAppConfig;
import com.alsavo.commons.config.DDConfig;
import com.alsavo.commons.v2.config.DDOutAPIConfig;
import com.alsavo.commons.v3.config.DDPagesConfig;
import com.alsavo.pay.wx.SharedPreferenceService;
import com.alsavo.resources.R;
import com.google.gson.Gson;

import java.util.Scanner;

/**
 * Loads the bundled config into DDConfig and stores the pay config as "ddpay".
 */
public class DDApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Gson gson = new Gson();
        // Gson returns null for an empty resource and throws JsonSyntaxException on malformed
        // JSON, which would abort startup.
        DDConfig.appConfig = gson.fromJson(readRaw(R.raw.app_config), DDAppConfig.class);
        DDConfig.mPagesConfig = gson.fromJson(readRaw(R.raw.pages), DDPagesConfig.class);
        DDConfig.outAPIConfig = gson.fromJson(readRaw(R.raw.out_data_source), DDOutAPIConfig.class);
        // Stored as raw text, not parsed; readers parse it as JSON themselves.
        SharedPreferenceService.getInstance(this).put("ddpay", readRaw(R.raw.pay));
    }

    private String readRaw(int id) {
        try (Scanner scanner = new Scanner(getResources().openRawResource(id), "UTF-8")) {
            // \A matches only at the start of input, so next() returns the whole resource as one
            // token; an empty resource makes next() throw NoSuchElementException.
            // Try-with-resources closes the scanner and the stream.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
