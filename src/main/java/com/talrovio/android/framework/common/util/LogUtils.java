/*
 * The SDK's log, written to android.util.Log under one tag.
 */
package com.talrovio.android.framework.common.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "OneSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
