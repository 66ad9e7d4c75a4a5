/*
 * Launch activity; it only sets its title to the app name from DDConfig, which DDApplication has
 * already loaded.
 */
package com.zenbefen.appcuHUytQ92G;

import android.app.Activity;
import android.os.Bundle;

import com.alsavo.commons.config.DDConfig;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(DDConfig.getAppName());
    }
}
