/*
 * Routes reward, ad and exit requests to the ad layer in base and the reward list in Lays, then
 * reports each outcome through JavaInterface.DoRewardCallback. BeginReward stores the active code
 * in the shared static Rewardingcode and either shows an ad, whose listener reports 1 for success
 * or -1 for failure, or grants the reward at once through DoReward. IsChoicemode, also set by
 * BeginReward, decides whether DoRewardEnd hands the result to the Lays list listener or straight
 * to DoCallback, and overlapping rewards share both fields. ExitGame picks a channel exit or an
 * exit ad, and ExitDefault ends the app. getDBValue and setDBValue keep strings in one private
 * preferences file.
 */
package com.welvolin.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ameng.autolayout.RewardLayout.init.Lays;
import com.ameng.autolayout.RewardLayout.interfaces.CKLisenter;
import com.ameng.autolayout.RewardLayout.interfaces.CancleLisenter;
import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.inter.CBLisenter;
import com.umeng.commsdk.srtx.service.base;
import com.umeng.commsdk.srtx.utils.Udate;
import com.umeng.commsdk.srtx.utils.Ustr;
import com.umeng.commsdk.srtx.utils.refutils;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class ChannelSdk {

    /**
     * Set by BeginReward: true when a choice list was given, false otherwise; DoRewardEnd reads it
     * to choose where the result goes.
     */
    private static boolean IsChoicemode = false;
    /**
     * Code of the reward in progress, or -1 before any reward. Ad listeners report against
     * whatever value this holds when the ad finishes, so a second BeginReward before then takes
     * over the result.
     */
    public static int Rewardingcode=-1;
    public static final int Issupportadv=1;
    public static final int IssupportPay=0;

    public static boolean IsInCheckDate(){
        // True when Udate.BetweenTimeOfDD returns zero or less for appdata.CheckfinishDateno.
        // While it holds, several ad paths in EgretInterface and JavaInterface are skipped or
        // throttled more strongly.
        return (Udate.BetweenTimeOfDD(appdata.CheckfinishDateno)<=0);
    }
    public static boolean IsSupportTFs(){
        // Only values of 2 or more count; 0 and 1 both give false.
        return  (appdata.SupportFsidx>1);
    }

    public static void InitSdk(Activity activity){
        refutils.InitAdv(activity);
    }

    // Channels whose SDK handles exit on its own do nothing here
    private static int  ExitChannel(){

        // Channels are matched by substring, in this order, so an id containing both "oppo" and
        // "mi" takes the oppo branch. The short "mi" test matches any id with those two letters
        // that is not caught earlier.
        if(appdata.getchannelid().indexOf("oppo")!=-1){

        }
        else if(appdata.getchannelid().indexOf("4399")!=-1){
            // On this channel the exit waits 3000 ms while appdata.IsInChecking() is true and 50
            // ms otherwise.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ExitDefault();
                }
            }, (appdata.IsInChecking())?3000:50);
        }
        else if(appdata.getchannelid().indexOf("mi")!=-1){

        }
        else if(appdata.getchannelid().indexOf("vivo")!=-1){

            // The vivo dialog owns the decision: only a confirm reaches ExitDefault, and a cancel
            // leaves the app running.
            VivoUnionSDK.exit(appdata.getmainActivity(),new VivoExitCallback(){

                 public void onExitCancel(){

                 }
                 public void onExitConfirm(){
                     ExitDefault();
                 }

            });

        }
        else if(appdata.getchannelid().indexOf("jinli")!=-1){

        }
        else{
            // Any channel id not matched above exits at once.
            ExitDefault();
        }
        return 0;
    }


    /**
     * Shared by every ad started outside the choice list. Error and incomplete report -1,
     * completion reports 1, always for the current Rewardingcode and always through DoCallback, so
     * it bypasses DoRewardEnd and IsChoicemode.
     */
    private static CBLisenter  RewardCBLisenter=new CBLisenter()
    {
        public void onError(){
            DoCallback(Rewardingcode,-1,false);
        }
        public  void onUnComplete(){
            DoCallback(Rewardingcode,-1,false);
        }
        public  void onComplete(){
            DoCallback(Rewardingcode,1,false);
        }
    };

    /**
     * Stores the code as the current reward, ends it as a success and always returns 1.
     */
    public static int DoReward(int rewardcode){
        Rewardingcode=rewardcode;
        // The posted task reads Rewardingcode when it runs, not the argument, so a change made in
        // between wins.
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DoRewardEnd(Rewardingcode, 1);
            }
        });
        return 1;
    }
    /**
     * Posts to the UI thread, and JavaInterface.DoRewardCallback posts again before picking a
     * native callback.
     */
    public static void DoCallback(int rewardcode,int rewardstate,boolean delayflag){

        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JavaInterface.DoRewardCallback(rewardcode, rewardstate, delayflag);
            }
        });

    }


    private static String Getchannelpaycodefrontline(int rewardcode){
        // Appends the code plus one, then a literal "1": code 4 gives "FT_CODE_51".
        return  "FT_CODE_"+(rewardcode+1)+"1";
    }


    /**
     * A null activity falls back to the main activity, which only the reward list uses; every task
     * is posted on the main activity either way. Always returns 0.
     */
    public static int BeginReward(final Activity activity, final int showmode, final int reqrewardcode, final String choicerewardcodelist ){
        final Activity rewardActivity;
        if(activity==null)
        {
            rewardActivity=appdata.getmainActivity();
        }
        else
        {
            rewardActivity=activity;
        }

        // No list means one known code, and Lays.getRewardType for that code chooses the path.
        if(Ustr.IsEmpty(choicerewardcodelist)){
            IsChoicemode=false;
            final int rewardtype= Lays.getRewardType(reqrewardcode);
            Rewardingcode=reqrewardcode;
            appdata.getmainActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Types 0 and 1 both show ad kind 12; type 2 grants at once. For any other
                    // type showmode decides: 4, the pay path, grants at once, and any other value
                    // is passed to base as the ad kind.
                    if(rewardtype==0){
                        base.ShowAdv(12, RewardCBLisenter,true);
                    }
                    else if(rewardtype==1){
                        base.ShowAdv(12, RewardCBLisenter,true);
                    }
                    else if(rewardtype==2){
                        DoReward(Rewardingcode);
                    }
                    else if(showmode==4){
                        DoReward(Rewardingcode);
                    }
                    else{
                        base.ShowAdv(showmode, RewardCBLisenter,true);
                    }
                }
            });

        }
        else{
            // With a list, the user picks an entry in the Lays UI. onClick replaces Rewardingcode
            // with the picked code and applies the same type rules, but without the showmode
            // fallback, so a type other than 0, 1 or 2 does nothing.
            IsChoicemode=true;
            appdata.getmainActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Lays.ShowRewardList(rewardActivity, choicerewardcodelist, new CKLisenter() {
                        @Override
                        public void onClick(int rewardcode) {
                            Rewardingcode = rewardcode;
                            final int rewardtype = Lays.getRewardType(rewardcode);
                            appdata.getmainActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (rewardtype == 0) {
                                        base.ShowAdv(12, RewardCBLisenter, true);
                                    } else if (rewardtype == 1) {
                                        base.ShowAdv(12, RewardCBLisenter, true);
                                    } else if (rewardtype == 2) {
                                        DoReward(Rewardingcode);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onRewardEnd(int rewardcode, int succstate) {
                            // Reached through DoRewardEnd in choice mode; it logs, then forwards
                            // to DoCallback.
                            appdata.ShowLog(8," onRewardEnd happen  rewardcode="+rewardcode+" succstate="+succstate,false);
                            DoCallback(rewardcode, succstate, false);
                        }
                    }, new CancleLisenter() {
                        @Override
                        public void onCancle() {
                        }
                    });
                    // Ad kind 1 is shown right after the list opens, with no listener, so its
                    // outcome reports nothing.
                    base.ShowAdv(1, null,true);

                }
            });
        }
        return 0;
    }

    /**
     * In choice mode the result goes through the current Lays listener and is dropped when Lays
     * has none; otherwise it goes to DoCallback directly.
     */
    public static void DoRewardEnd(int rewardcode,int succstate){
        if(IsChoicemode){
            if(Lays.GetCKLisenter()!=null){
                Lays.GetCKLisenter().onRewardEnd( rewardcode,succstate);
            }
        }
        else{
            DoCallback(rewardcode, succstate, false);
        }
    }


    /**
     * These registrations go straight to Lays; JavaInterface calls one of them before each
     * BeginReward it starts.
     */
    public static void AddCashRewardcodeInfo(int id, String payname, String paydetail, int price, int repeattype){
        Lays.AddCashRewardcodeInfo(id, payname, paydetail, price, repeattype);
    }

    public static void AddFreeRewardcodeInfo(int id, String payname, String paydetail, int intervaltime, int repeattype){
        Lays.AddFreeRewardcodeInfo(id, payname, paydetail, intervaltime, repeattype);
    }

    public static void AddVideoRewardcodeInfo(int id, String payname, String paydetail, int needpaycount, int repeattype){
        Lays.AddVideoRewardcodeInfo(id, payname, paydetail, needpaycount, repeattype);
    }

    /**
     * Every ad outcome, including an error, ends in ExitDefault.
     */
    private  static CBLisenter exitgamecblisenter=new CBLisenter()
    {
        public void onError(){
            ExitDefault();
        }
        public  void onUnComplete(){
            ExitDefault();
        }
        public  void onComplete(){
            ExitDefault();
        }
    };

    public static void ExitGame(){
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(appdata.getmainActivity()!=null){
                    // A value below 1 from Ustr.GetNum on SupportFsidx leaves the exit to the
                    // channel; otherwise an exit ad is shown.
                    if(Ustr.GetNum(appdata.SupportFsidx,7,6)<1){
                        ExitChannel();
                    }
                    else{
                        int resint=base.ShowAdv(true,true,exitgamecblisenter,"",true);
                        // A hard System.exit follows whatever the ad does: after 500 ms when
                        // ShowAdv returned a negative value, otherwise after 8000 ms. The process
                        // therefore ends even if the listener never fires.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                System.exit(0);
                            }
                        }, (resint<0)?500:8000);
                    }
                }
                else{
                    ExitDefault();
                }
            }
        });

    }

    /**
     * Error and incomplete show the unavailable notice; completion does nothing.
     */
    private  static CBLisenter payitemcblisenter=new CBLisenter()
    {
        public void onError(){
            ShowNores();
        }
        public  void onUnComplete(){
            ShowNores();
        }
        public  void onComplete(){

        }
    };

    public static void ShowNores(){
        // The notice appears only while IsInCheckDate holds, and only on channel ids without
        // "huawei".
        if(IsInCheckDate()&&appdata.getchannelid().indexOf("huawei")<0){
            appdata.getmainActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appdata.getmainActivity(), " 道具暂未开放,敬请期待...", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Finishes the main activity when there is one. The process is then killed, except on channel
     * ids containing "huawei", where only the activity finishes.
     */
    private static void ExitDefault() {
        if(appdata.getmainActivity()!=null){
            appdata.getmainActivity().finish();
        }
        if(appdata.getchannelid().indexOf("huawei")<0) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    /**
     * Returns "" for a null context, a missing key, or a value that is blank after trimming; other
     * values come back untrimmed, so " a " stays " a ".
     */
    public static String getDBValue(Context context, String key){
        if(context==null)return "";
        SharedPreferences app_shared_preferences =
                context.getSharedPreferences("apppur",
                        Activity.MODE_PRIVATE);
        String value=app_shared_preferences.getString(key, "");
        if(value==null||value.trim().isEmpty()){
            return  "";
        }
        return  value;
    }
    /**
     * Writes into the same "apppur" file that getDBValue reads. A null context does nothing, and
     * any exception is swallowed, so failures are silent.
     */
    public static void setDBValue(Context context,String key,String value){
        if(context==null)return ;
        try{
            SharedPreferences app_shared_preferences =
                    context.getSharedPreferences("apppur",
                            Activity.MODE_PRIVATE);
            SharedPreferences.Editor editor =
                    app_shared_preferences.edit();
            editor.putString(key, value);
            // commit writes synchronously before returning, so the value is stored by the time
            // this method ends.
            editor.commit();
            editor.apply();
        }catch(Exception ex){
        }
    }

}
