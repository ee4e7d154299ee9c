/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed to a subscribe call. Each
 * accepted value is handed, together with the held function, to one of two static
 * SpotDetailViewModel handlers. The handler is chosen by the variant fixed in the constructor.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class RegisterLanraZoResultConsumer implements Consumer {

    public final Function1 function;
    // Selects which handler receives the value
    public final int variant;

    public RegisterLanraZoResultConsumer(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Only 0 selects forwardToCallback; any other variant, including a negative one, falls
        // through to handleRegisterResult.
        switch (this.variant) {
            case 0:
                SpotDetailViewModel.forwardToCallback(this.function, obj);
                return;
            default:
                SpotDetailViewModel.handleRegisterResult(this.function, obj);
                return;
        }
    }
}
