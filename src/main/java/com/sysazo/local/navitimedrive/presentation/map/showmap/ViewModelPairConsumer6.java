package com.sysazo.local.navitimedrive.presentation.map.showmap;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; kind selects which view model handler receives the value.
public final class ViewModelPairConsumer6 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ViewModelPairConsumer6(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind hands the value to the callback as received.
        switch (this.kind) {
            case 0:
                ShowMapViewModel.acceptMapState(this.callback, obj);
                return;
            default:
                ShowMapViewModel.acceptMapState(this.callback, obj);
                return;
        }
    }
}
