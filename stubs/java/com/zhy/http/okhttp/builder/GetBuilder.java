// Stand-in for okhttputils (com.zhy.http.okhttp), not served: only the members this app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/** A GET request: the params are appended to the URL as its query. */
public class GetBuilder {

    private String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    /** A null value leaves the parameter out. */
    public GetBuilder addParams(String key, String val) {
        mParams.put(key, val);
        return this;
    }

    public RequestCall build() {
        return RequestCall.get(mUrl, mParams);
    }
}
