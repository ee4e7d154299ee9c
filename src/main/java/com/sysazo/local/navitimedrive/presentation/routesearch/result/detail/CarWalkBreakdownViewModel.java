/*
 * Holds observable car and walking time and distance values for data binding, each starting at -1
 * while unset, and isValid reports readiness from the walking pair only.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.detail;

import androidx.databinding.ObservableInt;

import org.jetbrains.annotations.NotNull;

public final class CarWalkBreakdownViewModel {

    /**
     * -1 marks an unset value, and a set value is zero or more.
     */
    @NotNull
    private final ObservableInt carTime = new ObservableInt(-1);

    @NotNull
    private final ObservableInt carDistance = new ObservableInt(-1);

    @NotNull
    private final ObservableInt walkTime = new ObservableInt(-1);

    @NotNull
    private final ObservableInt walkDistance = new ObservableInt(-1);

    @NotNull
    public final ObservableInt getCarTime() {
        return carTime;
    }

    @NotNull
    public final ObservableInt getCarDistance() {
        return carDistance;
    }

    @NotNull
    public final ObservableInt getWalkTime() {
        return walkTime;
    }

    @NotNull
    public final ObservableInt getWalkDistance() {
        return walkDistance;
    }

    /**
     * 歩行時間と距離がどちらも0以上の場合に有効。
     */
    public final boolean isValid() {
        // The car fields are not checked, so this returns true once both walk values are set, even
        // while the car values are still -1.
        return walkTime.get() >= 0 && walkDistance.get() >= 0;
    }
}
