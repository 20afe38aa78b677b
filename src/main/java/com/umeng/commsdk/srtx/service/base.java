package com.umeng.commsdk.srtx.service;

import android.app.Activity;
import android.view.ViewGroup;

import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.datas.cbddatas;
import com.umeng.commsdk.srtx.inter.CBLisenter;
import com.umeng.commsdk.srtx.utils.refutils;

public class base {
    protected final static String TAG = "base";

    private static boolean IsSupportFsshow(boolean MustCheckfinish,CBLisenter lisenter){
        boolean Supportflag=true;
        if (!appdata.FsIsready()){
            Supportflag=false;
            appdata.ShowLog(8,"no source can show:sdk init unfinish",true);
        }
        if (Supportflag && MustCheckfinish && appdata.IsInChecking()){
            Supportflag=false;
            appdata.ShowLog(appdata.logtype,"no source can show:date unfinish",false);
        }
        if (Supportflag && appdata.SupportFsidx<=0){
            Supportflag=false;
            appdata.ShowLog(appdata.logtype,"no source can show: no channel",false);
        }
        if (!Supportflag && lisenter!=null){
            lisenter.onError();
        }
        return  Supportflag;
    }
    /////////////////show fullscreen adv
    public static int ShowAdv(boolean isfullscreen, boolean needreward, final CBLisenter lisener,String mask,boolean MustCheckfinish) {
        if (!IsSupportFsshow(MustCheckfinish,lisener)){
            return -1;
        }
        int CBLisenterID=cbddatas.AddLisenter(-1,lisener);
        if (refutils.ShowAdv(CBLisenterID, -1, (isfullscreen?1:0) * 10 + (needreward?1:0), mask)<0){
            return -1;
        }
        return CBLisenterID;
    }
    public static int ShowAdv(int positionid,CBLisenter lisenter,boolean MustCheckfinish) {
        if (!IsSupportFsshow(MustCheckfinish,lisenter)) {
            return -1;
        }
        int CBLisenterID=cbddatas.AddLisenter(-1,lisenter);

        if (refutils.ShowAdv(CBLisenterID, -1, positionid, "")<0){
            return -1;
        }
        return CBLisenterID;
    }
    public static int ShowVideo(int positionid,final CBLisenter lisenter,boolean MustCheckfinish) {
        if (!IsSupportFsshow(MustCheckfinish,lisenter)) {
            return -1;
        }
        int CBLisenterID=cbddatas.AddLisenter(-1,lisenter);
        if (refutils.ShowAdv(CBLisenterID, positionid, 2, "")<0){
            return -1;
        }
        return CBLisenterID;
    }
    ////////////////banner
    public static int ShowBanner(Activity pactivity,ViewGroup group,int Position,final CBLisenter lisenter,boolean MustCheckfinish)
    {
        if (!IsSupportFsshow(MustCheckfinish,lisenter)) {
            return -1;
        }
        if (pactivity==null||group==null){
            return -2;
        }
        int CBLisenterID=cbddatas.AddLisenter(-1,lisenter);
        if (refutils.ShowBanner(CBLisenterID, pactivity, group, Position)<0){
            return -1;
        }
        return CBLisenterID;
    }

    public static void CloseBanner(int HashListNo, Activity pactivity)
    {
        refutils.CloseBanner(HashListNo,pactivity);
    }
}
