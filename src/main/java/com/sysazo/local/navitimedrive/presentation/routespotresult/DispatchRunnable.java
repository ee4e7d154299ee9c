/*
 * Implements an Rx Action whose fixed integer index picks, each time run() is called, one of three
 * static calls: index 0 calls RouteSpotResultViewModel.runAction, index 1 calls
 * SpotDetailViewModel.runAction, and every other index only reads SharedState.value.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult;

import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailViewModel;

import io.reactivex.functions.Action;

import state.SharedState;

public final class DispatchRunnable implements Action {
    public static final DispatchRunnable ADAPTER_CLEANUP = new DispatchRunnable(0);
    public static final DispatchRunnable SPOT_DETAIL_RESET = new DispatchRunnable(1);
    public static final DispatchRunnable SP_INIT = new DispatchRunnable(2);
    public final int index;

    public DispatchRunnable(int i) {
        this.index = i;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                RouteSpotResultViewModel.runAction();
                return;
            case 1:
                SpotDetailViewModel.runAction();
                return;
            // SP_INIT uses index 2 and lands here, as does any other index outside 0 and 1.
            default:
                // the value is unused; reading it initializes the class
                int value = SharedState.value;
                return;
        }
    }
}
