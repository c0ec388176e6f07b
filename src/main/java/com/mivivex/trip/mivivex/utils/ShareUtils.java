/*
 * Opens the Umeng share panel listing QQ, WeChat moments, WeChat and Sina, with content taken from
 * fields set by one of two constructors. statShare sends text, image, link and title. startShare2
 * sends the same content without a title. The four-argument constructor leaves summary null, so
 * sharing from it carries no text. Both methods cast the Context to Activity for ShareAction. A
 * single listener reports success or failure with a toast.
 */
package com.mivivex.trip.mivivex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareUtils {
    private Context context;
    //声明一个分享的图片url
    private String imageURL = null;
    //声明要分享的url
    private String shareURL;
    //声明分享的标题
    private String title;
    //声明要分享的摘要
    private String summary;

    /*
    * 给UMimage 一个图片url
    * 分享的url，分享的标题
    * */
    public ShareUtils(Context context, String imageURL, String shareURL, String title) {
        this.context = context;
        this.imageURL = imageURL;
        this.shareURL = shareURL;
        this.title = title;
    }

    public ShareUtils(Context context, String imageURL, String summary, String shareURL, String title) {
        this.context = context;
        this.imageURL = imageURL;
        this.summary = summary;
        this.shareURL = shareURL;
        this.title = title;
    }

    public void statShare() {
        // A new UMImage and ShareAction are built on each call, so calling again opens a fresh
        // panel with the current field values.
        UMImage image = new UMImage(context, imageURL);
        new ShareAction((Activity) context).withText(summary).withMedia(image).withTargetUrl(shareURL).withTitle(title)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                .setCallback(umShareListener)
                .open();
    }

    /*
    里面包含了摘要分享的方法
    * */
    public void startShare2() {
        UMImage image = new UMImage(context, imageURL);
        new ShareAction((Activity) context).withMedia(image).withTargetUrl(shareURL).withText(summary)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * 友盟分享监听
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(context, " 分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, " 分享失败", Toast.LENGTH_SHORT).show();
            // The Throwable may be null, so it is logged only when present; the toast shows either
            // way.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        // Cancelling the share shows no toast and logs nothing.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
