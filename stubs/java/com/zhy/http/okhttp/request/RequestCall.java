// Stand-in for okhttputils (com.zhy.http.okhttp), not served: only the members this app calls.
package com.zhy.http.okhttp.request;

import com.mivivex.trip.mivivex.net.HttpLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** A built request; execute sends it in the background and reports on the main thread. */
public class RequestCall {

    private final String mMethod;
    private final String mUrl;
    private final Map<String, String> mParams;
    /**
     * Always 0 here, where okhttputils lets the builder's id(int) set the value handed back to the
     * callback.
     */
    private final int mId = 0;

    private RequestCall(String method, String url, Map<String, String> params) {
        mMethod = method;
        mUrl = url;
        mParams = params;
    }

    public static RequestCall get(String url, Map<String, String> params) {
        return new RequestCall("GET", url, params);
    }

    public static RequestCall post(String url, Map<String, String> params) {
        return new RequestCall("POST", url, params);
    }

    private Request buildRequest() {
        // A null URL reaches the callback's onError with a null Call here, whereas okhttputils
        // throws IllegalArgumentException when the request is built.
        if (mUrl == null) {
            throw new IllegalArgumentException("url is null");
        }
        // Unlike okhttputils, which requests the URL as given, this stub first passes it through
        // the app's HttpLoader.toServer. A null result, or one that okhttp cannot parse, is
        // reported to onError as an unexpected URL.
        String target = HttpLoader.toServer(mUrl.trim());
        HttpUrl base = target == null ? null : HttpUrl.parse(target.trim());
        if (base == null) {
            throw new IllegalArgumentException("unexpected url: " + mUrl);
        }
        if ("GET".equals(mMethod)) {
            HttpUrl.Builder url = base.newBuilder();
            for (Map.Entry<String, String> e : mParams.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    url.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            return new Request.Builder().url(url.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        return new Request.Builder().url(base).post(form.build()).build();
    }

    public void execute(final StringCallback callback) {
        final Request request;
        try {
            request = buildRequest();
        } catch (final IllegalArgumentException e) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.onError(null, e, mId);
                }
            });
            return;
        }
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliver(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onError(call, e, mId);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        final IOException e = new IOException("request failed, response's code is : " + response.code());
                        deliver(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.onError(call, e, mId);
                            }
                        });
                        return;
                    }
                    ResponseBody body = response.body();
                    final String text = body == null ? "" : body.string();
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onResponse(text, mId);
                        }
                    });
                } catch (final IOException e) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) callback.onError(call, e, mId);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliver(Runnable r) {
        OkHttpUtils.getMainHandler().post(r);
    }
}
