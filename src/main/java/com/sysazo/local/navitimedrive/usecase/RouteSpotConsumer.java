/*
 * Holds a callback and an int type, both fixed at construction. accept forwards each value with
 * that callback to a static use-case method.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class RouteSpotConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public RouteSpotConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Type 0 goes to MyDataUseCase. Every other type goes to RouteSpotUseCase's insert-via
        // next helper.
        switch (type) {
            case 0:
                MyDataUseCase.invokeFromRouteSpotConsumer(callback, o);
                return;
            default:
                RouteSpotUseCase.invokeInsertViaNext(callback, o);
                return;
        }
    }
}
