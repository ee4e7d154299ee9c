/*
 * Wraps a Kotlin Function1 as an RxJava Function; apply sends each value and the Function1 to a
 * static mapper chosen by the constructor's kind.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.usecase.AddressUseCase;
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase;

import kotlin.jvm.functions.Function1;

public final class FunctionRouter implements io.reactivex.functions.Function {
    public final Function1 function;
    public final int kind;

    public FunctionRouter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Same routing as FunctionDispatcher except kind 2, which goes to the address contents
        // mapper instead of the recorder mapper; unmatched kinds take the traffic path.
        switch (this.kind) {
            case 0:
                return SpotRepository.applySpotConverter(this.function, obj);
            case 1:
                return WeatherRepository.mapWeatherItems(this.function, obj);
            case 2:
                return AddressUseCase.mapContentsResponse(this.function, obj);
            default:
                return TrafficMapUseCase.mapTrafficInfo(this.function, obj);
        }
    }
}
