/*
 * Routes lifecycle events from an owner to WebViewLayout. Resume, pause and destroy each call the
 * receiver method of the same name, and every other event is ignored. When a MethodCallsLogger is
 * given, it is asked about each call by method name before the receiver is reached.
 */
package com.sysazo.local.navitimedrive.presentation.webview.layout;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class WebViewLayout_LifecycleAdapter implements GeneratedAdapter {
    public final WebViewLayout mReceiver;

    public WebViewLayout_LifecycleAdapter(WebViewLayout webViewLayout) {
        this.mReceiver = webViewLayout;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call made for the catch-all pass returns at once, so the receiver is reached only on
        // the pass for a specific event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, the receiver is called only when logger.approveCall returns true for
            // the method name; without one it is always called.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                this.mReceiver.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                this.mReceiver.onPause();
                return;
            }
            return;
        }
        // Destroy folds the logger check into one condition. Events such as start or stop fall
        // through with no call.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onDestroy", 1))) {
            this.mReceiver.onDestroy();
        }
    }
}
