/*
 * Base for the Robolectric tests: each test launches MainActivity through its lifecycle while a
 * shadow of JavaInterface records the engine callbacks as strings such as "reward 1". Before each
 * test the recorded calls are cleared and debug mode is turned off ahead of the launch. Helpers
 * pick the latest dialog by its "Ad <position>" title, then close it with its positive button or
 * cancel it with back, and run the main looper each time so the results arrive.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.fentalix.pingpong.vivo.MainActivity;
import com.umeng.commsdk.srtx.datas.appdata;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its launcher does, with the game engine's part played by Engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameTest.Engine.class)
public abstract class GameTest {

    /** The game engine's stand-in: catches JavaInterface's native callbacks. */
    @Implements(JavaInterface.class)
    public static class Engine {
        /**
         * Static and shared by all tests; start clears it, so each test sees only its own calls,
         * in order.
         */
        static final List<String> calls = new ArrayList<>();

        /**
         * Robolectric runs this instead of the JavaInterface method while the shadow is
         * configured.
         */
        @Implementation
        protected static void nativeCallBack(int rewardstate) {
            calls.add("native " + rewardstate);
        }

        @Implementation
        protected static void rewardCallBack(int rewardstate) {
            calls.add("reward " + rewardstate);
        }

        @Implementation
        protected static void videoCallBack(int rewardstate) {
            calls.add("video " + rewardstate);
        }
    }

    protected MainActivity activity;

    @Before
    public void start() {
        Engine.calls.clear();
        appdata.setDebugMode(false);
        // setup drives create, start, post-create, resume and visible, as a launch would.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during start-up, such as a ready callback, before the test body begins.
        idle();
    }

    protected static void idle() {
        // Runs every task queued on the main looper that is due now, so posted callbacks have
        // happened when a test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad last shown, which must be at position. */
    protected static AlertDialog ad(int position) {
        // This is the last AlertDialog created, so call it right after the ad should have shown.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad " + position, shadowOf(ad).getTitle().toString());
        return ad;
    }

    protected static void watch(AlertDialog ad) {
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void backOut(AlertDialog ad) {
        // Back cancels the dialog and fires its cancel listener; for a reward ad this leads to
        // "reward -1".
        ad.onBackPressed();
        idle();
    }
}
