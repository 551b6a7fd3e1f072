/*
 * Static logging wrapper around android.util.Log that prints only while isDebug is true and
 * silently drops null messages. The one-argument forms use the fixed tag FillColor, and the
 * two-argument forms take the caller's tag.
 */
package com.example.colorimageview.util;

import android.util.Log;

public class L {
    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Defaults to false, so every method does nothing until a caller sets it to true.
     */
    public static boolean isDebug;// Whether logs are printed
    private static final String TAG = "FillColor";

    public static void i(String msg) {
        if (isDebug && msg != null)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug && msg != null)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug && msg != null)
            Log.e(TAG, msg);
    }

    public static void v(String msg) {
        if (isDebug && msg != null)
            Log.v(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug && msg != null)
            Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug && msg != null)
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug && msg != null)
            Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isDebug && msg != null)
            Log.v(tag, msg);
    }

}
