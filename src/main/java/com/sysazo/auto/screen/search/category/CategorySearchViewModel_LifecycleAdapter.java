package com.sysazo.auto.screen.search.category;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.car.spot.SpotListViewModel;

/**
 * The wrapped object is a SpotListViewModel. Only ON_DESTROY reaches its onCleared, and when a
 * logger is passed, only if err.approveCall("onCleared", 1) returns true.
 */
public class CategorySearchViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final SpotListViewModel viewModel;

    public CategorySearchViewModel_LifecycleAdapter(SpotListViewModel viewModel) {
        this.viewModel = viewModel;
    }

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
