/*
 * Routes each value and the stored target, cast to Function1 on every apply, to one of two static
 * mappers chosen by kind.
 */
package com.sysazo.local.navitimedrive.infra;

import kotlin.jvm.functions.Function1;

public final class MappingDispatcher implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public MappingDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 0 reaches the EvvoToRepository mapper; every other value uses the spot
        // converter.
        switch (this.kind) {
            case 0:
                return EvvoToRepository.invokeMapper((Function1) this.target, obj);
            default:
                return SpotRepository.applySpotConverter((Function1) this.target, obj);
        }
    }
}
