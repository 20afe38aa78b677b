package adnetwork;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad network that the channel layer hands its ads to; ad services are not
 * rebuilt here. An ad is a plain full-screen dialog with a solid placeholder and a close button,
 * a banner a plain solid view. It reports ready with two ad sources.
 */
public class AdNetwork {

    public interface Listener {
        // when ready: the number of sources; at an ad's end: 1 watched, 0 closed early
        void onResult(int result);
    }

    public static void init(Activity activity, final Listener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(2);
            }
        });
    }

    /**
     * Shows the ad at position; -1 when there is no activity to show it in.
     */
    public static int show(final Activity activity, final int position, final Listener listener) {
        if (activity == null || activity.isFinishing()) {
            return -1;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View placeholder = new View(activity);
                placeholder.setBackgroundColor(Color.rgb(40, 90, 160));
                new AlertDialog.Builder(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                        .setTitle("Ad " + position)
                        .setView(placeholder)
                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                listener.onResult(1);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                listener.onResult(0);
                            }
                        })
                        .show();
            }
        });
        return 0;
    }

    public static View banner(Activity activity) {
        View banner = new View(activity);
        banner.setBackgroundColor(Color.rgb(230, 160, 30));
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        return banner;
    }
}
