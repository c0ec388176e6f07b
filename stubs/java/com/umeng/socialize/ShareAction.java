// Stand-in for UMeng social sign-in and share (com.umeng.socialize), a service not available here: only the members this app calls.
// No share service exists in this build: open() reports onError on the main thread for the
// first platform offered, with the content that would have been shared kept for inspection.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private String mText;
    private UMImage mMedia;
    private String mTargetUrl;
    private String mTitle;
    private SHARE_MEDIA[] mDisplayList = new SHARE_MEDIA[0];
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        mMedia = media;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        mTargetUrl = url;
        return this;
    }

    public ShareAction withTitle(String title) {
        mTitle = title;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        mDisplayList = list == null ? new SHARE_MEDIA[0] : list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mCallback = listener;
        return this;
    }

    public void open() {
        final UMShareListener callback = mCallback;
        if (callback == null) {
            return;
        }
        final SHARE_MEDIA platform = mDisplayList.length > 0 ? mDisplayList[0] : null;
        final String what = (mTitle != null ? mTitle : mText) + " (" + mTargetUrl + ", " + mMedia + ")";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(platform, new Throwable("No share service is available in this build; not shared: " + what));
            }
        });
    }
}
