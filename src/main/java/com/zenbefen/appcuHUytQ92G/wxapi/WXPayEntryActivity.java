/*
 * Receives WeChat Pay results through the Tencent open SDK. onCreate reads a JSON string stored
 * under "ddpay" in preferences, takes its ddpay_wx_appid and creates the IWXAPI for that id. It
 * then hands the launching intent to the API, and onNewIntent forwards later intents the same way.
 * The SDK then calls onResp, which only logs the result code, or onReq, which does nothing.
 */
package com.zenbefen.appcuHUytQ92G.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alsavo.pay.wx.SharedPreferenceService;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String ddpay = SharedPreferenceService.getInstance(WXPayEntryActivity.this).get("ddpay", null);
		if (TextUtils.isEmpty(ddpay)) return;

		String appid = null;
		try {
			JSONObject ddpayJson = new JSONObject(ddpay);
			appid = parseJsonBykey(ddpayJson, "ddpay_wx_appid");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (TextUtils.isEmpty(appid)) return;

		api = WXAPIFactory.createWXAPI(this, appid);
		api.handleIntent(getIntent(), this);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one rather than the one
		// that first started the activity.
		setIntent(intent);
		// api stays unset when no WeChat app id was configured
		if (api != null) {
			api.handleIntent(intent, this);
		}
	}

	@Override public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
	}

	/**
	 * Returns "" for a null object, a missing key or a value getString cannot read, so callers
	 * need only an empty check.
	 */
	public static String parseJsonBykey(JSONObject json, String key) {
		if (json == null) return "";
		if (!json.has(key)) return "";

		String value = "";
		try {
			value = json.getString(key);
		} catch (JSONException e) {
		}
		return value;
	}

}
