/*
 * Receives the picked reward code, and a code's end state.
 */
package com.ameng.autolayout.RewardLayout.interfaces;

public interface CKLisenter {
    void onClick(int rewardcode);
    void onRewardEnd(int rewardcode, int succstate);
}
