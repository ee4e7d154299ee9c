package com.sysazo.local.navitimedrive.presentation.map.showmap;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; kind selects which view model handler receives the value.
public final class ViewModelPairConsumer3 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ViewModelPairConsumer3(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 goes to forwardSuccess. Any other value, not just 1, goes to forwardFifth,
        // with the callback and value passed as received.
        switch (this.kind) {
            case 0:
                ShowMapViewModel.forwardSuccess(this.callback, obj);
                return;
            default:
                ShowMapViewModel.forwardFifth(this.callback, obj);
                return;
        }
    }
}
