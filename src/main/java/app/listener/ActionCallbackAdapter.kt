/*
 * One adapter object implements four callback interfaces and routes each callback to target, cast
 * to the type that callback expects. A target of the wrong type throws ClassCastException on the
 * first call. onChanged redraws map markers for a visible range of spots. onSelection picks a
 * settings dialog handler by mode. subscribe and onClickIcon hand off to static helpers on the
 * repository and the view model.
 */
package app.listener

import android.view.View
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.auto.screen.search.category.CategorySearchScreenDelegate
import com.sysazo.local.navitimedrive.infra.RouteCustomizeRepository
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment
import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationFragment
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel
import io.reactivex.SingleOnSubscribe
import io.reactivex.SingleEmitter

/**
 * Forwards each callback to [target]; [mode] only picks the dialog handler.
 */
class ActionCallbackAdapter(
    private val target: Any,
    private val mode: Int
) : MaterialDialog.ListCallbackSingleChoice,
    Observer<Any?>,
    SingleOnSubscribe<Any?>,
    VehicleRegisterEditListItemViewModel.ListIconClickListener {

    /**
     * The value must be an IntRange. Every marker is hidden first, then only those in the range
     * are shown. With range 2..4 over 10 spots, markers 0 to 9 are hidden and 2, 3 and 4 are
     * shown.
     */
    override fun onChanged(range: Any?) {
        val delegate = this.target as CategorySearchScreenDelegate
        val intRange = range as IntRange
        val viewModel = delegate.viewModel
        // Throws IllegalArgumentException when the delegate has no view model yet.
        requireNotNull(viewModel)

        val current = viewModel.spots
        val lastIndex = current.size - 1
        // With no spots, lastIndex is -1 and the hide loop is skipped.
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                delegate.mapApi.setMarkerVisible(i, false)
                if (i == lastIndex) break
                i++
            }
        }
        val lastVisible = intRange.last
        // An empty range, where first is greater than last, shows no markers.
        if (intRange.first <= lastVisible) {
            var i = intRange.first
            while (true) {
                delegate.mapApi.setMarkerVisible(i, true)
                if (i == lastVisible) break
                i++
            }
        }
        // subList excludes its end index, hence the +1. A range past the list size throws
        // IndexOutOfBoundsException.
        val points = current.subList(intRange.first, intRange.last + 1)
        // The current coordinate is added last, so the map region covers both the visible spots
        // and the current position.
        val coords = points.map { it.coord } + delegate.currentCoord
        delegate.mapApi.showList(coords, delegate.regionOption)
    }

    override fun onSelection(
        dialog: MaterialDialog,
        itemView: View,
        which: Int,
        text: CharSequence
    ): Boolean {
        // Mode 3 routes to the map font size handler. Any other mode goes to the background
        // navigation handler.
        return when (this.mode) {
            3 -> SettingMapFragment.onMapFontSizeSelected(this.target as SettingMapFragment, dialog, itemView, which, text)
            else -> SettingNavigationFragment.onBackgroundNavigationItemSelected(this.target as SettingNavigationFragment, dialog, itemView, which, text)
        }
    }

    override fun subscribe(list: SingleEmitter<Any?>) {
        val repository = this.target as RouteCustomizeRepository
        RouteCustomizeRepository.subscribeIcList(repository, list)
    }

    override fun onClickIcon() {
        val vm = this.target as VehicleRegisterEditTopViewModel
        VehicleRegisterEditTopViewModel.onClearNumberPlateClick(vm)
    }
}
