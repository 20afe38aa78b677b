/*
 * Entry points called from the native game side. Payment, reward-ad and video requests register a
 * code with ChannelSdk and start it through BeginReward, and DoRewardCallback later returns the
 * state to one of three native callbacks chosen by code range: below 1000, 1000 to 1999, and 2000
 * up. The offset each entry point adds to its id therefore decides which callback fires at the
 * end. showAdScreen keeps its own timestamp and counter to throttle id 3.
 */
package com.welvolin.tools;

import com.umeng.commsdk.srtx.datas.appdata;

public class JavaInterface {
    private static long  prebigtime=0;
    private static long  presmalltime=0;
    private static int bigtimes=0;


    /**
     * Each native callback receives only the state, so the native side learns the code only from
     * which callback fires.
     */
    public static native void nativeCallBack(int rewardstate);
    public static native void rewardCallBack(int rewardstate);
    public static native void videoCallBack(int rewardstate);

    /**
     * Returns 0 at once; the exit itself runs later on the UI thread.
     */
    public static int ExitApp(){
        ChannelSdk.ExitGame();
        return  0;
    }

    /**
     * Codes 0–899 are cash items named by get_mall_item with amount as the price. Codes 1000–1007
     * get fixed names needing 1, 2, 4 or 8 videos, and codes from 2000 up get a placeholder
     * needing one video. Negative codes, 900 itself, and 901–1999 outside 1000–1007 register
     * nothing.
     */
    private static void AddRewardcode(int rewardcode,int amount){
        if(rewardcode>-1&&rewardcode<900){
            ChannelSdk.AddCashRewardcodeInfo(rewardcode, get_mall_item(rewardcode), get_mall_item(rewardcode),  amount, 0);
        }
        else if(rewardcode>900&&rewardcode<2000){
            if(rewardcode==1000){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "小金币堆", "200金币", 1, 0);
            }
            else if(rewardcode==1001){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "中金币堆", "1800金币", 2, 0);
            }
            else if(rewardcode==1002){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "大金币堆", "6000金币", 4, 0);
            }
            else if(rewardcode==1003){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "巨大金币堆", "18000金币", 8, 0);
            }
            else if(rewardcode==1004){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "小纸币堆", "20纸币", 1, 0);
            }
            else if(rewardcode==1005){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "中纸币堆", "180纸币", 2, 0);
            }
            else if(rewardcode==1006){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "大纸币堆", "600纸币", 4, 0);
            }
            else if(rewardcode==1007){
                ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "巨大纸币堆", "1800纸币", 8, 0);
            }
        }
        else if(rewardcode>1999){
            ChannelSdk.AddVideoRewardcodeInfo(rewardcode, "aa", "aa", 1, 0);
        }
    }

    public static void DoRewardCallback(int rewardcode,int rewardstate,boolean delayflag){
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Negative codes, such as the -1 used by showAdScreen, are dropped without any
                // callback.
                if(rewardcode<0){
                    return;
                }
                if(rewardcode<1000){
                    nativeCallBack(rewardstate);
                }
                else if(rewardcode<2000){
                    rewardCallBack(rewardstate);
                }
                else{
                    videoCallBack(rewardstate);
                }
            }
        });
    }

    public static void DoCancleCallback(){
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * For id 3 nothing starts while IsInCheckDate holds, and otherwise at most one start happens
     * per 30 s. Any other id starts at once with showmode 11. Both paths use code -1, so
     * DoRewardCallback drops the result. Always returns 1.
     */
    public static int showAdScreen(int id) {
        if(id==3){
            if(ChannelSdk.IsInCheckDate()) return 1;
            if(System.currentTimeMillis()-prebigtime>30000){
                bigtimes++;
                prebigtime=System.currentTimeMillis();
                if(bigtimes%5==4) {
                    ChannelSdk.BeginReward( appdata.getmainActivity(), 1, -1, "");
                }else{
                    ChannelSdk.BeginReward( appdata.getmainActivity(), 1, -1, "");
                }
            }
        }
        else{
            ChannelSdk.BeginReward( appdata.getmainActivity(), (id==3)?1:11, -1, "");
        }
        return 1;
    }
    public static int showPayInfo() {
        return 0;
    }
    public static int showRewardVideo(){
        // Reports 0 while IsInCheckDate holds and 1 otherwise.
        return (ChannelSdk.IsInCheckDate())?0:1;
    }


    public static int showVideoAd( int id) {
        // Id 5 becomes code 2005, registered as needing one video, and its result later goes to
        // videoCallBack.
        int videorewardid=id+2000;
        AddRewardcode( videorewardid, 1);
        ChannelSdk.BeginReward( appdata.getmainActivity(), 2, videorewardid, "");
        return 0;
    }

    public static int showRewardAd( int id) {
        // Id 3 becomes code 1003, registered as needing 8 videos, and its result goes to
        // rewardCallBack. Ids outside 0–7 give codes in this range that AddRewardcode does not
        // register.
        int videorewardid=id+1000;
        AddRewardcode(videorewardid, 1);
        ChannelSdk.BeginReward( appdata.getmainActivity(), 2, videorewardid, "");
        return 0;
    }

    public static int pay( int payCode,int amount){
        AddRewardcode( payCode, amount);
        // Showmode 4 makes BeginReward grant through DoReward unless Lays reports type 0 or 1 for
        // the code, in which case an ad is shown.
        ChannelSdk.BeginReward( appdata.getmainActivity(), 4, payCode, "");
        return 0;
    }

    public static void DoCallback(int rewardcode,int rewardstate,boolean delayflag){
        appdata.getmainActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Looks up payCode+1, so code 0 gives the first name and code 12 the last. Any other code,
     * including negatives, keeps the default text.
     */
    public static  String get_mall_item(int payCode){
        String object_res="未知计费";
        int itemkey=payCode+1;
        if(itemkey==1){
            object_res="小金币堆";
        }
        else if(itemkey==2){
            object_res="中金币堆";
        }
        else if(itemkey==3){
            object_res="大金币堆";
        }
        else if(itemkey==4){
            object_res="巨大金币堆";
        }
        else if(itemkey==5){
            object_res="小纸币堆";
        }
        else if(itemkey==6){
            object_res="中纸币堆";
        }
        else if(itemkey==7){
            object_res="大纸币堆";
        }
        else if(itemkey==8){
            object_res="巨大纸币堆";
        }
        else if(itemkey==9){
            object_res="小蜂礼包";		}
        else if(itemkey==10){
            object_res="英雄组合礼包";	}
        else if(itemkey==11){
            object_res="黄金搭档";		}
        else if(itemkey==12){
            object_res="一键顶级";		}
        else if(itemkey==13){
            object_res="解锁技能";		}
        return object_res;
    }

}
