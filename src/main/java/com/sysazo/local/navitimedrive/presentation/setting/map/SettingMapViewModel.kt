/*
 * Backs the map settings screen: it copies each stored map setting from MapSettingUseCase into
 * observable fields and a keyed map of checkbox states, which the screen reads. Click handlers ask
 * the navigator to open a dialog or the member page, and setter methods write the chosen value
 * back. Some setters update their field only inside the subscription callback of the use case
 * call, while others set the field first and then save. Subscriptions are collected in one
 * CompositeDisposable that onCleared hands off before it drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField

import app.util3.DisposableUtil

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

import io.reactivex.disposables.CompositeDisposable

class SettingMapViewModel(
    navigator: SettingMapNavigator?,
    private val mapSettingUseCase: MapSettingUseCase,
    private val dataSettingUseCase: DataSettingUseCase,
    val memberUseCase: MemberUseCase
) : ToolbarViewModel(navigator) {
    /**
     * Kept apart from the constructor argument so onCleared can null it. Every use goes through
     * ?., so calls made after clearing do nothing.
     */
    private var navigator: SettingMapNavigator? = navigator

    val mapColor = ObservableField(MapPaletteMode.AUTO)
    val mapFontSize = ObservableField(MapFontSize.MEDIUM)
    val mapMode = ObservableField(MapMode.NORMAL)
    /**
     * This field is seeded from the use case in its initializer. The others start from a default
     * that init then overwrites.
     */
    val mapDirectionStartNavi = ObservableField<MapDirection>(mapSettingUseCase.getDirectionStartNavi())
    val mapZoomLevel = ObservableField(MapZoomLevel.NO_FIX)
    val spotIconSize = ObservableField(MapSpotSize.SMALL)
    val gasPriceType = ObservableField(MapGasPrice.REGULAR)
    val trafficRoadType = ObservableField(TrafficRoadTypeFilter.NONE)

    /**
     * Checkbox states keyed by the BUILDING, SWEPT_DRAW and TRAFFIC_FINE constants;
     * onClickCheckBoxSetting only acts on keys present here.
     */
    val checkedMap = ObservableArrayMap<String, Boolean>()

    private val disposables = CompositeDisposable()

    init {
        mapColor.set(mapSettingUseCase.getColor())
        mapFontSize.set(mapSettingUseCase.getFontSize())
        mapMode.set(mapSettingUseCase.getMode())
        mapZoomLevel.set(mapSettingUseCase.getMapZoomLevel())
        spotIconSize.set(mapSettingUseCase.getMapSpotSize())
        gasPriceType.set(mapSettingUseCase.getGasPriceType())
        trafficRoadType.set(mapSettingUseCase.getTrafficRoadTypeFilter())

        checkedMap[TRAFFIC_FINE] = mapSettingUseCase.getTrafficFineEnabled()
        checkedMap[SWEPT_DRAW] = mapSettingUseCase.isSweptPathEnabled()
        checkedMap[BUILDING] = mapSettingUseCase.isBuildingVisible()
    }

    public override fun onCleared() {
        super.onCleared()

        DisposableUtil.dispose(disposables)

        // From here on, any pending callback that reaches the navigator finds null and is skipped.
        navigator = null
    }

    fun onClickCheckBoxSetting(key: String) {
        // A missing key, or one mapped to null, returns without change. Otherwise bool is the
        // current state, and each branch stores its negation.
        val bool = checkedMap.getOrDefault(key, null) ?: return

        when (key) {
            // The swept database is checked first. Only if that succeeds is the new value saved,
            // and the checkbox flips once the save subscription fires. For example, true is saved
            // as false and then checkedMap[SWEPT_DRAW] becomes false. If the check fails, a
            // snackbar is shown and the state is left as is.
            SWEPT_DRAW -> disposables.add(
                dataSettingUseCase.isSweptDatabaseActive()
                    .subscribe({
                        // The nested subscription is also added to disposables so that onCleared
                        // covers it.
                        disposables.add(
                            mapSettingUseCase.setSweptPathEnabled(!bool)
                                .subscribe { checkedMap[key] = !bool }
                        )
                    }, {
                        navigator?.snack(R.string.setting_change_failed)
                    })
            )
            BUILDING -> {
                mapSettingUseCase.setBuildingVisible(!bool)
                checkedMap[key] = !bool
            }
            TRAFFIC_FINE -> {

                // Non-members are sent to the member page, and both the stored value and the
                // checkbox stay unchanged.
                if (!memberUseCase.isMember()) {
                    navigator?.showMemberPage(MemberPageInductionType.VICS_FINE)
                    return
                }

                mapSettingUseCase.setTrafficFineEnabled(!bool)
                checkedMap[key] = !bool
            }
        }
    }

    fun onClickGasPriceType() {
        navigator?.showGasPriceTypeDialog(gasPriceType.get())
    }

    fun onClickMapColor() {
        navigator?.showMapColorDialog(mapColor.get())
    }

    fun onClickMapDirectionStartNavi() {
        // The field's value may be null, and when it is, no dialog opens.
        mapDirectionStartNavi.get()?.let {
            navigator?.showMapDirectionStartNaviDialog(it)
        }
    }

    fun onClickMapFontSize() {
        navigator?.showMapFontSizeDialog(mapFontSize.get())
    }

    fun onClickMapMode() {
        navigator?.showMapModeDialog(mapMode.get())
    }

    fun onClickMapZoomLevel() {
        navigator?.showMapZoomLevel(mapZoomLevel.get())
    }

    fun onClickSpotIconSize() {
        navigator?.showMapIconSizeDialog(spotIconSize.get())
    }

    fun onClickTrafficRoadType() {
        // Uses the same member gate as TRAFFIC_FINE, but sends a different induction type.
        if (memberUseCase.isMember()) {
            navigator?.showTrafficRoadTypeDialog(trafficRoadType.get())
        }else{
            navigator?.showMemberPage(MemberPageInductionType.DISPLAY_TRAFFIC_INFO)
        }
    }

    fun setGasPriceType(setting: MapGasPrice) {
        // The field changes only in the subscription callback, so if the save errors, the
        // displayed value keeps the old setting.
        disposables.add(
            mapSettingUseCase.setGasPriceType(setting)
                .subscribe { gasPriceType.set(setting) }
        )
    }

    fun setMapColor(setting: MapPaletteMode) {
        disposables.add(
            mapSettingUseCase.setColor(setting)
                .subscribe { mapColor.set(setting) }
        )
    }

    fun setMapDirectionStartNavi(setting: MapDirection) {
        // Unlike the subscribed setters, this one updates the field before saving and does not
        // wait for the save. The same holds for setMapMode, setMapZoomLevel, setSpotIconSize and
        // setTrafficRoadType.
        mapDirectionStartNavi.set(setting)

        mapSettingUseCase.saveDirectionStartNavi(setting)
    }

    fun setMapFontSize(setting: MapFontSize) {
        disposables.add(
            mapSettingUseCase.setFontSize(setting)
                .subscribe { mapFontSize.set(setting) }
        )
    }

    fun setMapMode(setting: MapMode) {
        mapMode.set(setting)

        mapSettingUseCase.setMapMode(setting)
    }

    fun setMapZoomLevel(setting: MapZoomLevel) {
        mapZoomLevel.set(setting)

        mapSettingUseCase.saveMapZoomLevel(setting)
    }

    fun setSpotIconSize(setting: MapSpotSize) {
        spotIconSize.set(setting)

        mapSettingUseCase.setMapSpotSize(setting)
    }

    fun setTrafficRoadType(setting: TrafficRoadTypeFilter) {
        trafficRoadType.set(setting)

        mapSettingUseCase.setTrafficRoadTypeFilter(setting)
    }

    fun onClickMyLocationIcon() {
        navigator?.showMyLocationIcon()
    }

    fun onClickSpotIconType() {
        navigator?.showMapIconSetting()
    }

    companion object {
        @JvmStatic
        fun <T> dispatchCheckedChange(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchCheckedChangeResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * These strings are the keys used in checkedMap, and they are the cases matched in
         * onClickCheckBoxSetting.
         */
        private const val BUILDING = "BUILDING"
        private const val SWEPT_DRAW = "SWEPT_DRAW"
        private const val TRAFFIC_FINE = "TRAFFIC_FINE"
    }
}
