/*
 * Builds a short Snackbar and tints its view by type; the caller still has to call show().
 */
package com.mivivex.trip.mivivex.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * 短时 Snackbar，按类型设置背景色（1 提示 2 确认 3 警告 4 错误，其他用默认色）
 */
public class SnackbarUtil {

    public static Snackbar ShortSnackbar(View view, String message, int type) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        int[] colors = {0xff2195f3, 0xff4caf50, 0xfffda835, 0xfff44336};
        // Type 3 picks colors[2]; 0, 5 or a negative type leaves the default background.
        if (type >= 1 && type <= colors.length) {
            snackbar.getView().setBackgroundColor(colors[type - 1]);
        }
        return snackbar;
    }
}
