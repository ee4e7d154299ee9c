package com.sysazo.local.navitimedrive.presentation.map.showmap;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; kind selects which view model handler receives the value.
public final class ViewModelPairConsumer4 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ViewModelPairConsumer4(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 goes to forwardError. Any other value, not just 1, goes to forwardSixth,
        // with the callback and value passed as received.
        switch (this.kind) {
            case 0:
                ShowMapViewModel.forwardError(this.callback, obj);
                return;
            default:
                ShowMapViewModel.forwardSixth(this.callback, obj);
                return;
        }
    }
}
