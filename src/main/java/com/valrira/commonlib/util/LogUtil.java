/*
 * Wraps Android Log under one fixed tag: log writes at info level, trace at debug and logError at
 * error with the exception's stack trace. AppTest reads these messages back from ShadowLog.
 */
package com.valrira.commonlib.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "valrira";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void trace(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }
}
