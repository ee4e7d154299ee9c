/*
 * Supplies a check-in success dialog with its spot data and an orientation value, and forwards
 * close clicks to a navigator. The navigator is dropped when the view model is cleared, so close
 * clicks after that do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.checkin;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInSuccessDialogViewModel extends ViewModel {

    @Nullable
    private CheckInSuccessDialogNavigator navigator;
    @Nullable
    private final CheckedInSpotData data;
    @NotNull
    private final ObservableInt orientation = new ObservableInt(1);

    public CheckInSuccessDialogViewModel(@Nullable CheckInSuccessDialogNavigator navigator, @Nullable CheckedInSpotData data) {
        this.navigator = navigator;
        this.data = data;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Releasing the navigator here stops the view model from holding on to its host after the
        // lifecycle ends.
        navigator = null;
    }

    @Nullable
    public final CheckedInSpotData getData() {
        return data;
    }

    @NotNull
    public final ObservableInt getOrientation() {
        return orientation;
    }

    public final void onClickClose() {
        // Read into a local once, so the null check and the call use the same reference.
        CheckInSuccessDialogNavigator navigator = this.navigator;
        if (navigator != null) {
            navigator.onClickCloseButton();
        }
    }
}
