/*
 * Application subclass that publishes itself through a static field in onCreate and starts Fresco
 * there. It also keeps two lists whose getters return them directly, so every caller shares, and
 * can change, the same list objects.
 */
package com.mivivex.trip.mivivex.global;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mivivex.trip.mivivex.bean.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 全局 Application：保存全局 Context，初始化 Fresco，提供国家区号列表
 */
public class App extends Application {

    /**
     * Null until onCreate runs; getContext returns this same field.
     */
    public static Context application;

    // 每项为 "名称 区号"，调用处用 split(" ")[1] 取区号
    private List<String> codeList = new ArrayList<>(Arrays.asList("中国 +86", "德国 +49", "法国 +33", "奥地利 +43"));
    private List<Route.DataBean.ListBean> appList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return application;
    }

    public List<String> getCodeList() {
        return codeList;
    }

    public List<Route.DataBean.ListBean> getAppList() {
        return appList;
    }
}
