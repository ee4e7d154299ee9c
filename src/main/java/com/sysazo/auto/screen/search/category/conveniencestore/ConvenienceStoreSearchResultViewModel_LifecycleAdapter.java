package com.sysazo.auto.screen.search.category.conveniencestore;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class ConvenienceStoreSearchResultViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final ConvenienceStoreSearchResultViewModel viewModel;

    public ConvenienceStoreSearchResultViewModel_LifecycleAdapter(ConvenienceStoreSearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * ON_ANY calls return without doing anything. ON_DESTROY calls viewModel.onCleared, and when
     * err is non-null, only if err.approveCall("onCleared", 1) returns true.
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
