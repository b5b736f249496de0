/*
 * Reads the running package's channel meta-data and version through PackageManager; vc and vn
 * share packageInfo, whose null on failure they turn into an empty string.
 */
package com.galvivia.sgi.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Channel and version of the installed app, read from its manifest.
 */
public class PKHelper {

    public static String ch(Context context) {
        try {
            // A missing key yields the text "null" from String.valueOf, while an app with no
            // meta-data throws on the null Bundle and returns empty.
            return String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            Log.i("sgi", String.valueOf(e.getMessage()));
            return "";
        }
    }

    public static String vc(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String vn(Context context) {
        PackageInfo info = packageInfo(context);
        // versionName is passed through, so it can be null even when the package is found.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("sgi", String.valueOf(e.getMessage()));
            return null;
        }
    }
}
