/*
 * Holds the parsed app configuration in public static fields and offers lookups over them. Callers
 * assign the fields (appConfig, moduleList, outAPIConfig, mPagesConfig and the rest) before
 * reading. Until then most getters return a default such as an empty string, 0, false or null
 * instead of failing. Getters that read appConfig go through isAppInfoValid or isAppApiValid, so a
 * missing appConfig, appInfo or api section yields that default. getMainShowModuleList caches its
 * filtered result in mainShowModuleList, and getModuleIndex reads positions from that cache, so
 * the two share state.
 */
package com.alsavo.commons.config;

import android.text.TextUtils;

import com.alsavo.commons.v2.bean.DDOutAPI;
import com.alsavo.commons.v2.config.DDComponentConfig;
import com.alsavo.commons.v2.config.DDModelConfig;
import com.alsavo.commons.v2.config.DDOutAPIConfig;
import com.alsavo.commons.v3.config.DDGlobalConfig;
import com.alsavo.commons.v3.config.DDPagesConfig;
import com.alsavo.commons.v3.config.DDUserActivityConfig;
import com.alsavo.commons.v3.config.DDViewMappingConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DDConfig {

    public static Map<String, DDModelConfig> modelList;
    public static DDOutAPIConfig outAPIConfig;
    @Deprecated
    public static DDViewMappingConfig viewMappingConfig;
    public static DDAppConfig appConfig;
    @Deprecated
    public static DDMenu menu;
    /**
     * Full module list, searched by getModule, isHasSeekhelp and getModuleIndex; it must be
     * assigned before those return anything but their not-found value.
     */
    public static List<DDModule> moduleList;
    /**
     * Cache written only by getMainShowModuleList; stays null or empty until that method first
     * filters a non-empty list.
     */
    public static List<DDModule> mainShowModuleList;
    public static List<DDComponentConfig> componentList;
    public static List<DDGlobalConfig> mGlobalConfigList;
    public static List<DDUserActivityConfig> mUserActivityConfigList;
    public static DDPagesConfig mPagesConfig;

    /**
     * The module of moduleList whose id equals id, or null when there is none.
     */
    public static DDModule getModule(String id) {
        if (moduleList != null) {
            for (DDModule module : moduleList) {
                // TextUtils.equals treats two nulls as equal, so getModule(null) returns the first
                // module whose id is null; with duplicate ids the first match wins.
                if (TextUtils.equals(id, module.id)) {
                    return module;
                }
            }
        }
        return null;
    }

    @Deprecated
    public static List<DDModule> getMainShowModuleList(List<DDModule> DDModuleList) {
        // Once the cache holds any module it is returned as is and the argument is ignored, so a
        // later call with a different list still gets the old result.
        if (mainShowModuleList != null && mainShowModuleList.size() > 0) {
            return mainShowModuleList;
        }

        // Empty or null input yields a fresh empty list that is not cached, so the next call
        // filters again.
        if (DDModuleList == null || DDModuleList.size() == 0) {
            return new ArrayList<>();
        }
        // Copies the input so removing entries leaves the caller's list intact. Example: modules
        // A(main), B(not main), C(main) give the cached list [A, C].
        mainShowModuleList = new ArrayList<>();
        mainShowModuleList.addAll(DDModuleList);
        // Removal goes through the iterator, since removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        for (Iterator<DDModule> itor = mainShowModuleList.iterator(); itor.hasNext(); ) {
            DDModule module = itor.next();
            if (!module.isMainShow)
                itor.remove();
        }
        return mainShowModuleList;
    }

    @Deprecated
    public static int getModuleIndex(String moduleId) {
        if (moduleList != null) {
            // The index is a position in the main-show list, not in moduleList: with A(main),
            // B(not main), C(main), getModuleIndex("C") returns 1, not 2.
            List<DDModule> DDModuleList = getMainShowModuleList(moduleList);
            int size = DDModuleList.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(moduleId, DDModuleList.get(i).id)) {
                    return i;
                }
            }
        }
        // -1 covers both an unknown id and a moduleList that is still null.
        return -1;
    }

    public static boolean isHasSeekhelp() {
        boolean flag = false;
        if (moduleList != null) {
            int size = moduleList.size();
            for (int i = 0; i < size; i++) {
                // Substring match: any ui value containing "seekhelp" counts, and the loop stops
                // at the first hit.
                if (moduleList.get(i).ui.contains("seekhelp")) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    @Deprecated
    public static String getMainUIName() {
        String mainui = appConfig.appInfo.mainui;
        // Matching ignores case. Only mainui1 to mainui4 and mainui6 have labels; an empty value
        // or any other value, such as mainui5, falls through to the final label.
        if (!TextUtils.isEmpty(mainui)) {
            if (mainui.equalsIgnoreCase("mainui1")) {
                return "经典风格";
            } else if (mainui.equalsIgnoreCase("mainui2")) {
                return "侧滑风格";
            } else if (mainui.equalsIgnoreCase("mainui3")) {
                return "瓷片风格";
            } else if (mainui.equalsIgnoreCase("mainui4")) {
                return "杂志风格";
            } else if (mainui.equalsIgnoreCase("mainui6")) {
                return "置顶风格";
            }
        }
        return "未知风格";
    }

    @Deprecated
    public static String getYouzanUA() {
        return null;
    }

    @Deprecated
    public static String getViewMappingByModuleId(String moduleId) {
        if (viewMappingConfig != null
                && viewMappingConfig.modules != null
                && !viewMappingConfig.modules.isEmpty()) {
            // Returns an empty string when the config or its modules map is missing or empty, or
            // when the id is not a key.
            if (viewMappingConfig.modules.containsKey(moduleId)) {
                return viewMappingConfig.modules.get(moduleId);
            }
        }
        return "";
    }

    @Deprecated
    public static String getViewMappingByComponentId(String componentId) {
        if (viewMappingConfig != null
                && viewMappingConfig.components != null
                && !viewMappingConfig.components.isEmpty()) {
            if (viewMappingConfig.components.containsKey(componentId)) {
                return viewMappingConfig.components.get(componentId);
            }
        }
        return "";
    }

    /**
     * Shared guard for every appInfo getter below: when false, string getters return "", int
     * getters 0 and boolean getters false.
     */
    private static boolean isAppInfoValid() {
        return appConfig != null && appConfig.appInfo != null;
    }

    private static boolean isAppApiValid() {
        return appConfig != null && appConfig.api != null;
    }

    public static String getGUID() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.guid;
        }
        return "";
    }

    public static int getAppId() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.id;
        }
        return 0;
    }

    public static String getSiteId() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.siteId;
        }
        return "";
    }

    public static String getClientId() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.client_id;
        }
        return "";
    }

    public static String getAppName() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.name;
        }
        return "";
    }

    public static String getAppVersion() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.ddVersion;
        }
        return "";
    }

    public static int getAndroidVersion() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.androidVersion;
        }
        return 0;
    }

    public static int getAppVersionNumber() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.version_number;
        }
        return 0;
    }

    public static String getCopyright() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.copyright;
        }
        return "";
    }

    public static int getDebugType() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.debug;
        }
        return 0;
    }

    public static String getShareUrl() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.shareUrl;
        }
        return "";
    }

    public static int getClientType() {
        // Constant, independent of any loaded configuration.
        return DDAppInfo.CLIENT_TYPE_ANDROID;
    }

    /**
     * Defaults to 1 when appInfo is missing, unlike the other int getters, which default to 0.
     */
    public static int isShowDDVersion() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.showDDVersion;
        }
        return 1;
    }

    public static boolean isYouzanLite() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.isYouzanLite();
        }
        return false;
    }

    public static boolean isYouzanApp() {
        // True when either the lite or the e-business flag holds; both checks use the same appInfo
        // guard.
        return isYouzanLite() || isEbusiness();
    }

    public static boolean isEbusiness() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.isEbusiness();
        }
        return false;
    }

    public static boolean isStardardEBusiness() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.isStardardEBusiness();
        }
        return false;
    }

    public static boolean isUCenterInSetting() {
        // Needs appInfo as well as extras to be present, even though only extras is read.
        if (isAppInfoValid() && appConfig.extras != null) {
            return appConfig.extras.uCenterInSetting;
        }
        return false;
    }

    public static boolean isFavoriteInSetting() {
        if (isAppInfoValid() && appConfig.extras != null) {
            return appConfig.extras.favoritesInSetting;
        }
        return false;
    }

    public static boolean isPublishInSetting() {
        if (isAppInfoValid() && appConfig.extras != null) {
            return appConfig.extras.publishInSetting;
        }
        return false;
    }

    public static boolean isJoinAlsavoPlan() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.isJoinAlsavoPlan;
        }
        return false;
    }

    /**
     * This getter and the three after it check only appConfig, so each can return null either
     * because appConfig is unset or because that section is.
     */
    public static DDPushKey getPushKey() {
        if (appConfig != null) {
            return appConfig.push;
        }
        return null;
    }

    public static DDSharekey getShareKey() {
        if (appConfig != null) {
            return appConfig.shareKey;
        }
        return null;
    }

    public static DDVideoConfig getDDVideoConfig() {
        if (appConfig != null) {
            return appConfig.video;
        }
        return null;
    }

    public static DDExtras getExtras() {
        if (appConfig != null) {
            return appConfig.extras;
        }
        return null;
    }

    public static boolean isExtraFavories() {
        // Calls getExtras twice; both calls read the current appConfig.
        if (getExtras() != null) {
            return getExtras().isHashFavorites();
        }
        return false;
    }

    public static String getRcAppKey() {
        if (isAppInfoValid())
            return appConfig.appInfo.rcAppKey;
        return "";
    }

    public static String getWeatherUrl() {
        if (isAppApiValid()) {
            // The weather section may be absent even when api is set, so it gets its own null
            // check.
            if (appConfig.api.weather != null) {
                return appConfig.api.weather.detailUrl;
            }
        }
        return "";
    }

    public static String getClientApi() {
        if (isAppApiValid()) {
            return appConfig.api.clientApi;
        }
        return "";
    }

    public static String getV3ClientApi() {
        if (isAppApiValid()) {
            return appConfig.api.clientApiV3;
        }
        return "";
    }

    public static String getShareApi() {
        if (isAppApiValid()) {
            return appConfig.api.shareApi;
        }
        return "";
    }

    public static String getStatisticsApi() {
        if (isAppApiValid())
            return appConfig.api.statisticsApi;
        return "";
    }

    public static int getThemeColor() {
        // Returns 0 when the pages config or its globalStyle has not been loaded.
        if(mPagesConfig != null && mPagesConfig.globalStyle != null) {
            return mPagesConfig.globalStyle.themeColor.getColor();
        }
        return 0;
    }

    public static DDOutAPI getDDOutAPIByID(String id) {
        // Null for an empty id, a missing config or an empty map; otherwise this is a plain map
        // lookup, which is also null for an unknown id.
        if (!TextUtils.isEmpty(id) && outAPIConfig != null && outAPIConfig.out_api != null && !outAPIConfig.out_api.isEmpty()) {
            return outAPIConfig.out_api.get(id);
        }
        return null;
    }

    public static boolean isOutApiGlobalMerge() {
        // False unless the merge section exists and its merge_enabled flag is set.
        return outAPIConfig != null && outAPIConfig.merge != null && outAPIConfig.merge.merge_enabled;
    }

    public static String getCurrencySymbol() {
        if (isAppInfoValid()) {
            return appConfig.appInfo.getCurrencySymbol();
        }
        // Falls back to DDCurrencySymbol.DEFAULT when appInfo is missing.
        return DDCurrencySymbol.DEFAULT;
    }

}
