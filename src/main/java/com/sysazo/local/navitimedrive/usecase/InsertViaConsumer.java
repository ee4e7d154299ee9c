/*
 * Holds a one-argument callback and an int type, both fixed at construction. accept passes each
 * value, together with the callback, to one static use-case method.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class InsertViaConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public InsertViaConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Type 0 goes to RouteSpotUseCase's insert-via error helper. Any other value, including
        // negatives, goes to MyDataUseCase.
        switch (type) {
            case 0:
                RouteSpotUseCase.invokeInsertViaError(callback, o);
                return;
            default:
                MyDataUseCase.invokeFromInsertViaConsumer(callback, o);
                return;
        }
    }
}
