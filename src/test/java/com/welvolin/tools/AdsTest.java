/*
 * Drives the game-facing ad calls of JavaInterface, EgretInterface and base, then checks what the
 * engine was told through Engine.calls, how many dialogs were shown, and what a CBLisenter heard.
 * Each test plays an ad by finding the latest dialog at its position and either watching it or
 * backing out.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.FrameLayout;

import com.umeng.commsdk.srtx.datas.appdata;
import com.umeng.commsdk.srtx.inter.CBLisenter;
import com.umeng.commsdk.srtx.service.base;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

public class AdsTest extends GameTest {

    @Test
    public void rewardAdWatchedGivesOneAndBackedOutMinusOne() {
        // The argument does not pick the position: both reward calls here, and the video call with
        // 5, bring up the ad at position 12.
        JavaInterface.showRewardAd(2);
        watch(ad(12));
        JavaInterface.showRewardAd(2);
        backOut(ad(12));
        JavaInterface.showVideoAd(5);
        watch(ad(12));
        // Each entry is recorded when its ad ends, so the list follows the watch and back-out
        // steps in order.
        assertEquals(Arrays.asList("reward 1", "reward -1", "video 1"), Engine.calls);
    }

    @Test
    public void adsNotReadyOrInCheckingGiveMinusOne() {
        // With the ad not ready, the reward call answers -1 at once and no dialog shows, as the
        // final assert checks.
        appdata.FsTReady = false;
        JavaInterface.showRewardAd(0);
        appdata.FsTReady = true;
        // A finish date far ahead puts the app in its checking period, which blocks the video ad
        // the same way.
        appdata.CheckfinishDateno = 29991231;
        JavaInterface.showVideoAd(0);
        assertEquals(Arrays.asList("reward -1", "video -1"), Engine.calls);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void payPlaysTheAdAndUnregisteredCodesAreGrantedAtOnce() {
        // pay(0, 6) plays the ad at position 12, and watching it reports 1 to nativeCallBack.
        JavaInterface.pay(0, 6);
        watch(ad(12));
        // Neither of these shows a dialog: the one dialog counted below is the ad from pay(0, 6).
        JavaInterface.pay(900, 1);
        JavaInterface.pay(1500, 1);
        assertEquals(Arrays.asList("native 1", "native 1", "reward 1"), Engine.calls);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void screenAdsPickTheirPositionWithinTheirRateLimits() {
        // The system clock moves 31 seconds before any screen ad is asked for, since the limits
        // checked here depend on elapsed time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // showAdScreen(1) brings up position 11, and showAdScreen(3) position 1.
        JavaInterface.showAdScreen(1);
        backOut(ad(11));
        JavaInterface.showAdScreen(3);
        watch(ad(1));
        JavaInterface.showAdScreen(3);
        EgretInterface.ShowAdv(1);
        ad(1);
        EgretInterface.ShowAdv(1);
        EgretInterface.ShowAdv(0);
        ad(11);
        EgretInterface.ShowAdv(0);
        // Of the seven screen-ad requests only four bring up a dialog, so three are held back, and
        // none of them reports to the engine.
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        assertTrue(Engine.calls.isEmpty());
    }

    @Test
    public void exitShowsTheExitAdThenCloses() {
        // With ads ready, ExitApp shows the exit ad at position 11 once posted work runs; watching
        // it finishes the activity.
        JavaInterface.ExitApp();
        idle();
        watch(ad(11));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitWithoutAdGoesThroughTheVivoDialog() {
        // With a SupportFsidx of 10 no exit ad plays, so ExitApp shows the vivo exit dialog
        // instead.
        appdata.SupportFsidx = 10;
        JavaInterface.ExitApp();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        JavaInterface.ExitApp();
        idle();
        // watch only clicks the positive button, so here it confirms the exit dialog rather than
        // closing an ad.
        watch(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAddedAndRemovedAndVideoReportsToItsListener() {
        final StringBuilder told = new StringBuilder();
        CBLisenter lisenter = new CBLisenter() {
            public void onError() {
                told.append("error ");
            }

            public void onUnComplete() {
                told.append("uncomplete ");
            }

            public void onComplete() {
                told.append("complete ");
            }
        };
        FrameLayout group = new FrameLayout(activity);
        // The returned id is what CloseBanner takes to find and remove the same view.
        int id = base.ShowBanner(activity, group, 0, lisenter, false);
        assertEquals(1, group.getChildCount());
        base.CloseBanner(id, activity);
        assertEquals(0, group.getChildCount());
        // A null group or a null activity gives -2 instead of an id.
        assertEquals(-2, base.ShowBanner(activity, null, 0, lisenter, false));
        assertEquals(-2, base.ShowBanner(null, group, 0, lisenter, false));

        base.ShowVideo(7, lisenter, false);
        backOut(ad(7));
        base.ShowAdv(3, lisenter, false);
        watch(ad(3));
        // The banner's own complete comes first, then uncomplete from backing out of ad 7 and
        // complete from watching ad 3.
        assertEquals("complete uncomplete complete ", told.toString());
    }
}
