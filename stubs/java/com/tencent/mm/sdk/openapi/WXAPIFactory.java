// Stand-in for the WeChat SDK, old package (com.tencent.mm.sdk), a payment service not available here: only the members this app calls.
// No WeChat app or payment service exists in this build: registration fails, no request is
// sent, and so a payment is never made nor reported (the order stays unpaid).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new UnavailableWXAPI();
    }

    private static class UnavailableWXAPI implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            Log.w("WXAPI", "WeChat is not available here; " + (req == null ? "null" : req.getClass().getSimpleName())
                    + " not sent, nothing paid");
            return false;
        }
    }
}
