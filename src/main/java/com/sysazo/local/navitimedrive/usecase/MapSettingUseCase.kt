/*
 * Keeps each map setting in two places: the repositories persist values for later reads, and
 * MapStateController applies them to the live map. Setters generally save first and then push the
 * same value to the controller, so a throw in the controller call still leaves the new value
 * stored. Several getters depend on membership or camera support, returning false or NONE whatever
 * is stored. Four setters and clearSettings wrap their work in Completable.create, so nothing is
 * saved or applied until a subscriber subscribes, and each subscription repeats the work.
 * clearSettings empties both repositories and then pushes default values onto the controller.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapSpotKt
import com.sysazo.local.navitimedrive.data.setting.MapCustomPalette
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository
import com.sysazo.local.navitimedrive.infra.MapSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import io.reactivex.Completable
import app.map2.MapStateController
import app.map2.Outcome
import app.map.types.MapStyle
import app.map.types.PaletteType
import app.map.types.RoadType
import app.map.types.TrackingMode
import app.pref.MapIconSettings
import app.pref.MapSettings
import app.util3.dispose as onCompleteSafety

/**
 * The repositories hold stored values only; every visible change to the map goes through
 * mapStateController and its currentState.
 */
class MapSettingUseCase(
    private val memberRepository: MemberRepository,
    private val mapSettingRepository: MapSettingRepository,
    private val mapIconSettingRepository: MapIconSettingRepository,
    private val mapStateController: MapStateController,
) {
    companion object {
        /** What [clearSettings]' Completable does, for a caller holding its own emitter. */
        @JvmStatic
        fun onMapSettingChanged(useCase: MapSettingUseCase, emitter: io.reactivex.CompletableEmitter) {
            // Subscribing runs the clearSettings body at once on the calling thread, because no
            // scheduler is applied here. Completion or error is forwarded to the given emitter,
            // and the returned Disposable is dropped.
            useCase.clearSettings().subscribe(emitter::onComplete, emitter::onError)
        }
    }

    /**
     * The saved flag is passed unchanged to setVehicleShadow. clearSettings later resets that
     * controller value to true.
     */
    fun setBuildingVisible(isVisible: Boolean) {
        mapSettingRepository.saveBuildingVisible(isVisible)
        mapStateController.setVehicleShadow(isVisible)
    }

    fun isBuildingVisible(): Boolean {
        return mapSettingRepository.isBuildingVisible
    }

    fun getGarage(): MapGarage {
        return mapSettingRepository.garage
    }

    fun getDirection(): MapDirection {
        return mapSettingRepository.direction
    }

    /**
     * Only persists the direction. Nothing on the live map changes here.
     */
    fun setMapDirectionFromCompass(value: MapDirection) {
        mapSettingRepository.saveDirection(value)
    }

    fun saveNoEntryVisible(isVisible: Boolean) {
        mapSettingRepository.saveNoEntryVisible(isVisible)
    }

    /**
     * Only plus members can see a stored true. saveNoEntryVisible has no membership check, so a
     * non-plus member can store true and still read false.
     */
    fun isNoEntryVisible(): Boolean {
        return if (memberRepository.isPlusMember)
            mapSettingRepository.isNoEntryVisible
        else
            false
    }

    fun saveLanraZoNameVisible(isVisible: Boolean) {
        mapSettingRepository.saveLanraZoNameVisible(isVisible)
        // Turning this on shows the callouts for the current zoom level. Turning it off hides
        // every callout at once.
        if (isVisible) {
            // マイスポットの名前を表示する OFF -> ON
            mapStateController.setMapScale(mapStateController.zoomLevel)

        } else {
            // マイスポットの名前を表示しない ON -> OFF
            val spotCalloutLayer = mapStateController.currentState.mapApis.spotCalloutLayer
            spotCalloutLayer.hideAllCallouts()
        }
    }

    fun isLanraZoNameVisible(): Boolean {
        return mapSettingRepository.isLanraZoNameVisible
    }

    fun getMapZoomLevel(): MapZoomLevel {
        return mapSettingRepository.mapZoomLevel
    }

    /**
     * Persists the setting value only. The Float last zoom level is kept separately through
     * saveLastMapZoomLevel.
     */
    fun saveMapZoomLevel(mapZoomLevel: MapZoomLevel) {
        mapSettingRepository.saveMapZoomLevel(mapZoomLevel)
    }

    fun getMapSpotSize(): MapSpotSize {
        return mapSettingRepository.mapSpotSize
    }

    fun setMapSpotSize(value: MapSpotSize) {
        mapSettingRepository.saveMapSpotSize(value)
        mapStateController.setSpotSize(value)
    }

    fun getFontSize(): MapFontSize {
        return mapSettingRepository.fontSize
    }

    /**
     * Non-members always get false, even when setLanraZoEnable stored true.
     */
    fun isLanraZoEnable(): Boolean {
        return if (memberRepository.isMember)
            mapSettingRepository.isLanraZoEnable
        else
            false
    }

    /**
     * Saving does not check membership. The getter above still hides the value for non-members.
     */
    fun setLanraZoEnable(isEnable: Boolean) {
        mapSettingRepository.saveLanraZoEnable(isEnable)
        mapStateController.setMemberFilterEnabled(isEnable)
    }

    /**
     * Same member gate as isLanraZoEnable: non-members always read false.
     */
    fun isMyAreaEnable(): Boolean {
        return if (memberRepository.isMember)
            mapSettingRepository.isMyAreaEnable
        else
            false
    }

    fun setMyAreaEnable(isEnable: Boolean) {
        mapSettingRepository.saveMyAreaEnable(isEnable)
        mapStateController.setMyAreaEnabled(isEnable)
    }

    fun getDirectionStartNavi(): MapDirection {
        return mapSettingRepository.getDirectionStartNavi()
    }

    fun getLastMapZoomLevel(): Float {
        return mapSettingRepository.lastMapZoomLevel
    }

    fun saveDirectionStartNavi(value: MapDirection) {
        mapSettingRepository.saveDirectionStartNavi(value)
    }

    fun saveLastMapZoomLevel(zoomLevel: Float) {
        mapSettingRepository.saveLastMapZoomLevel(zoomLevel)
    }

    fun getTilt(): Float {
        return mapSettingRepository.getTilt()
    }

    fun saveTilt(tilt: Float) {
        mapSettingRepository.saveTilt(tilt)
    }

    fun getGasPriceType(): MapGasPrice {
        return mapSettingRepository.gasPriceType
    }

    /**
     * The flag is applied by starting or stopping the animation on the current state's
     * sweptRouteOverlay.
     */
    fun setIsBlinkMyLocation(isBlink: Boolean) {
        mapSettingRepository.saveIsBlinkMyLocation(isBlink)
        val routeOverlay = mapStateController.currentState.mapApis.sweptRouteOverlay
        routeOverlay.setAnimating(isBlink)
    }

    fun isBlinkMyLocation(): Boolean {
        return mapSettingRepository.isBlinkMyLocation
    }

    /**
     * Deferred: the gas price is neither saved nor applied until subscription. An exception in
     * either step reaches the subscriber through Completable.create's error path instead of the
     * onCompleteSafety call.
     */
    fun setGasPriceType(value: MapGasPrice): Completable {
        return Completable.create { emitter ->
            mapSettingRepository.saveGasPriceType(value)
            mapStateController.setGasPriceType(value)
            emitter.onCompleteSafety()
        }
    }

    /**
     * Same deferred pattern. The controller receives only the numeric size of the value, through
     * setShadowSize.
     */
    fun setFontSize(value: MapFontSize): Completable {
        return Completable.create { emitter ->
            mapSettingRepository.saveFontSize(value)
            mapStateController.setShadowSize(value.size)
            emitter.onCompleteSafety()
        }
    }

    fun getColor(): MapPaletteMode {
        return mapSettingRepository.color
    }

    /**
     * The palette type is always NORMAL, and only the mode of the chosen value varies.
     * clearSettings uses the mode found under the key "auto".
     */
    fun setColor(value: MapPaletteMode): Completable {
        return Completable.create { emitter ->
            mapSettingRepository.saveColor(value)
            mapStateController.setDisplayMode(
                PaletteType.NORMAL,
                value.mode
            )
            emitter.onCompleteSafety()
        }
    }

    fun getMyLocationAnimationType(): MyLocationAnimation {
        return mapSettingRepository.myLocationAnimationType
    }

    /**
     * Applied by assigning the controller's myLocationAnimation property, not through a setter
     * call.
     */
    fun setMyLocationAnimationType(value: MyLocationAnimation) {
        mapSettingRepository.saveMyLocationAnimationType(value)
        mapStateController.myLocationAnimation = value
    }

    /**
     * Deferred like the other Completable setters. The saved flag drives setSearchVisible on the
     * controller.
     */
    fun setSweptPathEnabled(isEnabled: Boolean): Completable {
        return Completable.create { emitter ->
            mapSettingRepository.saveSweptPathEnabled(isEnabled)
            mapStateController.setSearchVisible(isEnabled)
            emitter.onCompleteSafety()
        }
    }

    /**
     * Without camera support this is always false, whatever was saved.
     */
    fun isSweptPathEnabled(): Boolean {
        return if (mapStateController.isCameraSupported)
            mapSettingRepository.isSweptPathEnabled
        else
            false
    }

    fun getMyLocationIconSize(): MyLocationIconSize {
        return mapSettingRepository.myLocationIconSize
    }

    fun setMyLocationIconSize(value: MyLocationIconSize) {
        mapSettingRepository.saveMyLocationIconSize(value)
        mapStateController.setMyLocationIconSize(value.size)
    }

    fun getMode(): MapMode {
        return mapSettingRepository.mode
    }

    /**
     * The mode is saved only after every controller call. If one of those calls throws, the old
     * mode stays stored and no Outcome is emitted.
     */
    fun setMapMode(value: MapMode) {
        mapStateController.applyMapSettings(mapSettingRepository)
        mapStateController.setMapMode(value)
        mapStateController.setSpotSelected()
        // Only members have their guidance observer cleared.
        if (memberRepository.isMember) {
            mapStateController.currentState.naviApis.guidanceObserver.clear()
        }
        // Shared steps run for every mode, and only the three listed modes get extra ones. For
        // example, SATELLITE switches the style, turns the vehicle shadow off and enables camera
        // lock. TRAVEL keeps the NORMAL style and adds the TRAVEL custom palette by name.
        when (value) {
            MapMode.NORMAL -> {
                mapStateController.setMapStyle(MapStyle.NORMAL)
            }

            MapMode.SATELLITE -> {
                mapStateController.setMapStyle(MapStyle.SATELLITE)
                mapStateController.setVehicleShadow(false)
                mapStateController.setCameraLockEnabled(true)
            }

            MapMode.TRAVEL -> {
                mapStateController.setMapStyle(MapStyle.NORMAL)
                mapStateController.setMapPalette(MapCustomPalette.TRAVEL.paletteName)
            }

            else -> {
            }
        }
        mapSettingRepository.saveMode(value)
        // マップモード変更成功を通知する
        mapStateController.mapChangeSubject.onNext(Outcome.Success(true))
    }

    /**
     * The flag is written both to the repository and to the traffic overlay's condition.
     */
    fun setTrafficFineEnabled(isEnabled: Boolean) {
        mapSettingRepository.saveTrafficFineEnabled(isEnabled)
        val trafficOverlay = mapStateController.currentState.mapApis.trafficOverlay
        val condition = trafficOverlay.condition
        condition.setTrafficFineEnabled(isEnabled)
        // The overlay's line mode is refreshed only when not navigating. During navigation only
        // the condition is changed here.
        if (!mapStateController.isNavigating()) {
            trafficOverlay.updateLineMode()
        }
    }

    fun getTrafficFineEnabled(): Boolean {
        return if (memberRepository.isMember)
            mapSettingRepository.isTrafficFineEnabled
        else
            false
    }

    /**
     * Non-members always get NONE.
     */
    fun getTrafficRoadTypeFilter(): TrafficRoadTypeFilter {
        return if (memberRepository.isMember) {
            mapSettingRepository.trafficRoadTypeFilter
        } else TrafficRoadTypeFilter.NONE
    }

    /**
     * For non-members nothing is saved or applied.
     */
    fun setTrafficRoadTypeFilter(value: TrafficRoadTypeFilter) {
        if (!memberRepository.isMember) {
            return
        }
        mapSettingRepository.saveTrafficRoadTypeFilter(value)
        // The filter is cleared before any branch. NONE then hides the traffic, and any other value
        // shows it again and applies its road type only when getRoadType() is non-null; a null road type leaves the
        // filter cleared.
        mapStateController.clearTrafficRoadTypeFilter()
        when (value) {
            TrafficRoadTypeFilter.NONE -> mapStateController.stopGuidance()
            else -> {
                // Any value other than NONE also clears the departure time, and the filter is
                // cleared a second time before its road type is set on the overlay condition.
                mapStateController.clearDepartureTime()
                mapStateController.clearTrafficRoadTypeFilter()
                val roadType: RoadType? = value.roadType
                if (roadType != null) {
                    val condition =
                        mapStateController.currentState.mapApis.trafficOverlay.condition
                    condition.setTrafficRoadTypeFilter(roadType)
                }
            }
        }
    }

    fun isMapSpotEnabled(mapSpot: MapSpot): Boolean {
        return mapIconSettingRepository.isMapSpotEnable(mapSpot)
    }

    /**
     * On shows the spot. Off passes the same spot to addMapSpot.
     */
    fun setMapSpotEnabled(mapSpot: MapSpot, isEnabled: Boolean) {
        mapIconSettingRepository.saveMapSpotEnable(mapSpot, isEnabled)
        if (isEnabled) {
            mapStateController.showMapSpot(mapSpot)
        } else {
            mapStateController.addMapSpot(mapSpot)
        }
    }

    fun isMapSpotGroupEnabled(mapSpot: MapSpotGroup): Boolean {
        return mapIconSettingRepository.isMapSpotGroupEnabled(mapSpot)
    }

    /**
     * The group flag is saved, but each detail's own flag is left unchanged.
     */
    fun setMapSpotGroupEnabled(
        mapSpot: MapSpotGroup,
        isEnabled: Boolean,
    ) {
        mapIconSettingRepository.saveMapSpotGroupEnable(mapSpot, isEnabled)
        // Turning on shows only the details whose own flag is enabled. Turning off passes every
        // detail to addMapSpot. For example, with details A enabled and B disabled, turning the
        // group on shows A and leaves B alone.
        for (mapIconType in mapSpot.details) {
            if (isEnabled) {
                // OFFからON
                if (mapIconSettingRepository.isMapSpotEnable(mapIconType)) {
                    mapStateController.showMapSpot(mapIconType)
                }
            } else {
                mapStateController.addMapSpot(mapIconType)
            }
        }
    }

    fun getUserLocation(): String {
        return mapSettingRepository.userLocation
    }

    /**
     * The id is saved first, then setGarage both stores USER_LOCATION and applies it on the map.
     */
    fun setUserLocation(itemid: String) {
        mapSettingRepository.saveUserLocation(itemid)
        setGarage(MapGarage.USER_LOCATION)
    }

    /**
     * The list is saved as given even when the feature is off. The applied list is empty whenever
     * isLanraZoEnable returns false, including for non-members. For example, ["a","b"] saved by a
     * non-member hides every callout.
     */
    fun setLanraZoFolderListEnable(list: List<String>) {
        mapSettingRepository.saveLanraZoFolderListEnable(list)
        val folderList = if (isLanraZoEnable()) list else emptyList()
        val spotCalloutLayer = mapStateController.currentState.mapApis.spotCalloutLayer
        spotCalloutLayer.visibleCategories = folderList
        // Callouts are iterated under the map context's lock. A callout is visible only when its
        // groupName is in the list, and duplicate names in the list make no difference.
        synchronized(spotCalloutLayer.mapContext.lock) {
            for (spotNameCallout in spotCalloutLayer.callouts) {
                spotNameCallout.isVisible = if (folderList.indexOf(spotNameCallout.groupName) != -1) true else false
            }
        }
    }

    fun getLanraZoFolderListEnable(): List<String> {
        return mapSettingRepository.getLanraZoFolderListEnable()
    }

    /**
     * Applies the stored my-spot settings to the map again, after my data has changed on the
     * server, so that the map's my-spot pins and their callouts follow the new data.
     */
    fun updateApplicationSetting() {
        // The filter flag is applied before the folder list is reapplied from storage. Both go
        // through isLanraZoEnable, so non-members end with the filter off and no callouts shown.
        mapStateController.setMemberFilterEnabled(isLanraZoEnable())
        setLanraZoFolderListEnable(getLanraZoFolderListEnable())
    }

    /**
     * Saves, then applies the same garage through addGarage.
     */
    fun setGarage(garage: MapGarage) {
        mapSettingRepository.saveGarage(garage)
        mapStateController.addGarage(garage)
    }

    fun isUserLocationSettingReviewShowed(): Boolean {
        return mapSettingRepository.isUserLocationSettingReviewShowed
    }

    /**
     * Persisted only. The map is not touched.
     */
    fun setUserLocationSettingReviewShowed(isShowed: Boolean) {
        mapSettingRepository.isUserLocationSettingReviewShowed = isShowed
    }

    /**
     * 設定をクリアする
     */
    fun clearSettings(): Completable {
        // Both repositories are cleared before any default is pushed. Stored values therefore
        // reset even if a later controller call throws, in which case the subscriber gets an
        // error.
        return Completable.create { emitter ->
            mapSettingRepository.clear()
            mapIconSettingRepository.clear()
            mapStateController.setMapStyle(MapStyle.NORMAL)
            mapStateController.setDisplayMode(
                PaletteType.NORMAL,
                MapPaletteMode.findByKey("auto").mode,
            )
            mapStateController.currentState.setTrackingMode(TrackingMode.NONE)
            // The zoom is set to 0f with the flag false.
            mapStateController.setMapZoom(0f, false)
            mapStateController.setGasPriceType(MapGasPrice.findByKey("REGULAR"))
            mapStateController.setSpotSize(MapSpotSize.findByKey(MapSettings.DEFAULT_SPOT_SIZE_KEY))
            // Departure time and road type filter are cleared only for members, matching the
            // member gate on the traffic filter setters.
            if (memberRepository.isMember) {
                mapStateController.clearDepartureTime()
                mapStateController.clearTrafficRoadTypeFilter()
            }
            mapStateController.setShadowSize(MapFontSize.findByKey(MapSettings.DEFAULT_FONT_SIZE_KEY).size)
            mapStateController.setMyLocationIconSize(MyLocationIconSize.findByKey(MapSettings.DEFAULT_LOCATION_ICON_SIZE_KEY).size)
            // Search visibility is set to the camera-support flag, the same condition
            // isSweptPathEnabled checks.
            mapStateController.setSearchVisible(mapStateController.isCameraSupported)
            mapStateController.setVehicleShadow(true)
            mapStateController.addGarage(MapSettings.DEFAULT_GARAGE)
            mapStateController.currentState.hideMapSettingControl()
            mapStateController.hideParkingMarker()
            mapStateController.resetRouteDisplay()
            mapStateController.setMapScale(mapStateController.zoomLevel)
            // Each spot from getALL_MAP_SPOT is decided by MapIconSettings.isSpotIconVisible
            // rather than by the icon repository cleared above. Visible spots are shown, and the
            // rest are passed to addMapSpot.
            for (mapIconType: MapSpot in MapSpotKt.getALL_MAP_SPOT()) {
                if (MapIconSettings.isSpotIconVisible(mapIconType)) {
                    mapStateController.showMapSpot(mapIconType)
                } else {
                    mapStateController.addMapSpot(mapIconType)
                }
            }
            // Completion is signalled only after every reset step has run without throwing.
            emitter.onCompleteSafety()
        }
    }
}
