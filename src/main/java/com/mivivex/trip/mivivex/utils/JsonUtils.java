/*
 * Reads a named asset file fully into memory in 4 KB chunks and returns it as a string.
 */
package com.mivivex.trip.mivivex.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取 assets 中的 json 文件
 */
public class JsonUtils {

    public static String getJsonString(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            InputStream in = context.getAssets().open(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Decodes with the platform default charset, which is UTF-8 on Android.
        return new String(out.toByteArray());
    }
}
