// Stand-in for okhttputils (com.zhy.http.okhttp), not served: only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/** A POST request: the params are sent form-encoded in the body. */
public class PostFormBuilder {

    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    /** Adds these params (a null value leaves that parameter out). */
    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) {
            mParams.putAll(params);
        }
        return this;
    }

    public RequestCall build() {
        return RequestCall.post(mUrl, mParams);
    }
}
