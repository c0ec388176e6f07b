// Stand-in for the WeChat SDK, old package (com.tencent.mm.sdk), a payment service not available here: only the members this app calls.
package com.tencent.mm.sdk.modelbase;

/** A request the app sends to WeChat. */
public abstract class BaseReq {
}
