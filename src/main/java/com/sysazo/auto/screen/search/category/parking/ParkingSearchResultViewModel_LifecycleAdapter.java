/*
 * Forwards lifecycle events to the parking result view model, calling onCleared on ON_DESTROY and
 * ignoring the onAny pass.
 */
package com.sysazo.auto.screen.search.category.parking;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * {@link ParkingSearchResultViewModel} 用のアダプタークラス
 */
public class ParkingSearchResultViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final ParkingSearchResultViewModel mReceiver;

    public ParkingSearchResultViewModel_LifecycleAdapter(ParkingSearchResultViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // No ON_ANY handler exists here, so nothing runs when onAny is true.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A null logger lets the call through; otherwise approveCall decides, which keeps
            // onCleared from running twice for one event.
            if (!hasLogger || logger.approveCall("onCleared", 1)) {
                mReceiver.onCleared();
            }
        }
    }
}
