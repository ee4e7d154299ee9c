/*
 * An androidx lifecycle Observer that passes each emitted value, together with its stored
 * callback, to one of two static handlers. switchIndex 0 routes to
 * MyFolderFragment.forwardEditedListEvent, and any other value routes to
 * RouteCustomizeResultFragment.invokeEditedObserver.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top;

import androidx.lifecycle.Observer;

import com.sysazo.local.navitimedrive.presentation.routecustomize.result.RouteCustomizeResultFragment;

import kotlin.jvm.functions.Function1;

public final class MyFolderUpdateObserver implements Observer {
    public final int switchIndex;
    public final Function1 callback;

    public MyFolderUpdateObserver(Function1 function, int switchIndex) {
        this.switchIndex = switchIndex;
        this.callback = function;
    }

    @Override
    public final void onChanged(Object value) {
        // Both fields are final, so an instance never switches handler or callback after
        // construction.
        switch (switchIndex) {
            case 0:
                MyFolderFragment.forwardEditedListEvent(callback, value);
                return;
            default:
                RouteCustomizeResultFragment.invokeEditedObserver(callback, value);
                return;
        }
    }
}
