/*
 * Wraps one of two static route-spot calls as a task object, so a caller can hand either call off
 * without defining a new class; run() picks the call from the kind fixed at construction.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot;

import com.sysazo.local.navitimedrive.presentation.phonenumbersearch.result.PhoneNumberResultViewModel;

public final class DispatchRunnable implements app.task.Task {

    public static final DispatchRunnable lanraZoTask;
    public static final DispatchRunnable phoneNumberTask;
    // selects which task run() forwards to
    public final int kind;

    static {
        phoneNumberTask = new DispatchRunnable(1);
        lanraZoTask = new DispatchRunnable(0);
    }

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                LanraZoViewModel.forwardSettingRouteSpot();
                return;
            }
            // Kind 1, used by phoneNumberTask, and any other value besides 0 end up here.
            default: {
                PhoneNumberResultViewModel.settleRouteSpotSetting();
                return;
            }
        }
    }
}
