/*
 * An RxJava Action that, when run, calls one of two static completion callbacks chosen by kind;
 * the two shared instances fix kind to 0 and 1 so callers can reuse them.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist;

import com.sysazo.local.navitimedrive.presentation.freeword.result.FreeWordResultViewModel;

public final class MainThreadScheduler implements io.reactivex.functions.Action {

    public static final MainThreadScheduler discountParkingAction = new MainThreadScheduler(0);
    public static final MainThreadScheduler freeWordResultAction = new MainThreadScheduler(1);

    /**
     * 0 calls the discount parking callback; every other value calls the free-word result
     * callback.
     */
    public final int kind;

    public MainThreadScheduler(int kind) {
        this.kind = kind;
    }

    // Runs the action selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DiscountParkingListViewModel.onSettingRouteSpotComplete();
                return;
            default:
                FreeWordResultViewModel.onFreeWordSearchComplete();
                return;
        }
    }
}
