/*
 * Static helpers that query the PackageManager, one about this app and one about any package name.
 */
package com.telvalia.materialdesigncolor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.telvalia.materialdesigncolor.R;

public class AppUtils {
    /**
     * Builds the about_version string, a space and versionName. Any exception is caught, so the
     * result is then the empty string.
     */
    public static String getAppVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            version += context.getString(R.string.about_version) + " " + versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return version;
    }

    /**
     * Reports true when getPackageInfo finds the package. Only NameNotFoundException gives false,
     * and the returned info, including activities, is not used.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException exception) {
            return false;
        }
        return true;
    }
}
