/*
 * Checks that sdk and game values persist in the apppur shared preferences, and how the
 * check-finish date decides the checking period, the reward video answer and the notice shown.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.umeng.commsdk.srtx.datas.appdata;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class StoredValuesAndCheckDateTest extends GameTest {

    @Test
    public void valuesAreKeptInApppur() {
        // 1 before this test has stored anything.
        assertEquals(1, appdata.getsdkversionid(true));
        appdata.setsdkversionid(5, true);
        assertEquals(5, appdata.getsdkversionid(true));
        // The id is kept as a string under the key sdkverid.
        assertEquals("5", activity.getSharedPreferences("apppur", Context.MODE_PRIVATE).getString("sdkverid", ""));

        ChannelSdk.setDBValue(activity, "level", "12");
        assertEquals("12", ChannelSdk.getDBValue(activity, "level"));
        // Blank input reads back as "", as do a missing key and a null context.
        ChannelSdk.setDBValue(activity, "level", "  ");
        assertEquals("", ChannelSdk.getDBValue(activity, "level"));
        assertEquals("", ChannelSdk.getDBValue(activity, "missing"));
        assertEquals("", ChannelSdk.getDBValue(null, "level"));
    }

    private static int day(int offset) {
        // BASIC_ISO_DATE gives the eight digits yyyymmdd, which fit an int.
        return Integer.parseInt(LocalDate.now().plusDays(offset).format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    @Test
    public void checkingLastsUpToAndOnTheDate() {
        // Checking lasts through the finish date itself: tomorrow and today count, yesterday and 0
        // do not.
        appdata.CheckfinishDateno = day(1);
        assertTrue(ChannelSdk.IsInCheckDate());
        appdata.CheckfinishDateno = day(0);
        assertTrue(appdata.IsInChecking());
        // Inside checking showRewardVideo answers 0, and after the date 1.
        assertEquals(0, JavaInterface.showRewardVideo());
        ChannelSdk.ShowNores();
        // The leading space is part of the toast text.
        assertEquals(" 道具暂未开放,敬请期待...", ShadowToast.getTextOfLatestToast());

        appdata.CheckfinishDateno = day(-1);
        assertFalse(ChannelSdk.IsInCheckDate());
        assertEquals(1, JavaInterface.showRewardVideo());
        appdata.CheckfinishDateno = 0;
        assertFalse(appdata.IsInChecking());
    }

    @Test
    public void noNoticeOutOfCheckingOrOnHuawei() {
        // Out of checking this shows no toast, and neither does the second call on huawei, even
        // inside checking.
        ChannelSdk.ShowNores();
        appdata.CheckfinishDateno = day(0);
        appdata.Channelid = "huawei";
        ChannelSdk.ShowNores();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
