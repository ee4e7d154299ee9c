/*
 * Backs the gas-price map screen. It owns the stand list adapter, the filter view model and
 * observable flags for loading and empty results. It reaches the screen through the nullable view
 * and the map through mapNavigationView. A tap in the list selects a spot on the map, or hides the
 * filters and opens that spot's detail. Choosing a fuel or member price filter passes the view a
 * callback. That callback stores the new type in filterStore, saves it through the use case and
 * dismisses the view. Nothing shows until view is assigned, and onCleared drops it.
 */
package gasprice

import androidx.databinding.ObservableBoolean
import app.layout.viewmodel.AbstractLayoutViewModel
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import gasprice.filter.FilterCallback
import gasprice.filter.GasPriceFilterViewModel

class GasStandViewModel(
    mapNavigationView: MapNavigationView?,
    gasPriceUseCase: GasPriceUseCase,
) : AbstractLayoutViewModel(mapNavigationView) {

    /**
     * Assigned from outside, and every call through it is null-safe, so any action before it is
     * set or after onCleared does nothing.
     */
    var view: GasPriceMapView? = null


    val spotsEmpty = ObservableBoolean(false)

    /**
     * Position of the current stand in spotList; clearSpots resets it to 0 and onSpotSelected
     * updates it.
     */
    var selectedIndex = 0

    var isLoading = ObservableBoolean(false)

    val spotList = GasPriceListAdapter(object : GasPriceListAdapter.OnGasPriceActionListener {
        override fun onSpotSelected(spot: Spot) {
            mapNavigationView?.selectSpot(spot)
        }

        override fun onSpotDetailRequested(spot: Spot) {
            view?.hideFilters()
            mapNavigationView?.showSpotDetail(spot)
        }

        override fun onReload() {
            // A reload here only clears the loading flag.
            isLoading.set(false)
        }
    })

    val filterStore = GasPriceFilterViewModel(gasPriceUseCase, object : FilterCallback {
        override fun onDismiss() {
            view?.dismiss()
        }

        override fun onFuelPriceFilterSelected(currentValue: GasPriceMapFuelPriceFilterType) {
            view?.selectFuelPriceFilter(
                currentValue,
                FuelTypeSelectedCallback(this@GasStandViewModel)
            )
        }

        override fun onMemberPriceFilterSelected(currentValue: GasPriceMapMemberPriceFilterType) {
            view?.selectMemberPriceFilter(
                currentValue,
                MemberPriceSelectedCallback(this@GasStandViewModel)
            )
        }
    })

    /**
     * Updates the observable filter, persists it through the use case, then has the view search again under it.
     */
    private fun onSetFuelPriceFilterType(type: GasPriceMapFuelPriceFilterType) {
        filterStore.fuelPriceFilterType.set(type)
        filterStore.useCase.saveFuelPriceFilterType(type)
        view?.dismiss()
    }

    private fun onSetMemberPriceFilterType(type: GasPriceMapMemberPriceFilterType) {
        filterStore.memberPriceFilterType.set(type)
        filterStore.useCase.saveMemberPriceFilterType(type)
        view?.dismiss()
    }

    private class FuelTypeSelectedCallback(private val viewModel: GasStandViewModel) : Function1<GasPriceMapFuelPriceFilterType, Unit> {
        override fun invoke(selected: GasPriceMapFuelPriceFilterType) {
            viewModel.onSetFuelPriceFilterType(selected)
        }
    }

    private class MemberPriceSelectedCallback(private val viewModel: GasStandViewModel) : Function1<GasPriceMapMemberPriceFilterType, Unit> {
        override fun invoke(selected: GasPriceMapMemberPriceFilterType) {
            viewModel.onSetMemberPriceFilterType(selected)
        }
    }

    fun setProgressVisible(visible: Boolean) {
        layoutState?.apply {
            setEvvoToEnabled(visible)
        }
    }

    /** Shows the stand list (true) or the map (false). */
    fun setListVisible(visible: Boolean) {
        if (visible) view?.showList() else view?.showMap()
    }

    fun clearSpots() {
        selectedIndex = 0
        spotList.setList(emptyList())
        // After clearing, spotsEmpty stays false, so an emptied list is not flagged as an empty
        // result.
        spotsEmpty.set(false)
    }

    override fun onSpotSelected(gas: Spot) {
        // Falls back to the first entry when the spot is not in the list
        val index = spotList.items
            .indexOfFirst { it.spot == gas }
            .takeIf { it != -1 } ?: 0
        // A spot found at position 3 gives index 3 and selects tab 3; a spot not in the list gives
        // -1, which becomes 0.
        selectedIndex = index
        view?.setSelectedTab(index)
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the view reference, so later callbacks reach no view.
        view = null
    }
}
