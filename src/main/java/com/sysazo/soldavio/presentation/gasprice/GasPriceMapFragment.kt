/*
 * Shows a gas price map with a swipeable pager of gas stations, using view models shared through
 * the parent SoldaVioFragment, registering itself as their view and binding them into the layout.
 * Swiping to a page moves the map to that station and drops a marker, and the chosen index is kept
 * in GasStandViewModel so a rebind can restore the page. The searchPending flag is set on a
 * configuration change and cleared at the end of onCreateView; while it is set, both view creation
 * and teardown skip map setup and cleanup. Separately, mapMoved stops onDestroy from wiping the
 * spot list. The fragment also opens single-choice dialogs for the fuel price and member price
 * filters.
 */
package com.sysazo.soldavio.presentation.gasprice

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.soldavio.SoldaVioFragment
import gasprice.GasPriceMapView
import gasprice.GasPriceMapViewModel
import gasprice.GasStandViewModel
import app.databinding2.FragmentSoldavioGasPriceBinding
import app.gasprice.res.CountSource
import app.gasprice.res.StringIds
import app.map.data.BackgroundModel
import app.map.data.GasPriceViewModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapZoomControlViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.toGeoLocation

class GasPriceMapFragment : Fragment(), CountSource, GasPriceMapView {

    /**
     * One listener instance is kept for the fragment's life and registered on the pager each time
     * bindPager runs.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Because the flag starts true and is set again on configuration change, the first
            // selection after binding leaves both the map and selectedIndex unchanged.
            if (skipNextPageSelected) {
                skipNextPageSelected = false
                return
            }
            // getOrNull leaves the map alone when position is past the list, e.g. 3 spots and
            // position 5, yet selectedIndex still becomes 5 below.
            gasStandViewModel.spotList.items.getOrNull(position)?.let { item ->
                gasStandViewModel.layoutState?.updateLocation(item.spot.coord.toGeoLocation())
                gasStandViewModel.layoutState?.addSpotMarker(item.spot)
            }
            // bindPager's layout listener reads this value to put the pager back on the same page.
            gasStandViewModel.selectedIndex = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private lateinit var gasPriceMapViewModel: GasPriceMapViewModel

    private lateinit var gasStandViewModel: GasStandViewModel

    private lateinit var mapCompassViewModel: MapCompassViewModel

    private lateinit var zoomControllerViewModel: MapZoomControlViewModel

    private lateinit var viewModelProvider: ViewModelProvider

    private lateinit var binding: FragmentSoldavioGasPriceBinding

    /**
     * Stays null until bindPager runs, so setSelectedTab does nothing before then.
     */
    private var viewPager: ViewPager2? = null

    // The first page selection after (re)binding the pager is ignored
    private var skipNextPageSelected = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws if the parent is missing or is not a SoldaVioFragment.
        val rootFragment = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(rootFragment)
        // The view models are scoped to the parent SoldaVioFragment, so they outlive this
        // fragment's view. mapMoved starts false for each new view.
        gasPriceMapViewModel = viewModelProvider[GasPriceMapViewModel::class.java].also {
            it.view = this
            it.mapMoved = false
        }
        gasStandViewModel = viewModelProvider[GasStandViewModel::class.java].also {
            it.view = this
        }

        // When a configuration change set searchPending, the covered map, road category and
        // polygon are left as they are rather than set up again.
        if (!gasPriceMapViewModel.searchPending) {
            gasPriceMapViewModel.onShowedCoveredMap(true)
            gasStandViewModel.layoutState?.resetRoadCategory()
            gasPriceMapViewModel.updatePolygon()
        }

        zoomControllerViewModel = viewModelProvider[MapZoomControlViewModel::class.java]
        mapCompassViewModel = viewModelProvider[MapCompassViewModel::class.java]

