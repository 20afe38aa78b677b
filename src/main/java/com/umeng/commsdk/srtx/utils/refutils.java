package com.umeng.commsdk.srtx.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.datas.cbddatas;
import com.umeng.commsdk.srtx.inter.CBLisenter;

import java.util.HashMap;

import adnetwork.AdNetwork;

// hands the sdk's ad requests to the ad network and tells each listener how its ad ended
public class refutils {

    private static final HashMap<Integer,View> Banners=new HashMap<Integer,View>();

    /**
     * Starts the ad network; once it is ready, ads show from the sources it reports.
     */
    public static void InitAdv(Activity activity){
        AdNetwork.init(activity,new AdNetwork.Listener(){
            // The source count and both ready flags are set together, on the network's ready
            // callback.
            public void onResult(int sources){
                appdata.SupportFsidx=sources;
                appdata.FsBReady=true;
                appdata.FsTReady=true;
            }
        });
    }

    /**
     * Shows the ad at videoposition, or at showtype when videoposition is below 0.
     */
    public static int ShowAdv(final int cbid,int videoposition,int showtype,String mask){
        // Position 0 counts as a position; only a negative videoposition falls back to showtype.
        int res=AdNetwork.show(appdata.getmainActivity(),(videoposition<0)?showtype:videoposition,new AdNetwork.Listener(){
            public void onResult(int watched){
                EndAdv(cbid,watched);
            }
        });
        // A refused show is reported to the listener as an error here, and the negative result is
        // still returned.
        if(res<0){
            EndAdv(cbid,-1);
        }
        return res;
    }

    public static int ShowBanner(int cbid,Activity activity,ViewGroup group,int position){
        View banner=AdNetwork.banner(activity);
        group.addView(banner);
        // A cbid keeps only its latest banner for CloseBanner.
        Banners.put(cbid,banner);
        // A banner counts as complete as soon as it is added.
        EndAdv(cbid,1);
        return cbid;
    }

    public static void CloseBanner(int cbid,Activity activity){
        View banner=Banners.remove(cbid);
        // An unknown or already closed cbid does nothing.
        if(banner!=null&&banner.getParent()!=null){
            ((ViewGroup)banner.getParent()).removeView(banner);
        }
    }

    // state 1 watched, 0 closed early, below 0 failed
    private static void EndAdv(int cbid,int state){
        CBLisenter lisenter=cbddatas.GetLisenter(cbid);
        // With no listener, or a null one, stored under cbid, the result is dropped.
        if(lisenter==null){
            return;
        }
        if(state>0){
            lisenter.onComplete();
        }else if(state==0){
            lisenter.onUnComplete();
        }else{
            lisenter.onError();
        }
    }
}
