/*
 * Static helpers that read app and device facts from a Context: app label, package name, version
 * code and ANDROID_ID.
 */
package com.umeng.commsdk.srtx.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class Uandroid {

    public static String getAppName(Context context){
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPackageName(Context context){
        return context.getPackageName();
    }

    public static int getApkVersion(Context context){
        try{
            return context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
        }catch(PackageManager.NameNotFoundException ex){
            // A package that cannot look itself up gives version 0 instead of throwing.
            return 0;
        }
    }

    /**
     * Settings.Secure.ANDROID_ID, "" when there is none.
     */
    public static String GetDeviceSerial(Context context){
        String serial=Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        return (serial==null)?"":serial;
    }
}
