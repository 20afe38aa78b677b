/*
 * Uses the same comma-list key lookup as the M4399 helper. MiAdvShow posts MiAdvShowInner onto the
 * main activity's UI thread, so callers may use it from any thread; the init, inner show and
 * destroy hooks have empty bodies.
 */
package com.welvolin.tools;

import android.app.Activity;

import com.umeng.commsdk.srtx.datas.appdata;

public class MiAdvSupport {

    private final static String  Appinfo="0";
    private final static String TAG = "miAdvfsbug";



    public static String GetAppKeyinfo(int idx){
        String  backstr="";
        String [] tmp=Appinfo.split("\\,");
        // Entries are trimmed: for a list "a, b", index 1 gives "b".
        if(tmp!=null&&idx>-1&&tmp.length>idx) backstr= tmp[idx].trim();
        return  backstr;
    }


    public static void MiAdvInit(final Activity activity,String appkey){

    }

    public static void MiAdvShow(final String posid) {

        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MiAdvShowInner(posid);
            }
        });

    }

    private static void MiAdvShowInner(final  String posid) {

    }

    public static void MiAdvDestory() {

    }



}
