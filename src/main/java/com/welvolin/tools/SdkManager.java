/*
 * ShowPurchase ignores all four of its arguments and always returns 0 without making any purchase
 * or other call.
 */
package com.welvolin.tools;

public class SdkManager {
    protected static final String TAG = "SdkManager";

    private static int splashcount=0;
    private static final String SSstr="#";
    private static int languageid=0;
    private static long  prebigtime=0;



    public static int ShowPurchase(int purchasetype,int paycode,int functionid,String attstr) {
        return 0;
    }

}
