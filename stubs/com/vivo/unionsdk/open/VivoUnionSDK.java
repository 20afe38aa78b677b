package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the vivo union SDK (the channel's sign-in and billing SDK, not rebuilt here):
 * initSdk does nothing and exit shows a plain dialog whose buttons call the callback.
 */
public class VivoUnionSDK {

    /**
     * Empty here, whereas the real initSdk starts the SDK with appId and isDebug.
     */
    public static void initSdk(Context context, String appId, boolean isDebug) {
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitConfirm();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onExitCancel();
                    }
                })
                .show();
    }
}
