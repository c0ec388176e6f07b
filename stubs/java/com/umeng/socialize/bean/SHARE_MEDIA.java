// Stand-in for UMeng social sign-in and share (com.umeng.socialize), a service not available here: only the members this app calls.
package com.umeng.socialize.bean;

/** The platforms the app signs in with or shares to. */
public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
