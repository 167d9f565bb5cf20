/*
 * Builds WeChat share requests with the WeChat open SDK and sends them. It can send a fixed
 * invitation web page with the app logo as thumbnail, a local image file, or a caller-given web
 * page whose thumbnail Glide loads first. Each method creates and registers its own IWXAPI, fills
 * a WXMediaMessage, wraps it in a SendMessageToWX.Req and calls sendReq, so no state is shared
 * between calls. The scene is a private chat when the platform string equals "Wechat" (or the flag
 * is true) and the timeline otherwise.
 */
package com.prilelio.im.logic;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelio.im.R;
import com.prilelio.lpUtils.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class ShareManager {
    public static void showShare(Context context, String platform) {
        // A new API object is created and registered on every call instead of being cached.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", true);
        api.registerApp("WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "https://api3.example/index/share/login";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "我在乐购购APP体验砍价，每月玩转1500元！注册送2张砍价券！ ";
        msg.description = "惊喜连连，好处多多，赶紧一起来玩吧！";
        // The app logo resource is decoded and encoded as PNG bytes so it can serve as the message
        // thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logoapp);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        msg.thumbData = output.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id, so two shares in the same
        // millisecond get the same id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only the exact string "Wechat" picks the chat session; any other value, such as
        // "WechatMoments", goes to the timeline, and a null platform throws NullPointerException.
        req.scene = platform.equals("Wechat") ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }


    public static void sharePic(Context context, String imagePath, boolean ishy) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", true);
        api.registerApp("WECHAT_APP_ID");
        WXImageObject imgObj = new WXImageObject();

        // The SDK reads the image from this path, so the file must already exist when sendReq
        // runs.
        imgObj.imagePath = imagePath;

        WXMediaMessage msg = new WXMediaMessage(imgObj);
        msg.title = " ";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // ishy true sends to a chat session; false posts to the timeline.
        req.scene = ishy ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }


    public static void showShareProduct(Activity context, String platform, String mTitle, String mText, String mTitleUrl, String mImageUrl) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", true);
        api.registerApp("WECHAT_APP_ID");


        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mTitleUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mTitle;
        msg.description = mText;
        LogUtils.e( mImageUrl);
        // The request is only sent from the Glide callback, so this method returns before anything
        // reaches WeChat; override(72) asks for a 72×72 bitmap to keep the thumbnail small, and
        // the logo is the error placeholder.
        Glide.with(context).asBitmap().load(mImageUrl)
                .override(72)
                .error(R.mipmap.logoapp)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtils.e( "11111111");
                        // The Glide callback may arrive off the activity's UI thread, so the SDK
                        // call is posted to it; msg and api are captured from the outer method.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = String.valueOf(System.currentTimeMillis());

                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                resource.compress(Bitmap.CompressFormat.PNG, 100, output);
                                // Recycling must follow compress, since the bitmap's pixels are
                                // unusable afterwards.
                                resource.recycle();
                                msg.thumbData = output.toByteArray();
                                req.message = msg;
                                req.scene = platform.equals("Wechat") ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                                api.sendReq(req);
                            }
                        });
                    }
                });


    }

    public static void showSharePoster(Context context, String platform, String filePath) {
        // Maps the platform string to the ishy flag, so "Wechat" shares the poster file into a
        // chat and anything else to the timeline.
        ShareManager.sharePic(context, filePath, platform.equals("Wechat"));
    }
}
