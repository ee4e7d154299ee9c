/*
 * Holds observable display state for a duration split into hours and minutes. setTotalMinute is
 * the only method here that writes state: it splits a minute count into hour and minute strings
 * and flags whether a full hour is reached. The font size, color and bold fields start at fixed
 * defaults and change only through the observables returned.
 */
package com.sysazo.local.navitimedrive.presentation.widget.text;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sysazo.local.navitimedrive.R;

import org.jetbrains.annotations.NotNull;

public final class TimeTextViewModel {
    @NotNull
    private final ObservableField<String> hour = new ObservableField<>("0");
    @NotNull
    private final ObservableField<String> minute = new ObservableField<>("0");
    @NotNull
    private final ObservableBoolean isOverOneHour = new ObservableBoolean(false);
    /**
     * Holds dimension resource ids rather than actual sizes.
     */
    @NotNull
    private final ObservableInt timeFontSize = new ObservableInt(R.dimen.text_size_medium);
    @NotNull
    private final ObservableInt unitFontSize = new ObservableInt(R.dimen.text_size_small);
    /**
     * Both color fields default to 0 because no initial value is given.
     */
    @NotNull
    private final ObservableInt timeFontColor = new ObservableInt();
    @NotNull
    private final ObservableInt unitFontColor = new ObservableInt();
    @NotNull
    private final ObservableBoolean isBold = new ObservableBoolean(false);

    public final void setTotalMinute(int value) {
        // Uses integer division and remainder: 135 gives hour "2" and minute "15", and 45 gives
        // "0" and "45". Minutes are not zero-padded.
        this.hour.set(String.valueOf(value / 60));
        this.minute.set(String.valueOf(value % 60));
        // Set from exactly 60 upward, so 60 gives hour "1", minute "0" and the flag true.
        this.isOverOneHour.set(value >= 60);
    }

    @NotNull
    public final ObservableField<String> getHour() {
        return this.hour;
    }

    @NotNull
    public final ObservableField<String> getMinute() {
        return this.minute;
    }

    @NotNull
    public final ObservableInt getTimeFontColor() {
        return this.timeFontColor;
    }

    @NotNull
    public final ObservableInt getTimeFontSize() {
        return this.timeFontSize;
    }

    @NotNull
    public final ObservableInt getUnitFontColor() {
        return this.unitFontColor;
    }

    @NotNull
    public final ObservableInt getUnitFontSize() {
        return this.unitFontSize;
    }

    @NotNull
    public final ObservableBoolean isBold() {
        return this.isBold;
    }

    @NotNull
    public final ObservableBoolean isOverOneHour() {
        return this.isOverOneHour;
    }
}
