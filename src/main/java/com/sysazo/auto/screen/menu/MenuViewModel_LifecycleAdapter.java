package com.sysazo.auto.screen.menu;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class MenuViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final MenuViewModel viewModel;

    public MenuViewModel_LifecycleAdapter(MenuViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * ON_ANY events do nothing here. ON_DESTROY calls viewModel.onCleared, and when a logger is
     * passed, only if err.approveCall("onCleared", 1) returns true.
     */
    @Override
    public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger err) {
        boolean hasErr = err != null;
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY && (!hasErr || err.approveCall("onCleared", 1))) {
            viewModel.onCleared();
        }
    }
}
