package com.sysazo.local.navitimedrive.presentation.spotdetail;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Passes each received value and the held function to a handler. Variant 0 uses the registerLanraZo
 * forwarder and any other value uses notifyRegisterResult.
 */
public final class RegisterLanraZoConsumer implements Consumer {

    public final Function1 function;
    // Selects which handler receives the value
    public final int variant;

    public RegisterLanraZoConsumer(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                SpotDetailViewModel.forwardToFunction(this.function, obj);
                return;
            default:
                SpotDetailViewModel.notifyRegisterResult(this.function, obj);
                return;
        }
    }
}