        binding = FragmentSoldavioGasPriceBinding.inflate(inflater, container, false)
        binding.mapCompassViewModel = mapCompassViewModel
        binding.mapZoomControlViewModel = zoomControllerViewModel
        binding.mapPartsViewModel = viewModelProvider[MapPartsViewModel::class.java]
        binding.gasPriceViewModel = viewModelProvider[GasPriceViewModel::class.java]
        binding.backgroundModel = viewModelProvider[BackgroundModel::class.java]
        binding.setGasPriceViewModel2(gasStandViewModel)
        binding.gasPriceMapViewModel = gasPriceMapViewModel
        // Cleared only after binding, so later onDestroyView and onDestroy run their cleanup
        // unless another configuration change sets the flag again.
        gasPriceMapViewModel.searchPending = false
        return binding.root
    }

    /**
     * Resets the map state and empties the spot list, with the progress indicator shown for the
     * next view. This is skipped while a search is pending or after hideFilters set mapMoved.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (gasPriceMapViewModel.searchPending) {
            return
        }
        if (gasPriceMapViewModel.mapMoved) {
            return
        }
        gasPriceMapViewModel.resetState()
        gasStandViewModel.clearSpots()
        gasStandViewModel.setProgressVisible(true)
    }

    /**
     * Undoes the map setup from onCreateView: the covered map is turned off, the polygon and
     * polygon mode are cleared, and progress is hidden. All of it is skipped while searchPending
     * is set.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (gasPriceMapViewModel.searchPending) {
            return
        }
        gasPriceMapViewModel.onShowedCoveredMap(false)
        gasPriceMapViewModel.removePolygon()
        gasPriceMapViewModel.clearPolygonMode()
        gasStandViewModel.setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPager(binding)
    }

    /**
     * Reuses the existing binding instead of inflating again, and sets searchPending so that
     * teardown leaves the map state alone.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        gasPriceMapViewModel.searchPending = true
        skipNextPageSelected = true
        bindPager(binding)
    }

    /**
     * Uses the status bar height once it has been measured above 0, otherwise the pager height.
     * Before the first layout both are 0, so the result is 0.
     */
    override fun getFirstCount(): Int {
        return binding.statusBarView.measuredHeight.takeIf { it > 0 } ?: binding.contentPager.measuredHeight
    }

    override fun getSecondCount(): Int = 0

    override fun getThirdCount(): Int = 0

    override fun refresh() {
        gasStandViewModel.clearSpots()
        gasStandViewModel.setProgressVisible(true)
    }

    override fun dismiss() {
        gasPriceMapViewModel.requestUpdate()
    }

    override fun hideFilters() {
        // Setting mapMoved makes onDestroy keep the current spots and state.
        gasPriceMapViewModel.mapMoved = true
    }

    override fun showList() {
        gasStandViewModel.layoutState?.showGasStationList()
    }

    override fun setSelectedTab(position: Int) {
        viewPager?.setCurrentItem(position)
    }

    override fun clearFilters() {
        gasStandViewModel.layoutState?.resetRoadCategory()
    }

    override fun showMap() {
        gasStandViewModel.isLoading.set(true)
    }

    /**
     * The loading value is passed straight to the visibility of the compass map parts and the zoom
     * control.
     */
    override fun setLoading(loading: Boolean) {
        mapCompassViewModel.mapPartsVisible.set(loading)
        zoomControllerViewModel.visible.set(loading)
    }

    /**
     * The layout listener waits until the pager has been laid out and then jumps, without
     * animation, to the stored selectedIndex. It then removes itself, so it runs once for each
     * bind.
     */
    private fun bindPager(binding: FragmentSoldavioGasPriceBinding) {
        binding.setGasPriceViewModel2(gasStandViewModel)
        viewPager = binding.contentPager
        viewPager?.registerOnPageChangeCallback(pageChangeListener)
        viewPager?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewPager?.setCurrentItem(gasStandViewModel.selectedIndex, false)
                binding.contentPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun selectFuelPriceFilter(
        defaultValue: GasPriceMapFuelPriceFilterType,
        onPositive: (type: GasPriceMapFuelPriceFilterType) -> Unit
    ) {
        // With no attached context the method returns and onPositive is never called.
        val context = this.context ?: return
        val fuelTypes = GasPriceMapFuelPriceFilterType.values().toList()
        MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(StringIds.soldavio_gas_price_map_filter_fuel_price_type_dialog_title)
            items(fuelTypes.map { context.getString(it.type.valueResId) })
            // The preselected row and the value returned by which are both positions in fuelTypes.
            // The labels are built from the same list, so each row maps back to its enum constant.
            itemsCallbackSingleChoice(fuelTypes.indexOf(defaultValue)) { _, _, which, _ ->
                onPositive(fuelTypes[which])
                true
            }
            positiveText(StringIds.ok)
            negativeText(StringIds.cancel)
        }.build().show()
    }

    override fun selectMemberPriceFilter(
        defaultValue: GasPriceMapMemberPriceFilterType,
        onPositive: (type: GasPriceMapMemberPriceFilterType) -> Unit
    ) {
        // Mirrors selectFuelPriceFilter. Here fuelTypes holds the member price types, and each
        // label comes from nameResId.
        val context = this.context ?: return
        val fuelTypes = GasPriceMapMemberPriceFilterType.values().toList()
        MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(StringIds.soldavio_gas_price_map_filter_member_price_type_dialog_title)
            items(fuelTypes.map { context.getString(it.nameResId) })
            itemsCallbackSingleChoice(fuelTypes.indexOf(defaultValue)) { _, _, which, _ ->
                onPositive(fuelTypes[which])
                true
            }
            positiveText(StringIds.ok)
            negativeText(StringIds.cancel)
        }.build().show()
    }

    companion object
}
