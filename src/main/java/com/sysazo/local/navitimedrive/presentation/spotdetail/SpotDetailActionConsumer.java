/*
 * Turns a Kotlin function into an RxJava Consumer that routes each accepted value, along with that
 * function, to a static SpotDetailViewModel handler picked by the variant set once in the
 * constructor.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class SpotDetailActionConsumer implements Consumer {

    public final Function1 function;
    // Selects which handler receives the value
    public final int variant;

    public SpotDetailActionConsumer(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 selects invokeFunction; every other variant value reaches invokeCallback.
        switch (this.variant) {
            case 0:
                SpotDetailViewModel.invokeFunction(this.function, obj);
                return;
            default:
                SpotDetailViewModel.invokeCallback(this.function, obj);
                return;
        }
    }
}
