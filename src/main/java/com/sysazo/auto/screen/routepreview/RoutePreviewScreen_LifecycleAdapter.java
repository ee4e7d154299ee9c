package com.sysazo.auto.screen.routepreview;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class RoutePreviewScreen_LifecycleAdapter implements GeneratedAdapter {
    public final RoutePreviewScreen screen;

    public RoutePreviewScreen_LifecycleAdapter(RoutePreviewScreen screen) {
        this.screen = screen;
    }

    /**
     * ON_DESTROY calls screen.onDestroy, and every other event is ignored. With a non-null logger,
     * the call also needs err.approveCall("onDestroy", 1) to return true.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger err) {
        boolean hasErr = err != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY && (!hasErr || err.approveCall("onDestroy", 1))) {
            screen.onDestroy();
        }
    }
}
