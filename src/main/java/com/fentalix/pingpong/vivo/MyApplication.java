package com.fentalix.pingpong.vivo;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends MultiDexApplication {
    private static final String TAG = "MyApplication";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initTinkerPatch();
        VivoUnionSDK.initSdk(this, "102516219", false);
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private void initTinkerPatch() {

    }

    private void useSample() {

    }


    private void complexSample() {

    }

}
