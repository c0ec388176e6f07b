// Stand-in for the WeChat SDK, old package (com.tencent.mm.sdk), a payment service not available here: only the members this app calls.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** The app's handle on WeChat. */
public interface IWXAPI {

    /** Registers the app id with WeChat; false when that is not possible. */
    boolean registerApp(String appId);

    /** Hands a request to WeChat; false when it was not sent. */
    boolean sendReq(BaseReq req);
}
