/*
 * Stands in for the control core of the alog library (com.android.alog, a carrier's device-log
 * library that is not served), whose other classes stand in src/main/java. A plain stand-in: it
 * keeps the service state and the enabled flag, but collects nothing and sends nothing. Starting a
 * collection or a send fails (the callers then go on as after a failed start), no alarm or next
 * automatic collection is scheduled, and a delete request finds no stored data to delete.
 */
package com.android.alog;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.Random;

class ServiceStateManagementInternal {

    private static final String TAG = "ServiceStateManagementInternal";
    /** The span between passive collections, in milliseconds. */
    private static final long PASSIVE_LOG_SPAN = 60L * 60L * 1000L;
    private static final Random RANDOM = new Random();

    /** Logs an exception of one of the library's threads instead of ending the process. */
    static class ExceptionCatchHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            DebugLog.errorLog(TAG, "uncaught in " + thread.getName() + ": " + throwable);
        }
    }

    private int mServiceState;
    private boolean mEnableService;

    int getServiceState() {
        return mServiceState;
    }

    void setServiceState(Context context, int state) {
        mServiceState = state;
    }

    String getServiceStateString() {
        return "serviceState = " + mServiceState;
    }

    boolean getEnableService() {
        return mEnableService;
    }

    void setEnableService(Context context, boolean enable) {
        mEnableService = enable;
    }

    /** No collection is started: -1. */
    int startCommunicationThread(Context context, AlogParameterInternal parameter, int logType, long startTime,
                                 boolean isForeGround, InternalListener.AlogCollectionEndListener listener,
                                 Location location, boolean isBoost) {
        return -1;
    }

    /** No send is started: false. */
    boolean startAlogSendManager(Context context, InternalListener.AlogSendEndListener listener) {
        return false;
    }

    /** Nothing is stored, so nothing is deleted: the listener hears success with no failed files. */
    int requestDataDelete(Context context, AlogLib.DeleteResultListener listener) {
        if (listener != null) {
            listener.onDelete(0, new ArrayList<String>());
        }
        return 0;
    }

    void stopLogCollect(Context context) {
        mServiceState = 0;
    }

    void clearAlogSendManager() {
    }

    void clearCommunicationThread() {
    }

    void clearTimeoutTimer() {
    }

    static void setAlarmLog(Context context, AlogParameterInternal parameter) {
    }

    static void setAlarmLogBacklight(Context context, boolean isForeGround, AlogParameterInternal parameter) {
    }

    static void clearAlarm(Context context, String action) {
    }

    static void clearLogCount(Context context) {
    }

    /** No next automatic collection: -1. */
    static long calcAutoLogTime(Context context, long span, long currentTime) {
        return -1L;
    }

    static void checkPassiveLocationReceiveCnt(Context context, AlogParameterInternal parameter) {
    }

    /** A passive location counts when it is at most one span old. */
    static boolean checkPassiveLocationTime(Location location) {
        return location != null && System.currentTimeMillis() - location.getTime() <= PASSIVE_LOG_SPAN;
    }

    static long getPassiveLogSpan() {
        return PASSIVE_LOG_SPAN;
    }

    static void judgePassiveStart(Context context, AlogParameterInternal parameter) {
    }

    /** A number from 0 to 99 that a rate restriction in percent is compared with. */
    static int getRateRestrictRandom() {
        return RANDOM.nextInt(100);
    }
}
