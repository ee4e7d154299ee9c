/*
 * Drives the filter bar shown above parking category search results and switches the map's shade
 * display on and off. Its observable fields hold the labels and highlight flags for each filter
 * chip, and they are filled from the shared SpotSearchConditionHolder. Most click handlers first
 * forward to FilterClickListener and then read the holder again to recolour the chips, so a change
 * the listener makes to the holder before returning shows up at once. The shade chip is the
 * exception: its flag lives here, and toggling it reconfigures MapStateController through
 * showShadeMap or hideShadeMap.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.map2.MapStateController
import app.util3.month
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.address.Address
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingMaxPriceType
import com.sysazo.local.navitimedrive.data.parking.ParkingSearchOption
import com.sysazo.local.navitimedrive.data.parking.ParkingStatusRequestType
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import java.util.Calendar

/**
 * The address, searchAreaType and brandTextResId arguments only seed the initial field values. The
 * init block then applies the area and tag state from spotSearchConditionHolder over them.
 */
class CategoryParkingFilterViewModel(
    address: Address?,
    searchAreaType: Int,
    brandTextResId: Int? = null,
    private val filterClickListener: FilterClickListener,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    val isFixedCenterPosition: Boolean,
    private val mapStateController: MapStateController,
    private val mapSettingUseCase: MapSettingUseCase
) {
    /**
     * Receives every filter chip tap. The view model forwards to it and does none of the searching
     * or dialog work itself.
     */
    interface FilterClickListener {
        fun onClickAreaFilter()
        fun onClickDisableFilter()
        fun onClickBrandFilter()
        fun onClickParkingDiscountFilter()
        fun onClickDetailConditionsFilter()
        fun onClickParkingMaxPriceFilter()
        fun onClickParkingStatusFilter()
        fun onClickShadeFilter()
    }

    companion object {
        private const val CURRENT_POSITION_FILTER = "現在地周辺"
        private const val CENTER_POSITION_FILTER = "指定した地点"
    }

    val areaFilterText: ObservableField<String>
    val brandFilterText: ObservableField<Int>
    val isAreaDefaultValue: ObservableBoolean
    val isAllBrand = ObservableBoolean()
    val isActiveDetailCondition = ObservableBoolean()
    val isParkingStatusValue = ObservableBoolean()
    val isParkingMaxPriceValue = ObservableBoolean()
    val isDiscountParking = ObservableBoolean()
    val isShadeParking = ObservableBoolean()
    /**
     * Captured once at construction. The season check and the shadow calendar both use this
     * instant, even if the screen stays open past midnight or a month boundary.
     */
    val currentTime: Calendar = Calendar.getInstance()

    // Shade parking is only offered within the season's month range
    val enableShadeParking = ObservableBoolean(
        WeatherMapType.SHADE_PARING.run {
            (startMonth ?: 1) <= currentTime.month && currentTime.month <= (endMonth
                ?: 12)
        }
    )

    /**
     * The three non-observable-initialised fields must be assigned before changeAreaNameText and
     * changeParkingTagColor run, because both call set on them.
     */
    init {
        if (brandTextResId == null) {
            brandFilterText = ObservableField(R.string.parking_search_condition_all)
        } else {
            brandFilterText = ObservableField(brandTextResId)
        }

        areaFilterText = ObservableField(
            getAreaFilterText(address, searchAreaType)
        )
        // This is true only when there is no address and the area type is 0. It marks the area
        // chip as still on its default.
        isAreaDefaultValue = ObservableBoolean(
            address == null && searchAreaType == 0
        )
        changeAreaNameText(spotSearchConditionHolder.address, spotSearchConditionHolder.searchAreaType)
        changeParkingTagColor(spotSearchConditionHolder.isDiscountParking)
    }

    /**
     * Falls back when the address is null or its name is empty. For example, (null, 1) gives
     * CENTER_POSITION_FILTER, while (null, 0) or (null, 2) gives CURRENT_POSITION_FILTER.
     */
    private fun getAreaFilterText(address: Address?, searchAreaType: Int): String {
        var areaText = address?.name.orEmpty()
        // Without an address name, fall back to a label for the chosen point (1) or the current position
        if (areaText.isEmpty()) areaText =
            if (searchAreaType == 1) CENTER_POSITION_FILTER else CURRENT_POSITION_FILTER
        return areaText
    }

    /**
     * A null code, an unknown code and ParkingCategory.PARKING all collapse to the "all" label
     * with isAllBrand true. Only a specific brand category shows its own name resource.
     */
    private fun changeParkingBrandNameText(categoryCode: String?) {
        if (categoryCode == null) {
            brandFilterText.set(R.string.parking_search_condition_all)
            isAllBrand.set(true)
        } else {
            ParkingCategory.findByCategoryCode(categoryCode).also { parkingCategory ->
                if (parkingCategory == ParkingCategory.PARKING || parkingCategory == null) {
                    brandFilterText.set(R.string.parking_search_condition_all)
                    isAllBrand.set(true)
                } else {
                    brandFilterText.set(parkingCategory.nameResId)
                    isAllBrand.set(false)
                }
            }
        }
    }

    /**
     * The status chip is lit only when AVAILABLE_INFO is in the list. The detail-condition flag is
     * then recomputed from the holder's current values, not from this argument.
     */
    private fun changeParkingStatusTagColor(parkingOptionList: List<ParkingSearchOption>) {
        if (parkingOptionList.contains(ParkingSearchOption.AVAILABLE_INFO)) {
            isParkingStatusValue.set(true)
        } else {
            isParkingStatusValue.set(false)
        }

        changeOthersTagColor(
            spotSearchConditionHolder.parkingStatus,
            spotSearchConditionHolder.parkingOptionList,
            spotSearchConditionHolder.parkingMaxPriceType
        )
    }

    /**
     * Only DAY_TIME lights the max-price chip; null or any other type clears it.
     */
    private fun changeParkingPriceMaxTagColor(parkingMaxPriceType: ParkingMaxPriceType?) {
        if (parkingMaxPriceType == ParkingMaxPriceType.DAY_TIME)
            isParkingMaxPriceValue.set(true)
        else
            isParkingMaxPriceValue.set(false)

        changeOthersTagColor(
            spotSearchConditionHolder.parkingStatus,
            spotSearchConditionHolder.parkingOptionList,
            spotSearchConditionHolder.parkingMaxPriceType
        )
    }

    /**
     * Discount mode blanks the brand, status, max price, detail and shade highlights on screen
     * without changing the holder. Turning discount off restores each of them from the holder.
     * Calling changeOthersTagColor several times in this path is harmless, because each call sets
     * the same value from the same holder fields.
     */
    private fun changeParkingTagColor(isDiscountParking: Boolean) {
        this.isDiscountParking.set(isDiscountParking)

        if (isDiscountParking) {
            changeParkingBrandNameText(null)
            isParkingStatusValue.set(false)
            isParkingMaxPriceValue.set(false)
            isActiveDetailCondition.set(false)
            isShadeParking.set(false)
        } else {
            changeParkingBrandNameText(spotSearchConditionHolder.categoryCode)
            changeParkingStatusTagColor(spotSearchConditionHolder.parkingOptionList)
            changeParkingPriceMaxTagColor(spotSearchConditionHolder.parkingMaxPriceType)
            changeOthersTagColor(
                spotSearchConditionHolder.parkingStatus,
                spotSearchConditionHolder.parkingOptionList,
                spotSearchConditionHolder.parkingMaxPriceType
            )
            isShadeParking.set(spotSearchConditionHolder.isShadeParking)
        }
    }

    /**
     * The detail chip is active if any one condition is set. For example, status null, options
     * [AVAILABLE_INFO] and price null gives true. It is inactive only when status is null, the
     * list is empty and the price is not DAY_TIME.
     */
    private fun changeOthersTagColor(
        parkingStatus: ParkingStatusRequestType?,
        parkingOptionList: List<ParkingSearchOption>,
        parkingMaxPriceType: ParkingMaxPriceType?
    ) {
        if (parkingStatus == null && parkingOptionList.isEmpty() && parkingMaxPriceType != ParkingMaxPriceType.DAY_TIME) {
            isActiveDetailCondition.set(false)
        } else {
            isActiveDetailCondition.set(true)
        }
    }

    /**
     * The second argument has the same meaning as searchAreaType; 0 together with a null address
     * is the default area.
     */
    fun changeAreaNameText(address: Address?, responseStatus: Int) {
        areaFilterText.set(getAreaFilterText(address, responseStatus))
        isAreaDefaultValue.set(address == null && responseStatus == 0)
    }

    fun onClickAreaFilter() {
        filterClickListener.onClickAreaFilter()
    }

    fun onClickBrandFilter() {
        filterClickListener.onClickBrandFilter()
    }

    fun onClickDetailConditionsFilter() {
        filterClickListener.onClickDetailConditionsFilter()
    }

    fun onClickDisableFilter() {
        filterClickListener.onClickDisableFilter()
    }

    /**
     * The listener runs first so that the holder's isDiscountParking, read next, can reflect the
     * user's choice.
     */
    fun onClickParkingDiscountFilter() {
        filterClickListener.onClickParkingDiscountFilter()
        changeParkingTagColor(spotSearchConditionHolder.isDiscountParking)
    }

    fun onClickParkingMaxPriceFilter() {
        filterClickListener.onClickParkingMaxPriceFilter()
        changeParkingPriceMaxTagColor(spotSearchConditionHolder.parkingMaxPriceType)
    }

    fun onClickParkingStatusFilter() {
        filterClickListener.onClickParkingStatusFilter()
        changeParkingStatusTagColor(spotSearchConditionHolder.parkingOptionList)
    }

    /**
     * The local flag is flipped before the listener is notified, and the map is then switched to
     * match the new value. The holder's shade value is only read in changeParkingTagColor.
     */
    fun onClickShadeFilter() {
        isShadeParking.set(!isShadeParking.get())
        filterClickListener.onClickShadeFilter()
        if (isShadeParking.get()) {
            showShadeMap()
        } else {
            hideShadeMap()
        }
    }

    /**
     * Re-applies the shade map when the shade chip is already on, so the map matches the restored
     * filter state.
     */
    fun initMapCondition() {
        if (isShadeParking.get()) {
            showShadeMap()
        }
    }

    /**
     * Undoes showShadeMap only when shade was on. This leaves the map untouched for users who
     * never enabled it.
     */
    fun restoreMapCondition() {
        if (isShadeParking.get()) {
            hideShadeMap()
        }
    }

    /**
     * Forces a day palette with palette override, locks interaction, enables following and draws
     * shadows at full opacity for the moment captured in currentTime.
     */
    private fun showShadeMap() {
        mapStateController.run {
            setDisplayMode(PaletteType.NORMAL, ColorScheme.DAY)
            setFollowingEnabled(true)
            setMapInteractive(false)
            setVehicleShadow(true)
            setFollowEnabled(true)
            setShadowAlpha(1.0f)
            setShadowEnabled(true)
            setShadowCalendar(currentTime)
            resetShadowColor()
            setPaletteOverride(true)

            // When the current zoomLevel is below the METER_50 zoom index, that index is passed to
            // setMapBearing with true; otherwise the current zoom is kept.
            val zoom = MapZoomLevel.METER_50.zoomIndex
            if (zoomLevel < zoom) setMapBearing(zoom, true)
        }
    }

    /**
     * Reverses showShadeMap: shadow alpha goes to 0.5, interaction is restored and the user's
     * colour mode replaces the day scheme.
     */
    private fun hideShadeMap() {
        mapStateController.apply {
            setFollowEnabled(false)
            // In satellite mode the vehicle shadow is always off; otherwise it follows the
            // building-visibility setting from MapSettingUseCase.
            setVehicleShadow(
                if (currentState.mapSettings().getMode() == MapMode.SATELLITE)
                    false
                else
                    mapSettingUseCase.isBuildingVisible()
            )
            val direction = MapDirection.HeadingUp2D
            val fontSize = MapFontSize.MEDIUM
            val defaultZoom = MapConfig.ZOOM_TABLE[10]
            val maxZoom = MapConfig.ZOOM_MAX_LEVEL
            setShadowAlpha(0.5f)
            setMapInteractive(true)
            setFollowingEnabled(false)
            setDisplayMode(PaletteType.NORMAL, mapSettingUseCase.getColor().mode)
            setShadowEnabled(false)
            setPaletteOverride(false)
        }
    }
}
