package com.umeng.commsdk.srtx.datas;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.commsdk.srtx.utils.Uandroid;
import com.umeng.commsdk.srtx.utils.Udate;
import com.umeng.commsdk.srtx.utils.Ustr;
import com.umeng.commsdk.srtx.utils.utils;
import com.welvolin.tools.ChannelSdk;

// this is sdk data class
public class appdata {

    public static Activity mainActivity = null;
    public static Handler mainHandler = null;
    // when sdk combin ,must set this.
    public static ClassLoader mainClassloader = null;
    public static Application application = null;
    //this is flag,when publish must be 1
    public static int IsOfficial = 1;
    //date number (8 digits); while it has not passed, the sdk is in checking
    public static int CheckfinishDateno = 0;
    //you can init by your game
    public static String Cpid = "";
    public static String Gameid = "";
    public static String Gamename = "";
    public static  String Packagename="";
    public static String Channelid = "";
    public static  String Userserial="";
    public static boolean Issingle = false;
    //1 for landscape, 2 otherwise
    public static int Orienttypeid = 1;
    public static int sdkversionid = 1;
    //define send serial_id
    public static int SerialID = 0;
    //define Link state
    public static boolean LinkingState = false;
    //defined 0 for close log ,  accoding level to show ,2=hint 3=check 4=error 5=project 7=new
    public static int logtype = 1;
    public static int Versioncode = 0;
    public static String Proviceinfo="";
    public static boolean  FsBReady=false;
    public static boolean  FsTReady=false;
    public static boolean  mustshow=false;
    //FS supported indexes of source .Large than 0 means  supply source to show advertisements.
    public static int SupportFsidx = 0;
    //ps supported indexes of source .Large than 0 means  some info be transmited.
    public static int SupportPsidx = 0;
    public static  boolean NeedGrant = false;
    //it can be define to stop advertisements for some channel.the position defind by ChannelAdvSdkState
    public static String NeedLoadFlag="111111111";
    //when larger than 0, merged channels clear positions 1 and 2 of NeedLoadFlag
    public static int ChannelAdvSdkState=0;
    private static String MergeChannel="m4399";
    public  final static String[] ProviceList={"不确定","安徽","澳门","北京","重庆",
            "福建","广东","甘肃","广西","贵州","海南","河北","黑龙江",
            "河南","湖北","湖南","吉林","江苏","江西", "辽宁","内蒙古","宁夏",
            "青海", "四川","山东","上海","山西","陕西","天津","台湾","香港",
            "新疆","西藏","云南","浙江"};

    public static void AddMergeChannel(String str){
        MergeChannel+="|"+str;
    }
    public static boolean FsIsready(){
        return FsBReady && FsTReady;
    }
    public static boolean IsInChecking() {
        return Udate.BetweenTimeOfDD(CheckfinishDateno) <= 0;
    }

    public static void SetAppdata(Activity mainactivity, String gameid, String channel, int CurFsFlag,int checkfinishDateno) {
        SetContext(mainactivity);
        Gameid = gameid;
        if (String.valueOf(checkfinishDateno).length()==8){
            CheckfinishDateno=checkfinishDateno;
        }
        if (Gameid.equals("9902")){
            setDebugMode(true);

        }else if (IsOfficial>0){
            setDebugMode(false);
        }
        Gamename = Uandroid.getAppName(mainActivity);
        Packagename = Uandroid.getPackageName(mainActivity);
        Channelid=utils.GetSChannelName(channel);
        ChannelAdvSdkState=CurFsFlag;
        UpdateNeedLoadFlag();
        Issingle=true;
        Versioncode=Uandroid.getApkVersion(mainActivity);
        Orienttypeid=(mainActivity.getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)?2:1;
        Userserial=Uandroid.GetDeviceSerial(mainActivity.getApplication());
    }
    public static void SetApplication(Application app){
        application=app;
        mainClassloader = application.getClassLoader();
    }

    public static void SetContext(Activity mainactivity) {
        if (mainActivity == null && mainactivity == null) {
            return;
        }
        mainActivity = mainactivity;
        if (mainActivity==null){
            return;
        }
        if (application==null){
            application=mainActivity.getApplication();
            mainClassloader = application.getClassLoader();
        }
    }

    public static  void SetNeedLoadFlag(int index,int flag){
        if (NeedLoadFlag.length()>index && index>=0) {
            NeedLoadFlag= Ustr.UpdateStrIndex(NeedLoadFlag,index,flag);
        }
    }
    public static Activity getmainActivity() {
        return mainActivity;
    }
    public static Application getApplication() {
        return application;
    }
    public static int getIsOfficial() {
        return IsOfficial;
    }
    public static String getchannelid() { return Channelid;  }
    public static  boolean getissingle(){ return Issingle;  }
    public static int getOrienttypeid() {return Orienttypeid;  }
    public static Handler getMainhandler() {
        if (mainHandler==null){
            setmainhandler();
        }
        return mainHandler;
    }
    public static  void setmainhandler(){
        if (mainHandler==null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
    public static int getsdkversionid(boolean FlagReadSystem) {
        if (FlagReadSystem){
            String storedid=ChannelSdk.getDBValue(mainActivity,"sdkverid");
            if (storedid==null || storedid.length()<=0 || storedid.equals("0")){
                return 1;
            }
            else {
                return Integer.parseInt(storedid);
            }
        }
        return sdkversionid;
    }
    public static void setsdkversionid(int setid,boolean SaveDb) {
        sdkversionid=setid;
        if (SaveDb) {
            ChannelSdk.setDBValue(mainActivity, "sdkverid", String.valueOf(setid));
        }
    }
    public static ClassLoader getmainClassloader() {return mainClassloader;}
    public static ClassLoader getClassloader() {
        if (application==null){
            ShowLog(8,"getClassloader  is null",false);
        }
        return application.getClassLoader();
    }

    public static int getSerialID() {

        SerialID++;
        return SerialID;
    }
    public static  boolean getLinkState(){
        return LinkingState;
    }
    public static  void setDebugMode(boolean isDebug){
        if(isDebug){
            IsOfficial=0;
            logtype=8;
            mustshow=true;
        }else {
            IsOfficial=1;
            logtype=0;
            mustshow=false;
        }
    }
    public static  void setLinkState(boolean State){
        LinkingState=State;
    }

    public static void ShowLog(int logflag,String errinfo,boolean ReleaseShow){
        if (logflag<=((IsOfficial>0)?0:6) && !ReleaseShow){
            return;
        }
        String head=": ";
        switch (logflag){
            case 0:break;
            case 1:head=": ";break;
            case 2:head="_提醒: ";break;
            case 3:head="_须查: ";break;
            case 4:head="_错误: ";break;
            case 5:head="_项目：";break;
            case 7:head="_新增: ";break;
            default:head=": ";break;
        }
        Log.d("fsbug","fsbug"+head+errinfo);
    }
    private static   void UpdateNeedLoadFlag(){
        if(ChannelAdvSdkState<=0) {
            return;
        }
        if (MergeChannel.indexOf(Channelid)!=-1) {
            NeedLoadFlag = Ustr.UpdateStrIndex(NeedLoadFlag, 1, 0);
            NeedLoadFlag = Ustr.UpdateStrIndex(NeedLoadFlag, 2, 0);
        }
    }
}
