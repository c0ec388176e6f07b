/*
 * Wraps string GET and POST requests. Both public methods funnel into send, which builds an
 * HttpLoader.Utf8Request and adds it to HttpLoader's shared queue. On success the raw body goes to
 * the caller's StringCallBack; on failure only a log line is written.
 */
package com.mivivex.trip.mivivex.net;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Volley 字符串请求：成功时把原始返回内容交给回调（主线程），失败只记日志
 */
public class VolleyUtils {

    private static final String TAG = "VolleyUtils";

    public VolleyUtils(Context context) {
    }

    public void getStringData(String url, StringCallBack callBack) {
        send(Request.Method.GET, url, null, callBack);
    }

    public void postStringData(String url, Map<String, String> params, StringCallBack callBack) {
        send(Request.Method.POST, url, params, callBack);
    }

    /**
     * GET passes null params. The url is trimmed for both the request and the log line. A failed
     * request never reaches callBack, so a caller waiting on it gets no signal.
     */
    private void send(int method, final String url, Map<String, String> params, final StringCallBack callBack) {
        HttpLoader.Utf8Request request = new HttpLoader.Utf8Request(method, url.trim(), params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callBack.getStringData(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, url.trim() + " failed: " + error);
            }
        });
        // Turns off Volley's response cache, so every call goes to the network instead of reusing
        // an earlier body.
        request.setShouldCache(false);
        HttpLoader.getQueue().add(request);
    }
}
