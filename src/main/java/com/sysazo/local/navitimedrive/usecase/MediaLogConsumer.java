/*
 * Holds a callback and an int type, both fixed at construction. accept forwards each value with
 * that callback to a static use-case method and does nothing else.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class MediaLogConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public MediaLogConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Type 0 reaches MediaLogUseCase.invokeCallback. Every other type, negative or large,
        // reaches MyDataUseCase.
        switch (type) {
            case 0:
                MediaLogUseCase.invokeCallback(callback, o);
                return;
            default:
                MyDataUseCase.invokeFromMediaLogConsumer(callback, o);
                return;
        }
    }
}
