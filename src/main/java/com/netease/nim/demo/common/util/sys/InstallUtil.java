package com.netease.nim.demo.common.util.sys;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallUtil {
    /** Whether an app with the package name is installed on this device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
