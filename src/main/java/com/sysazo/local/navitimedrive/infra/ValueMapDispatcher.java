/*
 * Routes each value, plus the target cast to Function1 on every apply, to one of four static
 * mappers selected by the kind given at construction.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel;
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel;

import kotlin.jvm.functions.Function1;

public final class ValueMapDispatcher implements io.reactivex.functions.Function {

    public final int kind;

    public ValueMapDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The spot converter and vehicle maker mapper are kinds 0 and 1 here but 1 and 2 in
        // ContextMapDispatcher, so kind numbers do not carry across these dispatchers.
        switch (this.kind) {
            case 0:
                return SpotRepository.applySpotConverter((Function1) this.target, obj);
            case 1:
                return VehicleManagerRepository.mapVehicleMakerList((Function1) this.target, obj);
            case 2:
                return SyviNexManageViewModel.applyDeployResult((Function1) this.target, obj);
            default:
                return TrafficTextOrdinaryViewModel.mapPageList((Function1) this.target, obj);
        }
    }

    public final Object target;
}
