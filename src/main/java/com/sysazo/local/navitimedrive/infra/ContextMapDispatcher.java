package com.sysazo.local.navitimedrive.infra;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import kotlin.jvm.functions.Function1;

import app.callbacks6.BitmapPartBinding;
import app.callbacks6.RetrofitFlatMap;
import app.callbacks6.RetrofitBuilderTypeToken;

/**
 * Kinds 0 to 3 cast target to Function1 and pass it to a static mapper; any other kind needs a
 * RetrofitBuilderTypeToken.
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
        switch (this.kind) {
            case 0:
                return LanraZoHistoryRepository.mapMergeResult((Function1) this.target, obj);
            case 1:
                return SpotRepository.mapSpotDetailList((Function1) this.target, obj);
            case 2:
                return VehicleManagerRepository.mapVehicleList((Function1) this.target, obj);
            case 3:
                return SpotDetailViewModel.mapSpotDetailResult((Function1) this.target, obj);
            default:
                RetrofitBuilderTypeToken retrofitBuilderTypeToken = (RetrofitBuilderTypeToken) this.target;
                BitmapPartBinding bitmapPartBinding = (BitmapPartBinding) obj;
                // Loads through the token's repository, then chains a RetrofitFlatMap built from
                // the same token and input.
                return retrofitBuilderTypeToken.repository.load(bitmapPartBinding).f(new RetrofitFlatMap(retrofitBuilderTypeToken, bitmapPartBinding));
        }
    }
}
