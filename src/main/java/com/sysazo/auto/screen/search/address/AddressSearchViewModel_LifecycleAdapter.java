package com.sysazo.auto.screen.search.address;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class AddressSearchViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final AddressSearchViewModel viewModel;

    public AddressSearchViewModel_LifecycleAdapter(AddressSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Only ON_DESTROY calls viewModel.onCleared, and ON_ANY calls return at once. If a logger is
     * given, err.approveCall("onCleared", 1) must return true first.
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
