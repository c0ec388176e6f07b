/*
 * Reads this app's version name through the PackageManager and returns null when the package
 * lookup fails.
 */
package com.mivivex.trip.mivivex.guide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static String getVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),PackageManager
            .GET_ACTIVITIES);
            versionName = packageInfo.versionName;
            
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A NameNotFoundException only prints its stack trace, so callers must handle a null
            // result.
            versionName = null;
        }
        return versionName;
    }
}
