// Stand-in for the MoEngage SDK's Logger (com.moengage.core), which no registry serves: writes the
// SDK's log lines to the Android log under the tag "MoEngage".
package com.moengage.core;

import android.util.Log;

/**
 * Each method here writes its line to the Android log every time, ignoring the log level set with
 * MoEngage.Builder.i(...), whereas the SDK's Logger drops lines below that level.
 */
public final class Logger {
    private static final String TAG = "MoEngage";

    private Logger() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void v(String message, Throwable throwable) {
        Log.v(TAG, message, throwable);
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

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(String message, Throwable throwable) {
        Log.d(TAG, message, throwable);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void errorWithException(String message) {
        Log.e(TAG, message);
    }

    public static void errorWithException(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
