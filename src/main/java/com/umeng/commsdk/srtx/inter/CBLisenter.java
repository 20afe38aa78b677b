package com.umeng.commsdk.srtx.inter;

/**
 * Told how an ad ended: watched to the end, closed early, or failed.
 */
public interface CBLisenter {
    /**
     * Exactly one of these three is called each time an ad ends.
     */
    void onError();
    void onUnComplete();
    void onComplete();
}
