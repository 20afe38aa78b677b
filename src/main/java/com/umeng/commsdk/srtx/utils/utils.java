package com.umeng.commsdk.srtx.utils;

public class utils {

    /**
     * The channel name that the support string carries, trimmed; null gives "".
     */
    public static String GetSChannelName(String support){
        // Only surrounding whitespace is removed.
        return (support==null)?"":support.trim();
    }
}
