/*
 * Turns a Kotlin Function1 into an RxJava Function that passes each value and the Function1 to one
 * of three static mappers, chosen by the kind fixed at construction.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailViewModel;
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase;

import kotlin.jvm.functions.Function1;

public final class RouteFunctionMapper implements io.reactivex.functions.Function {
    public final Function1 function;
    public final int kind;

    public RouteFunctionMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 maps through TrafficMapRepository and 1 through the SyviNex detail view model;
        // every other kind uses the route spot mapper.
        switch (this.kind) {
            case 0:
                return TrafficMapRepository.invokeMapper(this.function, obj);
            case 1:
                return SyviNexDetailViewModel.mapDownloadResponse(this.function, obj);
            default:
                return RouteSpotUseCase.invokeMapper(this.function, obj);
        }
    }
}
