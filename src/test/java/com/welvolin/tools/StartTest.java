/*
 * Checks what the launcher leaves in appdata after start-up, and how SetAppdata reacts to a debug
 * game on another channel.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fentalix.pingpong.vivo.MyApplication;
import com.umeng.commsdk.srtx.datas.appdata;

import org.junit.Test;

public class StartTest extends GameTest {

    @Test
    public void launcherHandsTheSdkItsDataAndMakesAdsReady() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertEquals("vivo", appdata.getchannelid());
        assertEquals("PingPong", appdata.Gamename);
        assertEquals("com.fentalix.pingpong.vivo", appdata.Packagename);
        assertEquals(2, appdata.getOrienttypeid());
        assertEquals(1, appdata.getIsOfficial());
        // Readiness and the two sources come from the ad network's ready callback, which start
        // lets run by idling the looper.
        assertTrue(appdata.FsIsready());
        assertEquals(2, appdata.SupportFsidx);
        System.out.println("Started: " + activity.getLocalClassName() + " of " + appdata.Packagename
                + " (" + activity.getApplication().getClass().getSimpleName() + "), ads ready");
    }

    @Test
    public void debugGameAndMergedChannel() {
        appdata.NeedLoadFlag = "111111111";
        // Called with flag 1 on channel m4399, the app is no longer official and the digits at
        // index 1 and 2 become 0, turning 111111111 into 100111111.
        appdata.SetAppdata(activity, "9902", "m4399", 1, 0);
        assertEquals(0, appdata.getIsOfficial());
        assertEquals("100111111", appdata.NeedLoadFlag);
    }
}
