/*
 * Holds one DisplaySapaInfo in an ObservableField so that data-bound detail views redraw when the
 * value is replaced; the field reference is final, and only its content changes.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SapaInfoDetailViewModel extends ViewModel {
    @NotNull
    private final ObservableField<DisplaySapaInfo> displaySapaInfo;

    /**
     * A null entry is accepted and gives a field that bound views read as null until set() is
     * called on it.
     */
    public SapaInfoDetailViewModel(@Nullable DisplaySapaInfo displaySapaInfo) {
        this.displaySapaInfo = new ObservableField<>(displaySapaInfo);
    }

    @NotNull
    public final ObservableField<DisplaySapaInfo> getDisplaySapaInfo() {
        return displaySapaInfo;
    }
}
