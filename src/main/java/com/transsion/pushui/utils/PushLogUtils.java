/*
 * Provides one shared logger that writes debug and error messages to Logcat under the tag
 * "pushui".
 */
package com.transsion.pushui.utils;

import android.util.Log;

public class PushLogUtils {
    public static final PushLogUtils LOG = new PushLogUtils();

    public void d(String msg) {
        Log.d("pushui", msg);
    }

    public void e(String msg) {
        Log.e("pushui", msg);
    }
}
