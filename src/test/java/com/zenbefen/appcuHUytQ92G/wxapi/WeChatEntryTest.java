/*
 * Robolectric tests of the WeChat entry activities, fed requests and responses the way WeChat
 * sends them. The SDK's message channel builds the intent, and the shadow application captures it.
 * Pay results are checked through the pay activity's log lines, show-message requests through
 * toasts, and get-message requests through the activity that the entry starts. Whether pay results
 * are handled depends on the "ddpay" JSON in SharedPreferenceService.
 */
package com.zenbefen.appcuHUytQ92G.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.alsavo.pay.wx.SharedPreferenceService;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenbefen.appcuHUytQ92G.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the bundle to the activity over the WeChat SDK's own message channel, as WeChat does. */
    private Intent fromWeChat(Class<? extends Activity> activity, Bundle bundle) {
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        args.bundle = bundle;
        // send starts the activity through the application context; under Robolectric nothing
        // launches, so the intent is read back from the shadow's queue of started activities.
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Serialises a PayResp with only errCode set into the bundle that the pay activity receives.
     */
    private Intent payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return fromWeChat(WXPayEntryActivity.class, bundle);
    }

    /**
     * Joins every message logged under the pay activity's tag, one per line, so a whole sequence
     * can be compared at once.
     */
    private String payLogs() {
        return ShadowLog.getLogsForTag("MicroMsg.SDKSample.WXPayEntryActivity").stream()
                .map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void payResultIsHandledOnlyWithAStoredAppId() {
        // create handles the first intent; newIntent then delivers a second one to the same
        // instance, and both results are logged in order.
        ActivityController<WXPayEntryActivity> pay =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-2)).create();
        assertEquals("onPayFinish, errCode = -2", payLogs());
        pay.newIntent(payResult(0));
        assertEquals("onPayFinish, errCode = -2\nonPayFinish, errCode = 0", payLogs());

        SharedPreferenceService prefs = SharedPreferenceService.getInstance(app);
        // null removes the key, and the other two cases are unparseable JSON and an empty app id;
        // in each case no result may be logged.
        for (String ddpay : new String[] {null, "{not json", "{\"ddpay_wx_appid\":\"\"}"}) {
            prefs.put("ddpay", ddpay);
            // Clears logs from the earlier iterations so each case is checked on its own.
            ShadowLog.clear();
            Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-1)).create().newIntent(payResult(-1));
            // ddpay is the assertion message, naming the case that failed.
            assertEquals(ddpay, "", payLogs());
        }
    }

    @Test
    public void parseJsonByKeyGivesTheValueOrEmpty() throws Exception {
        JSONObject json = new JSONObject("{\"ddpay_wx_appid\":\"wx1\"}");
        assertEquals("wx1", WXPayEntryActivity.parseJsonBykey(json, "ddpay_wx_appid"));
        // A missing key and a null object both give an empty string rather than null or an
        // exception.
        assertEquals("", WXPayEntryActivity.parseJsonBykey(json, "missing"));
        assertEquals("", WXPayEntryActivity.parseJsonBykey(null, "ddpay_wx_appid"));
    }

    /**
     * Creates the entry activity from a show-message request; the handler base class converts the
     * SDK message before passing it on.
     */
    private void showMessage(WXMediaMessage message) {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = message;
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, bundle)).create();
    }

    @Test
    public void showMessageToastsTheExtInfoOfAnAppExtendObject() {
        // A message with no media object shows no toast.
        showMessage(new WXMediaMessage());
        assertNull(ShadowToast.getLatestToast());
        // The cast chooses between the constructor overloads that take a path string or file
        // bytes; extInfo is "from chat".
        showMessage(new WXMediaMessage(new WXAppExtendObject("from chat", (String) null)));
        assertEquals("from chat", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getMessageOpensTheLaunchActivity() {
        Bundle bundle = new Bundle();
        new GetMessageFromWX.Req().toBundle(bundle);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(WXEntryActivity.class, bundle)).create().get();
        // The started activity is read from the entry activity's own shadow, not the
        // application's.
        Intent opened = shadowOf(entry).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The handler finishes itself in onCreate after passing on the request, which isFinishing
        // confirms.
        assertTrue(entry.isFinishing());
    }
}
