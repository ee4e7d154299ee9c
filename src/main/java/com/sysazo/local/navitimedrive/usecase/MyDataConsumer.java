/*
 * Holds a callback and an int type, both fixed at construction. accept forwards each value with
 * that callback to a MyDataUseCase static method.
 */
package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class MyDataConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public MyDataConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Both branches end in MyDataUseCase: type 0 goes to the delete-my-office result helper,
        // and anything else goes to the general MyDataConsumer entry.
        switch (type) {
            case 0:
                MyDataUseCase.invokeDeleteMyOfficeResult(callback, o);
                return;
            default:
                MyDataUseCase.invokeFromMyDataConsumer(callback, o);
                return;
        }
    }
}
