package com.sysazo.local.navitimedrive.presentation.map.showmap;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; kind selects which view model handler receives the value.
public final class ViewModelPairConsumer5 implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ViewModelPairConsumer5(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 goes to forwardResult. Any other value, not just 1, goes to forwardSeventh,
        // with the callback and value passed as received.
        switch (this.kind) {
            case 0:
                ShowMapViewModel.forwardResult(this.callback, obj);
                return;
            default:
                ShowMapViewModel.forwardSeventh(this.callback, obj);
                return;
        }
    }
}
