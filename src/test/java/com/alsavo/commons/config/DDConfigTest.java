/*
 * Robolectric tests of DDConfig's static getters, run against the config that the app's
 * Application loads from the bundled resources, and of their fallbacks when sections are null.
 * Robolectric creates the Application and calls onCreate before each test, so appConfig,
 * mPagesConfig and outAPIConfig are reloaded even after an earlier test nulled or changed them.
 * DDApplication never sets moduleList, mainShowModuleList or viewMappingConfig, so the tests that
 * use them assign these static fields themselves.
 */
package com.alsavo.commons.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alsavo.commons.v3.config.DDViewMappingConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DDConfig as the app's Application loads it from the bundled config.
 */
@RunWith(RobolectricTestRunner.class)
public class DDConfigTest {

    @Test
    public void gettersGiveTheirDefaultsWhenNothingIsLoaded() {
        // Nulls all three loaded roots so every getter must fall back; onCreate restores them
        // before the next test.
        DDConfig.appConfig = null;
        DDConfig.mPagesConfig = null;
        DDConfig.outAPIConfig = null;
        assertEquals("", DDConfig.getGUID());
        assertEquals(0, DDConfig.getAppVersionNumber());
        // isShowDDVersion falls back to 1, not 0 like the other int getters, so a missing config
        // shows the version.
        assertEquals(1, DDConfig.isShowDDVersion());
        assertFalse(DDConfig.isYouzanApp());
        assertFalse(DDConfig.isUCenterInSetting());
        assertFalse(DDConfig.isExtraFavories());
        assertNull(DDConfig.getPushKey());
        assertEquals("", DDConfig.getClientApi());
        assertEquals("", DDConfig.getWeatherUrl());
        // The currency symbol falls back to the DDCurrencySymbol default even with no appInfo at
        // all.
        assertEquals(DDCurrencySymbol.DEFAULT, DDConfig.getCurrencySymbol());
        // With no pages config, the theme colour is 0 and nothing is parsed.
        assertEquals(0, DDConfig.getThemeColor());
        assertNull(DDConfig.getDDOutAPIByID("news"));
        assertFalse(DDConfig.isOutApiGlobalMerge());
    }

    @Test
    public void appInfoFlagsAndApisComeFromTheBundledConfig() {
        // The expected values below come from the bundled app_config.json, so changing that
        // resource means changing these.
        assertEquals("cuHUytQ92G", DDConfig.getGUID());
        assertEquals(1001, DDConfig.getAppId());
        assertEquals(100, DDConfig.getAppVersionNumber());
        assertEquals(0, DDConfig.isShowDDVersion());
        assertEquals("$", DDConfig.getCurrencySymbol());
        assertFalse(DDConfig.isYouzanLite());
        // isYouzanApp is true while isYouzanLite is false, so the two getters do not read the same
        // flag.
        assertTrue(DDConfig.isYouzanApp());
        assertTrue(DDConfig.isStardardEBusiness());
        assertTrue(DDConfig.isUCenterInSetting());
        assertFalse(DDConfig.isFavoriteInSetting());
        assertTrue(DDConfig.isExtraFavories());
        assertNotNull(DDConfig.getDDVideoConfig());
        assertEquals("https://api.example.com/v3/client", DDConfig.getV3ClientApi());
        assertEquals("https://api.example.com/weather/detail", DDConfig.getWeatherUrl());
        // Nulling weather, and then extras, checks that these getters return empty or false
        // instead of throwing on a missing section.
        DDConfig.appConfig.api.weather = null;
        assertEquals("", DDConfig.getWeatherUrl());
        DDConfig.appConfig.extras = null;
        assertFalse(DDConfig.isUCenterInSetting());
        assertFalse(DDConfig.isFavoriteInSetting());
        assertFalse(DDConfig.isPublishInSetting());
    }

    /**
     * Builds a DDModule directly, without JSON, so the list tests do not depend on the bundled
     * modules.
     */
    private static DDModule module(String id, String ui, boolean isMainShow) {
        DDModule module = new DDModule();
        module.id = id;
        module.ui = ui;
        module.isMainShow = isMainShow;
        return module;
    }

    @Test
    public void modulesAreFoundByIdAndFilteredToTheMainShowOnes() {
        DDModule home = module("home", "news", true);
        DDModule help = module("help", "seekhelp_list", false);
        DDModule me = module("me", "ucenter", true);
        List<DDModule> modules = Arrays.asList(home, help, me);
        // mainShowModuleList is cleared so the first getMainShowModuleList call below must compute
        // it from its argument.
        DDConfig.moduleList = modules;
        DDConfig.mainShowModuleList = null;

        assertSame(help, DDConfig.getModule("help"));
        assertNull(DDConfig.getModule("shop"));
        // Filtering keeps the original order and returns a new list; the next line checks that the
        // input list is unchanged.
        List<DDModule> mainShow = DDConfig.getMainShowModuleList(modules);
        assertEquals(Arrays.asList(home, me), mainShow);
        assertEquals(Arrays.asList(home, help, me), modules);
        // A null argument returns the list cached by the previous call, as the same instance.
        assertSame(mainShow, DDConfig.getMainShowModuleList(null));
        // The index counts only main-show modules: home is 0, me is 1, and the hidden help module
        // gives -1.
        assertEquals(1, DDConfig.getModuleIndex("me"));
        assertEquals(-1, DDConfig.getModuleIndex("help"));
        // isHasSeekhelp is true only while moduleList holds the help module, and false once the
        // list is just home.
        assertTrue(DDConfig.isHasSeekhelp());
        DDConfig.moduleList = Collections.singletonList(home);
        assertFalse(DDConfig.isHasSeekhelp());
    }

    @Test
    public void mainUiNameNamesTheKnownStyles() {
        // The bundled mainui value maps to the side-slide style name; an unlisted value such as
        // mainui5 gives the unknown-style text.
        assertEquals("侧滑风格", DDConfig.getMainUIName());
        DDConfig.appConfig.appInfo.mainui = "mainui5";
        assertEquals("未知风格", DDConfig.getMainUIName());
    }

    @Test
    public void viewMappingsGiveTheMappedViewOrEmpty() {
        // DDApplication does not load view mappings, so the test installs its own.
        DDConfig.viewMappingConfig = new DDViewMappingConfig();
        DDConfig.viewMappingConfig.modules = Collections.singletonMap("home", "NewsView");
        DDConfig.viewMappingConfig.components = Collections.singletonMap("banner", "BannerView");
        assertEquals("NewsView", DDConfig.getViewMappingByModuleId("home"));
        // An id missing from the map gives an empty string, not null.
        assertEquals("", DDConfig.getViewMappingByModuleId("me"));
        assertEquals("BannerView", DDConfig.getViewMappingByComponentId("banner"));
        assertEquals("", DDConfig.getViewMappingByComponentId("list"));
    }

    @Test
    public void outsideApiIsFoundByIdAndTheMergeFlagIsRead() {
        // The bundled out_data_source.json defines news but not weather, and turns merging on.
        assertNotNull(DDConfig.getDDOutAPIByID("news"));
        assertNull(DDConfig.getDDOutAPIByID("weather"));
        assertTrue(DDConfig.isOutApiGlobalMerge());
        DDConfig.outAPIConfig.merge = null;
        assertFalse(DDConfig.isOutApiGlobalMerge());
    }
}
