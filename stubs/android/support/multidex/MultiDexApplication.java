package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the support library's MultiDexApplication: on the SDK levels that run here there is
 * nothing to install, so it is a plain Application.
 */
public class MultiDexApplication extends Application {
}
