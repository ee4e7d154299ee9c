/*
 * Switches debug-intent mode on or off when a matching broadcast arrives, but only on API level 29
 * or later and only when the enable extra is present. A password extra must equal the stored
 * constant. Otherwise the request is logged and dropped.
 */
package com.android.alog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class DebugReceiver extends BroadcastReceiver {
    public static final String DEBUG_PASSWORD = "";
    public static final String INTENT_ACTION_DEBUG = "com.lanretix.android.alog.action.DEBUG";
    public static final String INTENT_EXTRA_DEBUG_PASSWORD = "com.lanretix.android.alog.extra.DEBUG_PASSWORD";
    public static final String INTENT_EXTRA_ENABLE_DEBUG_INTENT = "com.lanretix.android.alog.extra.ENABLE_DEBUG_INTENT";
    private static final String TAG = "DebugReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.debugLog(TAG, "onReceive(): " + intent);
        // hasExtra is checked on its own because getBooleanExtra turns a missing extra into false,
        // which would switch debugging off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && INTENT_ACTION_DEBUG.equals(intent.getAction()) && intent.hasExtra(INTENT_EXTRA_ENABLE_DEBUG_INTENT)) {
            boolean enableDebug = intent.getBooleanExtra(INTENT_EXTRA_ENABLE_DEBUG_INTENT, false);
            DebugLog.debugLog(TAG, "onReceive(): " + intent);
            DebugLog.debugLog(TAG, "onReceive(): Enable debug intent = " + enableDebug);
            if (DEBUG_PASSWORD.equals(intent.getStringExtra(INTENT_EXTRA_DEBUG_PASSWORD))) {
                DebugIntent.setDebugIntentEnabled(enableDebug);
                // The flag is applied to the running DebugIntent switch first and then handed to
                // the preferences helper.
                UtilSharedPreferencesBase.setEnableDebugIntent(context, enableDebug);
                return;
            }
            DebugLog.debugLog(TAG, "onReceive(): Password is incorrect.");
        }
    }
}
