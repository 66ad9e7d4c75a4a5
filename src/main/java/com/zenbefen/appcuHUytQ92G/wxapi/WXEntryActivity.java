/*
 * Receives WeChat callbacks through ShareSDK's handler activity. A request message relaunches this
 * app through its launcher intent. A shown message whose media is an app-extend object puts that
 * object's extInfo in a short toast; any other message is ignored.
 */
package com.zenbefen.appcuHUytQ92G.wxapi;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// 打开本应用
		startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null) {
			if (msg.mediaObject != null) {
				if (msg.mediaObject instanceof WXAppExtendObject) {
					WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
					String extInfo = obj.extInfo;
					Toast.makeText(this, extInfo, Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
