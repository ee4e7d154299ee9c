/*
 * Passes a view click and its stored no-argument callback to one of two static handlers; the kind
 * given at construction fixes which handler for the listener's life.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap;

import android.view.View;

import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideFragment;

import kotlin.jvm.functions.Function0;

// Shared click listener; kind selects which fragment handles the click.
public final class FunctionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public FunctionClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 reaches the map fragment's handler; every other value, negatives included,
        // falls through to the park-and-ride handler.
        switch (this.kind) {
            case 0:
                ShowMapFragment.runSnackCallback(this.callback, view);
                return;
            default:
                ParkAndRideFragment.runSnackAction(this.callback, view);
                return;
        }
    }
}
