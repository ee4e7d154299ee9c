package com.sysazo.teltavik;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards start, resume, pause, stop and destroy events to the same-named TeltaVikContext
 * methods. ON_CREATE has no target.
 */
public class TeltaVikContext_LifecycleAdapter implements GeneratedAdapter {
    public final TeltaVikContext context;

    public TeltaVikContext_LifecycleAdapter(TeltaVikContext context) {
        this.context = context;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Nothing here handles the ON_ANY pass, so it returns before any event check.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, each call depends on logger.approveCall returning true for the method name.
            // Without a logger, the call always happens.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                context.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                context.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                context.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                context.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                context.onDestroy();
            }
        }
    }
}
