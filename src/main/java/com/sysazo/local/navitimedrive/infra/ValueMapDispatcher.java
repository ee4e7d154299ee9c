package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageViewModel;
import com.sysazo.local.navitimedrive.presentation.traffictext.ordinary.TrafficTextOrdinaryViewModel;

import kotlin.jvm.functions.Function1;

import tracking.ImpressionTracker;

/**
 * Kinds 0 to 3 need a Function1 target.
 */
public final class ValueMapDispatcher implements io.reactivex.functions.Function {

    public final int kind;

    public ValueMapDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return SpotRepository.mapEventSpot((Function1) this.target, obj);
            case 1:
                return VehicleManagerRepository.mapVehicleSpecList((Function1) this.target, obj);
            case 2:
                return SyviNexManageViewModel.applyDeployResult((Function1) this.target, obj);
            case 3:
                return TrafficTextOrdinaryViewModel.mapPageList((Function1) this.target, obj);
            // Kind 4 and above discard the incoming Boolean and return target, which must be an
            // ImpressionTracker or the cast throws.
            default:
                ImpressionTracker impressionTrackerData = (ImpressionTracker) this.target;
                Boolean bool = (Boolean) obj;
                return impressionTrackerData;
        }
    }

    public final Object target;
}
