/*
 * Told when the reward list is cancelled without a pick.
 */
package com.ameng.autolayout.RewardLayout.interfaces;

public interface CancleLisenter {
    void onCancle();
}
