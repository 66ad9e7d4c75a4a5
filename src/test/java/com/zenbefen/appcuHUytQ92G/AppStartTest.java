/*
 * End-to-end start check. It resolves the package's launch intent, runs MainActivity through its
 * full start-up lifecycle, then checks the title, theme colour, outside API and stored pay JSON
 * that DDApplication set up.
 */
package com.zenbefen.appcuHUytQ92G;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import com.alsavo.commons.config.DDConfig;
import com.alsavo.pay.wx.SharedPreferenceService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does; the README's start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startLoadsTheBundledConfigAndShowsTheAppName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, postCreate, resume and visible, so onCreate has set the
        // title by the time get() returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("The launch activity shows: " + main.getTitle());

        assertEquals("Zenbefen", main.getTitle().toString());
        assertEquals(Color.parseColor("#3F51B5"), DDConfig.getThemeColor());
        assertNotNull(DDConfig.getDDOutAPIByID("news"));
        String ddpay = SharedPreferenceService.getInstance(app).get("ddpay", null);
        // The pay entry is stored as raw JSON text, so it is parsed here to read the app id.
        assertEquals("wx0123456789abcdef", new JSONObject(ddpay).getString("ddpay_wx_appid"));
    }
}
