package com.fentalix.pingpong.vivo;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.commsdk.srtx.datas.appdata;
import com.welvolin.tools.ChannelSdk;

// launcher: hands the sdk its data and starts it; the game's own view belongs to the engine
public class MainActivity extends Activity {
    private static final String Gameid = "1001";
    // 8 digits, already past: the sdk is out of checking
    private static final int CheckfinishDateno = 20200101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SetAppdata comes first, so the data is in place when InitSdk runs. StartTest checks what
        // this launch produces.
        appdata.SetAppdata(this, Gameid, "vivo", 0, CheckfinishDateno);
        ChannelSdk.InitSdk(this);
    }
}
