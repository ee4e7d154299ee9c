/*
 * Lets one RxJava Function class serve four mapping call sites: the kind fixed at construction
 * picks which static helper gets the stored target and each emitted value, and the helper's result
 * becomes the mapped value.
 */
package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Every kind casts target to Function1 and passes it to a static mapper; kinds above 2 use
 * SpotDetailViewModel's.
 */
public final class ContextMapDispatcher implements io.reactivex.functions.Function {
    public final Object target;
    public final int kind;

    public ContextMapDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // Any kind other than 0, 1 or 2, negatives included, takes the default path; a target that
        // is not a Function1 only fails with ClassCastException once apply runs, not at
        // construction.
        switch (this.kind) {
            case 0:
                return LanraZoHistoryRepository.mapMyDataResult((Function1) this.target, obj);
            case 1:
                return SpotRepository.applySpotConverter((Function1) this.target, obj);
            case 2:
                return VehicleManagerRepository.mapVehicleMakerList((Function1) this.target, obj);
            default:
                return SpotDetailViewModel.mapSpotDetailResult((Function1) this.target, obj);
        }
    }
}
