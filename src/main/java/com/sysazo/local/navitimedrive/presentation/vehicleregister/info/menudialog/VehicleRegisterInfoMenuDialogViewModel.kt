/*
 * Holds the car name shown in the menu, shortened to a fixed length, and turns menu clicks into
 * navigator calls. The two menu items also send an analytics event. The navigator reference is
 * dropped in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import analytics2.AnalyticsTracker

class VehicleRegisterInfoMenuDialogViewModel(
        private var navigator: VehicleRegisterInfoMenuDialogNavigator?,
        currentCarName: String?
) : ViewModel() {

    // Constants
    companion object {
        /**
         * Names longer than this are cut and suffixed: "ABCDEFGH" (8 chars) becomes "ABCDEF...",
         * while a 6-char name stays whole.
         */
        private const val MAX_LENGTH_CAR_NAME = 6
        private const val DEFAULT_SUFFIX = "..."
    }

    // Public properties
    val carName: ObservableField<String?> = ObservableField<String?>().apply {
        (currentCarName ?: "").let {
            // A null name ends up as null, not an empty string, because the else branch stores the
            // original argument.
            if (it.length > MAX_LENGTH_CAR_NAME) {
                it.take(MAX_LENGTH_CAR_NAME).let { carName ->
                    set(carName + DEFAULT_SUFFIX)
                }
            } else {
                set(currentCarName)
            }
        }
    }

    // Life cycle
    public override fun onCleared() {
        super.onCleared()
        // After this, the safe calls make every click handler skip navigation.
        navigator = null
    }

    // Public method
    fun onClickChangeMyCar() {
        navigator?.onClickChangeMyCar()
        // The event is sent after the navigator call, even when the navigator has already been
        // cleared.
        AnalyticsTracker.sendEvent("\u8eca\u7a2e\u767b\u9332v7", "\u8eca\u7a2e\u3092\u5909\u66f4")
    }

    fun onClickEdit() {
        navigator?.onClickEdit()
        AnalyticsTracker.sendEvent("\u8eca\u7a2e\u767b\u9332v7", "\u767b\u9332\u6e08\u307f\u306e\u5185\u5bb9\u3092\u5909\u66f4")
    }

    fun onClickClose() {
        // Closes the sheet without notifying the caller's callback and without sending analytics.
        navigator?.dismiss()
    }
}
