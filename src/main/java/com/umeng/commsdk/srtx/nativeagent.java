package com.umeng.commsdk.srtx;

import android.content.res.AssetManager;

public class nativeagent {

    public static native int initsdk(String Cpid, String Gameid, String Getphonenum_id, String package_name);

    public static native String getAppFsinfo(int index);

    public static native String getprovice(int index);

    public static native String getAppdata(String flag);

    public static native int savedata(String str);

    public static native int LoadFsdata(AssetManager Ams, int typeid, int bytes_len);

    public static native String getfsid(int typeid, int idx);

    public static native String getposid(int typeid, int fsid, int index, int NeedShift);

    static {
        System.loadLibrary("amengbase");
    }
}
