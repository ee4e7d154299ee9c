package app.callbacks5;

import android.hardware.camera2.CameraCaptureSession;
import android.os.StrictMode;

import com.sysazo.local.navitimedrive.presentation.userlocaiton.setting.UserLocationSettingFragment;
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout;

import cameracompat.CaptureSessionCompat;
import cameracompat.SessionCallbackCompat;
import events.Event;
import events.EventHandler;
import threading.ThreadSettings;

/**
 * Runs one of several actions, chosen by kind. Target and arg are cast to the types that kind
 * expects.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((androidx.camera.core.impl.q_2.c_2) this.target).a();
                return;
            }
            case 1: {
                final CaptureSessionCompat.ExecutorStateCallback callback = (CaptureSessionCompat.ExecutorStateCallback) this.target;
                final CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.arg;
                // Forwards the session event to the wrapped callback through the compat
                // dispatcher.
                SessionCallbackCompat.dispatch(callback.wrappedCallback, cameraCaptureSession);
                return;
            }
            case 2: {
                final ThreadSettings settings = (ThreadSettings) this.target;
                final Runnable task = (Runnable) this.arg;
                // Applies the thread settings before running the task.
                android.os.Process.setThreadPriority(settings.priority);
                final StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                // A null policy leaves the thread's current policy in place.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            }
            case 3: {
                ((EventHandler) this.target).handle((Event) this.arg);
                return;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                UserLocationSettingFragment.openWebPage((WebViewLayout) this.target, (String) this.arg);
            }
        }
    }

    public DispatchTask(final Object target, final Object arg, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
}
