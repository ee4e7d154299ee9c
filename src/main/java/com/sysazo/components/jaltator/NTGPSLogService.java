/*
 * Bound service that exposes itself through LogBinder and owns a GpsLogRecorder. onCreate builds
 * the recorder and starts a HandlerThread whose looper drives a ContentInfo handler; onDestroy
 * quits the recorder's worker thread and that handler thread. The setters write into the recorder,
 * so they need onCreate to have run and must not be called after onDestroy, when mController is
 * null.
 */
package com.sysazo.components.jaltator;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;

import app.gpslog.GpsLogAction;
import logcore.GpsLogRecorder;
import logging.ContentInfo;
import logcore.GpsLogConfig;
import jaltator.JaltaTorUploader;

public class NTGPSLogService extends Service implements GpsLogAction {

    /**
     * One binder instance is returned to every client whose bind is accepted.
     */
    public final LogBinder binder = new LogBinder();

    public GpsLogRecorder mController;
    public HandlerThread handlerThread;

    public ContentInfo mHandler;

    public final class LogBinder extends Binder {
        public NTGPSLogService getService() {
            return NTGPSLogService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only an intent whose action equals GpsLogAction's class name gets the binder; any other
        // action gets null.
        if (GpsLogAction.class.getName().equals(intent.getAction())) {
            return binder;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mController = new GpsLogRecorder(this);

        // The thread is named after GpsLogRecorder, and its looper must exist before ContentInfo
        // is built, so start comes first.
        handlerThread = new HandlerThread(GpsLogRecorder.class.getName());
        handlerThread.start();
        mHandler = new ContentInfo(this, handlerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recorder is read through its JaltaTorUploader type to reach workerThread, which is
        // quit and cleared so it is not quit twice.
        JaltaTorUploader controller = mController;
        if (controller != null) {
            HandlerThread workerThread = controller.workerThread;
            if (workerThread != null) {
                workerThread.quit();
                controller.workerThread = null;
            }
            mController = null;
        }
        handlerThread.quit();
    }

    /** The log type: the recorder's source type, written into each new trip's header. */
    public final void setLogType(int type) {
        mController.sourceType = type;
    }

    @Override
    public final void setLogInterval(int seconds) {
        GpsLogRecorder controller = mController;
        GpsLogConfig settings = controller.config;
        // Clamps the interval to 15..3600 seconds, so 5 becomes 15 and 7200 becomes 3600.
        if (seconds > 3600) {
            seconds = 3600;
        } else if (seconds < 15) {
            seconds = 15;
        }
        // The config stores milliseconds, so 15 seconds becomes 15000; applyConfig pushes the
        // changed settings to the recorder.
        settings.intervalMillis = seconds * 1000;
        controller.applyConfig(settings);
    }
}
