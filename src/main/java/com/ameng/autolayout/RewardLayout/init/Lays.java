/*
 * Keeps a static registry that maps each reward code to its type and to a "name  detail" text, and
 * shows a chosen set of registered codes as a pick list. ShowRewardList also saves its pick
 * listener, which GetCKLisenter returns afterwards. The list itself calls only onClick on a pick,
 * and the cancel listener on cancel.
 */
package com.ameng.autolayout.RewardLayout.init;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ameng.autolayout.RewardLayout.interfaces.CKLisenter;
import com.ameng.autolayout.RewardLayout.interfaces.CancleLisenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The registered rewards and the list they are picked from. Type 0 is cash, 1 video and 2 free
 * (granted at once).
 */
public class Lays {

    private static final HashMap<Integer,Integer> RewardTypes=new HashMap<Integer,Integer>();
    /**
     * Filled only together with RewardTypes, so both maps always hold the same codes.
     */
    private static final HashMap<Integer,String> RewardInfos=new HashMap<Integer,String>();
    /**
     * Replaced by each ShowRewardList call and kept after the dialog closes; null before the first
     * call.
     */
    private static CKLisenter CurCKLisenter=null;

    /**
     * Registering a code again replaces both its type and its text.
     */
    private static void AddRewardcodeInfo(int id,int type,String payname,String paydetail){
        RewardTypes.put(id,type);
        // Two spaces join name and detail, so "A" and "B" give "A  B".
        RewardInfos.put(id,payname+"  "+paydetail);
    }

    public static void AddCashRewardcodeInfo(int id,String payname,String paydetail,int price,int repeattype){
        AddRewardcodeInfo(id,0,payname,paydetail);
    }

    public static void AddVideoRewardcodeInfo(int id,String payname,String paydetail,int needpaycount,int repeattype){
        AddRewardcodeInfo(id,1,payname,paydetail);
    }

    public static void AddFreeRewardcodeInfo(int id,String payname,String paydetail,int intervaltime,int repeattype){
        AddRewardcodeInfo(id,2,payname,paydetail);
    }

    /**
     * The type the code was registered with, or -1 for a code never registered.
     */
    public static int getRewardType(int rewardcode){
        Integer type=RewardTypes.get(rewardcode);
        // Unboxing a null Integer would throw, hence the explicit -1 branch.
        return (type==null)?-1:type;
    }

    public static CKLisenter GetCKLisenter(){
        return CurCKLisenter;
    }

    /**
     * Lists the registered codes of "c1,c2,..."; a pick goes to ck, cancelling to cancle.
     */
    public static void ShowRewardList(Activity activity,String rewardcodelist,final CKLisenter ck,final CancleLisenter cancle){
        // Saved before the list is built, so it is set even when no code survives the filter.
        CurCKLisenter=ck;
        final ArrayList<Integer> codes=new ArrayList<Integer>();
        ArrayList<String> items=new ArrayList<String>();
        // Codes keep the order given, and a code listed twice appears twice.
        for(String code:rewardcodelist.split(",")){
            // A part that is not a whole number, such as the empty middle part of "1,,2", throws
            // NumberFormatException.
            int rewardcode=Integer.parseInt(code.trim());
            // Unregistered codes are dropped from both lists together, so codes and items stay
            // index-aligned.
            if(RewardInfos.containsKey(rewardcode)){
                codes.add(rewardcode);
                items.add(RewardInfos.get(rewardcode));
            }
        }
        new AlertDialog.Builder(activity)
                .setItems(items.toArray(new String[0]),new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog,int which){
                        // which is an index into items, and codes has the same order, so it maps
                        // back to the picked code.
                        ck.onClick(codes.get(which));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener(){
                    public void onCancel(DialogInterface dialog){
                        // Only a cancel, such as back, reaches here; picking an item dismisses the
                        // dialog without cancelling it.
                        cancle.onCancle();
                    }
                })
                .show();
    }
}
