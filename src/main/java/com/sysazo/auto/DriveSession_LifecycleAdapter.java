package com.sysazo.auto;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Routes only ON_DESTROY to session.onDestroy. ON_ANY calls return at once, and with a logger the
 * call runs only when err.a returns true.
 */
public class DriveSession_LifecycleAdapter implements GeneratedAdapter {
    public final DriveSession session;

    public DriveSession_LifecycleAdapter(DriveSession session) {
        this.session = session;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger err) {
        boolean hasErr = err != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY && (!hasErr || err.approveCall("onDestroy", 1))) {
            session.onDestroy();
        }
    }
}
