/*
 * Declares a class whose state is held entirely in static fields and whose behaviour is entirely
 * in native methods, so the Java side only fixes names, types and initial values. The private
 * constructor means instances are created only inside the class, and a(Context) is the one
 * declared method that returns a ServiceConnector.
 */
package com.bun.miitmdid.supplier.binder;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class ServiceConnector {
    private static Context context;
    /**
     * Starts false, and no Java code in the class changes it.
     */
    private static boolean supported = false;
    private static ServiceConnector instance = null;
    private static IdStore store = null;
    private static IdObserver firstObserver = null;
    private static IdObserver secondObserver = null;
    private static IdObserver thirdObserver = null;
    // Shared lock, also handed out through access$1300()
    private static Object lock = new Object();
    /**
     * The thread and its handler both start null, and no Java code here assigns them.
     */
    private static HandlerThread handlerThread = null;
    private static Handler handler = null;
    /**
     * All four values start null, and no Java method in the class reads or writes them.
     */
    private static String firstValue = null;
    private static String secondValue = null;
    private static String thirdValue = null;
    private static String fourthValue = null;

    /**
     * The constructor is empty and private, so it sets no fields.
     */
    private ServiceConnector() {
    }

    public static native ServiceConnector a(Context context);

    public static native String a(String key, String defValue);

    private static native void a(Context context, int what, String name);

    private native void b(int what, String result);

    static native String access$1100(String key);

    public static native void c();

    static native IdStore access$1200();

    static native Object access$1300();

    private static native void f();

    public native String a(String idType);

    public native void a(int what, String result);

    public native boolean a();

    public native String b();

    public native String b(String key);
}
