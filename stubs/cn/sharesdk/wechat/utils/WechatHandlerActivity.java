/*
 * Stand-in for ShareSDK's WeChat handler activity, which no registry serves. It reads WeChat's
 * request from its intent through the WeChat SDK, hands a get-message or show-message request to
 * the subclass, then finishes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatHandlerActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        if (req instanceof GetMessageFromWX.Req) {
            onGetMessageFromWXReq(null);
        } else if (req instanceof ShowMessageFromWX.Req) {
            onShowMessageFromWXReq(toMessage(((ShowMessageFromWX.Req) req).message));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
    }

    private static WXMediaMessage toMessage(com.tencent.mm.opensdk.modelmsg.WXMediaMessage wxMessage) {
        if (wxMessage == null) return null;
        WXMediaMessage msg = new WXMediaMessage();
        if (wxMessage.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = ((com.tencent.mm.opensdk.modelmsg.WXAppExtendObject) wxMessage.mediaObject).extInfo;
            msg.mediaObject = obj;
        }
        return msg;
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
