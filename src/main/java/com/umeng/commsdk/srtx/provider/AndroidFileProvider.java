package com.umeng.commsdk.srtx.provider;

import android.support.v4.content.FileProvider;

public class AndroidFileProvider extends FileProvider{
}
