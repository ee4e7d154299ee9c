/*
 * Sends lifecycle events to the free word top view model, where only ON_DESTROY matters and leads
 * to onCleared.
 */
package com.sysazo.auto.screen.search.freeword.top;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * {@link FreeWordTopViewModel} 用のアダプタークラス
 */
public class FreeWordTopViewModel_LifecycleAdapter implements GeneratedAdapter {

    public final FreeWordTopViewModel mReceiver;

    public FreeWordTopViewModel_LifecycleAdapter(FreeWordTopViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has nothing to run here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // onCleared runs unless a logger is present and declines it as already called.
            if (!hasLogger || logger.approveCall("onCleared", 1)) {
                mReceiver.onCleared();
            }
        }
    }
}
