/*
 * Stand-in for ShareSDK's WeChat message, which no registry serves: the WeChat message that
 * WechatHandlerActivity hands on.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public Object mediaObject;
}
