/*
 * Adapts a Kotlin function to RxJava's Function interface. Each value is routed, together with
 * that function, to one of four static mapper methods, chosen by an integer kind that is fixed at
 * construction.
 */
package com.sysazo.local.navitimedrive.infra.net;

import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerViewModel;
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase;
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

/**
 * Applies the wrapped function through the mapper selected by kind.
 */
public final class MappingAdapter implements Function {

    public MappingAdapter(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }
    public final int kind;
    public final Function1 function;

    @Override
    public Object apply(final Object value) {
        // kind 0 goes to the appeal mapper, 1 to the address items mapper and 2 to the recorder
        // mapper. Every other value, negative ones included, falls to the traffic info mapper.
        switch (kind) {
            case 0:
                return AppealInAppRepository.mapAppealInApp(function, value);
            case 1:
                return AddressLowerViewModel.mapAddressItems(function, value);
            case 2:
                return EvvoToUseCase.applyRecorderMapper(function, value);
            default:
                return TrafficMapUseCase.mapTrafficInfo(function, value);
        }
    }
}
