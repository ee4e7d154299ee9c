/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply passes each value, with that Function1,
 * to one of four static mapping helpers picked by the kind given at construction.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase;
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase;

import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements io.reactivex.functions.Function {
    public final Function1 function;
    public final int kind;

    public FunctionDispatcher(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0, 1 and 2 are matched exactly; any other kind, negatives included, goes to the
        // traffic-info mapper.
        switch (this.kind) {
            case 0:
                return SpotRepository.applySpotConverter(this.function, obj);
            case 1:
                return WeatherRepository.mapWeatherItems(this.function, obj);
            case 2:
                return EvvoToUseCase.applyRecorderMapper(this.function, obj);
            default:
                return TrafficMapUseCase.mapTrafficInfo(this.function, obj);
        }
    }
}
