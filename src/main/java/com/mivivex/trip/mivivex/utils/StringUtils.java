package com.mivivex.trip.mivivex.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 在左侧用 pad 补足到 size 位，如 leftPad("5", 2, "0") 得到 "05"；已够长的原样返回
     */
    public static String leftPad(String str, int size, String pad) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() + str.length() < size) {
            sb.append(pad);
        }
        return sb.append(str).toString();
    }
}
