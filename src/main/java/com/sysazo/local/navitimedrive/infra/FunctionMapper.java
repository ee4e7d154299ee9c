/*
 * Wraps a Kotlin Function1 as an RxJava Function whose apply hands each value and the Function1 to
 * one of four static mappers, chosen by the kind set in the constructor.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel;
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSearchTopViewModel;

import kotlin.jvm.functions.Function1;

public final class FunctionMapper implements io.reactivex.functions.Function {
    public final Function1 function;
    public final int kind;

    public FunctionMapper(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 0 and 1 reach the same helpers as in ContextMapDispatcher, but the Function1 is
        // typed here so no cast is needed; kinds above 2 or below 0 fall to the route search
        // mapper.
        switch (this.kind) {
            case 0:
                return LanraZoHistoryRepository.mapMyDataResult(this.function, obj);
            case 1:
                return SpotRepository.applySpotConverter(this.function, obj);
            case 2:
                return LiveCameraSpotListViewModel.mapToList(this.function, obj);
            default:
                return RouteSearchTopViewModel.mapRouteSearchResult(this.function, obj);
        }
    }
}
