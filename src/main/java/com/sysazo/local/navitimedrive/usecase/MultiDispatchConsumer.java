/*
 * Holds a callback and an int type, both fixed at construction. accept forwards each value with
 * that callback to one of three static use-case methods.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class MultiDispatchConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public MultiDispatchConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // There are three routes. Type 0 goes to EvvoToUseCase's error helper, 1 goes to
        // MyDataUseCase, and any other value, such as 2 or -1, goes to RouteSpotUseCase.
        switch (type) {
            case 0:
                EvvoToUseCase.acceptInvokeError(callback, o);
                return;
            case 1:
                MyDataUseCase.invokeFromMultiDispatchConsumer(callback, o);
                return;
            default:
                RouteSpotUseCase.invokeFromMultiDispatchConsumer(callback, o);
                return;
        }
    }
}
