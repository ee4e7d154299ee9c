/*
 * Adapts a Kotlin function to an RxJava Consumer whose accept passes each value and the function
 * to one of two static SpotDetailViewModel methods, selected by the constructor's variant.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class StartAddConsumer implements Consumer {

    public final Function1 function;
    // Selects which handler receives the value
    public final int variant;

    public StartAddConsumer(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Variant 0 calls subscribeAccept; all other values call handleStartAdd.
        switch (this.variant) {
            case 0:
                SpotDetailViewModel.subscribeAccept(this.function, obj);
                return;
            default:
                SpotDetailViewModel.handleStartAdd(this.function, obj);
                return;
        }
    }
}
