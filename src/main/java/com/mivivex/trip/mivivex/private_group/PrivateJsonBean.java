package com.mivivex.trip.mivivex.private_group;

/**
 * 附加项目的一项：key 为附加项目 id，value 为数量；以 Gson 转成 additem 参数
 */
public class PrivateJsonBean {

    private String key;
    private String value;

    public PrivateJsonBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
