package com.sysazo.components.jaltator;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;

import gpslog.UpdateImpactRecordTask;
import app.databinding.AddressAutocompleteBinding;
import logging.ContentInfo;
import logging.GpsLogSettings;
import jaltator.JaltaTorUploader;

public class NTGPSLogService extends Service implements UpdateImpactRecordTask {

    public final LogBinder binder = new LogBinder();

    public AddressAutocompleteBinding mController;
    public HandlerThread handlerThread;

    public ContentInfo mHandler;

    public final class LogBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (UpdateImpactRecordTask.class.getName().equals(intent.getAction())) {
            return binder;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mController = new AddressAutocompleteBinding(this);

        handlerThread = new HandlerThread(AddressAutocompleteBinding.class.getName());
        handlerThread.start();
        mHandler = new ContentInfo(this, handlerThread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    @Override
    public final void setLogInterval(int seconds) {
        AddressAutocompleteBinding controller = mController;
        GpsLogSettings settings = controller.config;
        if (seconds > 3600) {
            seconds = 3600;
        } else if (seconds < 15) {
            seconds = 15;
        }
        settings.intervalMs = seconds * 1000;
        controller.applyConfig(settings);
    }
}
