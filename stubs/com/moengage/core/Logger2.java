// Stand-in for the MoEngage SDK's Logger2 (com.moengage.core), which no registry serves: writes the
// SDK's log lines to the Android log under the tag "MoEngage".
package com.moengage.core;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "MoEngage";

    private Logger2() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void verbose(String message, Throwable throwable) {
        Log.v(TAG, message, throwable);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logDebug(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void i(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void info(String message, Throwable throwable) {
        Log.i(TAG, message, throwable);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void logException(String message) {
        Log.e(TAG, message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
