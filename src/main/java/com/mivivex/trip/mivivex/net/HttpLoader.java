/*
 * Sends GET or POST requests through one shared Volley queue and turns each reply into a callback
 * keyed by the caller's request code. get folds cleaned, URL-encoded parameters into the URL,
 * while post passes them as form fields. Both reach send, which builds a Utf8Request, rewrites the
 * host through toServer and adds the request to the queue. The reply text is parsed to a
 * JsonObject and, depending on status, mapped to the caller's class or replaced by a bare
 * RBResponse.
 */
package com.mivivex.trip.mivivex.net;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivivex.trip.mivivex.bean.RBResponse;
import com.mivivex.trip.mivivex.global.App;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley 网络请求：把返回的 JSON 解析成指定的 Bean，按请求码回调给监听者（主线程）；
 * status 不是成功（100，或布尔的 true）时交给监听者的是一个空的 RBResponse
 */
public class HttpLoader {

    private static final String TAG = "HttpLoader";
    private static RequestQueue sQueue;
    private static Context sQueueContext;
    private static final Gson sGson = new Gson();

    public interface ResponseListener {
        void onGetResponseSuccess(int requestCode, RBResponse response);

        void onGetResponseError(int requestCode, VolleyError error);
    }

    /**
     * Uses flag false, so Volley does not cache the response.
     */
    public static void get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener) {
        get(url, params, clazz, requestCode, listener, false);
    }

    public static void get(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener, boolean flag) {
        String query = encode(params);
        String fullUrl = url.trim();
        if (query.length() > 0) {
            // Joins with & when the URL already has a query: "/p?x=1" plus "a=2" becomes
            // "/p?x=1&a=2".
            fullUrl += (fullUrl.contains("?") ? "&" : "?") + query;
        }
        send(Request.Method.GET, fullUrl, null, clazz, requestCode, listener, flag);
    }

    public static void post(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener) {
        post(url, params, clazz, requestCode, listener, false);
    }

    public static void post(String url, Map<String, String> params, Class<? extends RBResponse> clazz, int requestCode, ResponseListener listener, boolean flag) {
        send(Request.Method.POST, url.trim(), params, clazz, requestCode, listener, flag);
    }

    /**
     * 设置了系统属性 mivivex.server（如 http://127.0.0.1:8080）时，请求发往该地址，路径和参数不变
     */
    public static String toServer(String url) {
        url = url.trim();
        String server = System.getProperty("mivivex.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int host = url.indexOf("://");
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    /**
     * 每个 Application 一个请求队列
     */
    static synchronized RequestQueue getQueue() {
        // Rebuilt when App.getContext() is a different object from the one the queue was made
        // with; the old queue is stopped first so its threads end.
        if (sQueue == null || sQueueContext != App.getContext()) {
            if (sQueue != null) {
                sQueue.stop();
            }
            sQueueContext = App.getContext();
            sQueue = Volley.newRequestQueue(sQueueContext);
        }
        return sQueue;
    }

    /**
     * 去掉空键，空值按 "" 发送
     */
    static Map<String, String> clean(Map<String, String> params) {
        // A HashMap, so parameter order is not kept and encode emits pairs in hash order; null
        // params give an empty map.
        Map<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getKey().length() > 0) {
                    map.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return map;
    }

    private static String encode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : clean(params).entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                // Both sides are URL-encoded as UTF-8, so a value "a b" is sent as "a+b".
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    private static void send(int method, String url, Map<String, String> params, final Class<? extends RBResponse> clazz, final int requestCode, final ResponseListener listener, boolean flag) {
        Utf8Request request = new Utf8Request(method, url, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                RBResponse bean;
                try {
                    JsonObject json = sGson.fromJson(response, JsonObject.class);
                    // Uses the element's JSON text: a number 100 gives "100" and true gives
                    // "true". A quoted "100" keeps its quotes and fails the test, and a missing
                    // status gives "null".
                    String status = String.valueOf(json.get("status"));
                    bean = "100".equals(status) || "true".equals(status) ? sGson.fromJson(json, clazz) : new RBResponse();
                } catch (RuntimeException e) {
                    // Malformed JSON or any other runtime error while mapping becomes a ParseError
                    // on the error callback; the return stops the success callback from also
                    // firing.
                    listener.onGetResponseError(requestCode, new ParseError(e));
                    return;
                }
                // Also reached with the bare RBResponse for a non-success status, so the listener
                // must check the type before casting to its class.
                listener.onGetResponseSuccess(requestCode, bean);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "request " + requestCode + " failed: " + error);
                listener.onGetResponseError(requestCode, error);
            }
        });
        // flag turns Volley's response cache on; the overloads without it leave caching off.
        request.setShouldCache(flag);
        getQueue().add(request);
    }

    /**
     * 按 UTF-8 读取返回内容；表单参数去掉空键
     */
    static class Utf8Request extends StringRequest {

        private final Map<String, String> mParams;

        Utf8Request(int method, String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            // toServer is applied here, so both GET and POST URLs follow the mivivex.server
            // override; clean turns a null params map into an empty one.
            super(method, toServer(url), listener, errorListener);
            mParams = clean(params);
        }

        @Override
        protected Map<String, String> getParams() {
            return mParams;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                // Decodes the body as UTF-8 whatever charset the response headers name, and keeps
                // the cache headers so setShouldCache can take effect.
                return Response.success(new String(response.data, "UTF-8"), HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                return Response.error(new ParseError(e));
            }
        }
    }
}
