/*
 * Checks the reward list that ChannelSdk.BeginReward shows: only registered codes are listed,
 * picking one plays the reward ad or grants a free code at once, and cancelling reports nothing.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class RewardListTest extends GameTest {

    /** Shows the list of codes; an ad at position 1 comes up along with it. */
    private AlertDialog showList(String codes) {
        ChannelSdk.BeginReward(activity, 1, -1, codes);
        idle();
        ad(1);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The ad comes up after the list, so the list is the next-to-last dialog shown.
        return (AlertDialog) shown.get(shown.size() - 2);
    }

    @Test
    public void aPickPlaysTheAdOrGrantsAtOnceAndCancelDoesNothing() {
        // Backing out here gives "reward -1", the first expected call.
        JavaInterface.showRewardAd(1);
        backOut(ad(12));
        // Code 8 is free, so picking it grants at once with no ad.
        ChannelSdk.AddFreeRewardcodeInfo(8, "礼包", "免费", 0, 0);

        AlertDialog list = showList("1001,8,950");
        // 950 is not registered, so only 1001 and 8 are listed, in the order given.
        assertEquals(2, list.getListView().getAdapter().getCount());
        assertEquals("中金币堆  1800金币", list.getListView().getAdapter().getItem(0));
        shadowOf(list).clickOnItem(0);
        idle();
        watch(ad(12));

        shadowOf(showList("1001,8")).clickOnItem(1);
        idle();

        // Backing out cancels the list and adds nothing to Engine.calls.
        showList("1001,8").onBackPressed();
        idle();
        assertEquals(Arrays.asList("reward -1", "reward 1", "native 1"), Engine.calls);
    }
}
