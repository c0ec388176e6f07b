/*
 * Empty nested DataBean and ListBean types; an instance carries only what it inherits.
 */
package com.mivivex.trip.mivivex.banner;

import com.mivivex.trip.mivivex.bean.RBResponse;

/**
 * 按类型的线路列表（ProductTyteActivity 只声明了 List<ProductTypeBean.DataBean.ListBean> 字段，列表按 Route 解析）
 */
public class ProductTypeBean extends RBResponse {

    public static class DataBean {

        public static class ListBean {
        }
    }
}
