package com.sysazo.local.navitimedrive.usecase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

// Shared consumer; type selects which use-case callback receives the value.
public final class ImpactRecordConsumer implements Consumer {
    public final int type;
    public final Function1 callback;

    public ImpactRecordConsumer(Function1 callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Only 0 reaches EvvoToUseCase$saveImpactRecordData$1$1; every other type falls
        // through to MyDataUseCase.
        switch (type) {
            case 0:
                EvvoToUseCase.acceptInvokeResult(callback, o);
                return;
            default:
                MyDataUseCase.invokeFromImpactRecordConsumer(callback, o);
                return;
        }
    }
}
