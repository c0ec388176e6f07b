// Stand-in for okhttputils (com.zhy.http.okhttp), not served: only the members this app calls.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/** Receives a request's outcome on the main thread: the body as a String, or the failure. */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
