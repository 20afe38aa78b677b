/*
 * Throttles and rotates ad requests of two kinds, keeping timestamps and counters in static fields
 * for the life of the process. Kind 0 shows at most once per 30 s while IsInCheckDate holds and
 * once per 12 s otherwise. Any other kind is skipped during that period and is otherwise limited
 * to once per 12 s. The counters decide whether a request goes to the M4399 and Mi helpers or to
 * base.ShowAdv with a particular ad kind.
 */
package com.welvolin.tools;

import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.service.base;

public class EgretInterface {

    private static long  prebigtime=0;
    private static long  presmalltime=0;
    private static int smalltime=0;
    private static int bigtimes=0;

    public  static void ShowAdv(final int bigtype){
        if(bigtype==0){
            appdata.ShowLog(8,"showadv_req_0",false);
            // The timestamp moves only when a request is accepted, so rejected requests do not
            // push the window back.
            boolean  needshowadv=(System.currentTimeMillis()-presmalltime>((ChannelSdk.IsInCheckDate())?30000:12000));
            if(needshowadv){
                presmalltime=System.currentTimeMillis();
                smalltime++;
                if(ChannelSdk.IsInCheckDate()||!ChannelSdk.IsSupportTFs()){
                    M4399AdvSupport.M4399AdvShow(M4399AdvSupport.GetAppKeyinfo(1));
                    MiAdvSupport.MiAdvShow(MiAdvSupport.GetAppKeyinfo(1));
                }
                else{
                    // smalltime is incremented before this test, so the 3rd, 7th, 11th and later
                    // every-fourth accepted request uses ad kind 12, and the rest use 11.
                    if(smalltime%4==3){
                        base.ShowAdv(12, null,false);
                    }
                    else{
                        base.ShowAdv(11,null,false);
                    }
                }
            }
        }else{
            if(ChannelSdk.IsInCheckDate()) return;
            appdata.ShowLog(8,"showadv_req_1",false);
            boolean  needshowadv=(System.currentTimeMillis()-prebigtime>12000);
            if(needshowadv){
                bigtimes++;
                prebigtime=System.currentTimeMillis();
                // The 7th, 15th and every eighth accepted request go to the helpers, as do all
                // requests when IsSupportTFs is false. The 6th, 14th and so on use ad kind 2, and
                // the rest use kind 1.
                if(bigtimes%8==7||!ChannelSdk.IsSupportTFs()){
                    M4399AdvSupport.M4399AdvShow(M4399AdvSupport.GetAppKeyinfo(1));
                    MiAdvSupport.MiAdvShow(MiAdvSupport.GetAppKeyinfo(1));
                }
                else{
                    if(bigtimes%8==6) {
                        base.ShowAdv(2,null,false);
                    }else {
                        base.ShowAdv(1,null,false);
                    }
                }
            }
        }
    }

}
