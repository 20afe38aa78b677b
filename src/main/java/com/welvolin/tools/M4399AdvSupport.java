/*
 * Holds an ad key list and empty init, show and destroy hooks. GetAppKeyinfo splits the list on
 * commas and returns the trimmed entry at idx, or "" when idx is negative or past the end.
 */
package com.welvolin.tools;

import android.app.Activity;

public class M4399AdvSupport {

    private final static String  Appinfo="0";

    public static String GetAppKeyinfo(int idx){
        String  backstr="";
        String [] tmp=Appinfo.split("\\,");
        if(tmp!=null&&idx>-1&&tmp.length>idx) backstr= tmp[idx].trim();
        return  backstr;
    }

    public static void M4399AdvInit(final Activity activity,String appkey){

    }

    public static void M4399AdvShow(String posid) {

    }

    public static void M4399AdvDestory() {

    }

}
