/*
 * Drives a map screen that shows shaded parking near the map center or the current guidance
 * position, with building shadows drawn for an hour of the day the user picks. A search job sends
 * spots from SpotUseCase through a filter into markers on the map controller's marker layer, and a
 * slider moves the selected hour for both the shadows and the markers. initMapCondition sets up
 * the map for this screen and restoreMapCondition returns it to the user's settings. Between those
 * two calls, isShowNextPage stops map state events from starting new searches. One-shot UI events
 * go out through shared flows.
 */
package com.sysazo.local.navitimedrive.presentation.map.shademap

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsTracker
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingShadeTime
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.infra.net.response.CallResult
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.ShadeParkingMapUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.map2.MapStateController
import app.map.overlay.RouteMarkerLayer as IconMarkerLayer
import app.map.overlay.PairedOverlayLayer
import app.map.overlay.SpotCalloutLayer
import map.callout.MapIconType
import app.geo.LocationFix
import app.map.types.ColorScheme
import app.map.types.PaletteType
import app.map.data.BackgroundModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.MapCompassViewModel
import app.map.data.MapZoomControlViewModel
import app.map.data.ZoomListener
import app.dialog2.UiText
import app.util3.DisposableUtil
import app.util3.hourOfDay
import app.util3.toCoord

/**
 * The map listener interfaces are handled at the end of the class by forwarding each call to
 * mapStateController.
 */
class ShadeMapViewModel(
    private val mapStateController: MapStateController,
    private val mapSettingUseCase: MapSettingUseCase,
    private val spotUseCase: SpotUseCase,
    private val memberUseCase: MemberUseCase,
    private val shadeParkingMapUseCase: ShadeParkingMapUseCase,
    val zoomControllerViewModel: MapZoomControlViewModel,
    val mapCompassViewModel: MapCompassViewModel,
    val currentPositionFabViewModel: BackgroundModel
) : ViewModel(),
    DirectionChangeListener,
    ZoomListener,
    CurrentPositionFabListener,
    OnMapEventHandler {

    companion object {
        /**
         * Both helpers only invoke the callback with the value and ignore its return, so a binding
         * can pass any one-argument lambda.
         */
        @JvmStatic
        fun <T> notifyScrollChanged(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> notifyMapStateChanged(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * Together with START_HOUR_TIME this sets the hour range from 7 to 17 that selectedTime is
         * held to when the view model is created.
         */
        private const val END_HOUR_TIME = 17
        private const val START_HOUR_TIME = 7

        /**
         * The limit and radius are passed as the named arguments limit and radius of
         * searchParkingListCoroutine.
         */
        const val SHADE_PARKING_SEARCH_LIMIT = 100
        const val SHADE_PARKING_SEARCH_RADIUS = 5000
    }

    /**
     * Holds the Rx subscriptions made in init, which are disposed in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * At most one search job is tracked. Each new search cancels the previous one first.
     */
    private var parkingSearchJob: Job? = null

    val isLoading = ObservableBoolean(false)
    val isScroll = ObservableBoolean(false)
    /**
     * Membership is read once at construction. Marker drawing asks memberUseCase again for each
     * spot.
     */
    val isMember = ObservableBoolean(memberUseCase.isMember())
    /**
     * The member promotion banner shows only to non-members who have not yet dismissed it.
     */
    val shouldShowBanner =
        ObservableBoolean(!memberUseCase.isMember() && !shadeParkingMapUseCase.isShowedShadeParkingMemberPromote())
    /**
     * Both saved values start at -1 so that the first reported zoom and tilt differ from them and
     * get saved.
     */
    private var savedZoom = -1F
    private var savedTilt = -1F
    /**
     * Holds the last filtered search result so initMapCondition can redraw markers when the screen
     * returns. It is set to null after a failed search.
     */
    var parking: List<Spot>? = null
    /**
     * This is true after restoreMapCondition and false after initMapCondition. While it is true,
     * icState events do not start a search.
     */
    private var isShowNextPage = false
    /**
     * The current time is clamped into 7 to 17 by hour only, and minutes are kept. At 05:30 it
     * becomes 07:30, at 20:10 it becomes 17:10, and 12:45 stays as it is.
     */
    val selectedTime: Calendar = Calendar.getInstance().let { now ->
        val nowHour = now.hourOfDay
        val fixedHour = when {
            nowHour < START_HOUR_TIME -> START_HOUR_TIME
            nowHour > END_HOUR_TIME -> END_HOUR_TIME
            else -> null
        }
        if (fixedHour != null) {
            now.set(Calendar.HOUR_OF_DAY, fixedHour)
        }
        now
    }
    val selectedHour = ObservableInt(selectedTime.hourOfDay)

    /**
     * With no replay or buffer, an event emitted while no one is collecting is dropped.
     */
    private val _backPage = MutableSharedFlow<Unit>()
    val backPage = _backPage.asSharedFlow()

    private val _showSpotDetail = MutableSharedFlow<Spot>()
    val showSpotDetail = _showSpotDetail.asSharedFlow()

    private val _showSnack = MutableSharedFlow<UiText>()
    val showSnack = _showSnack.asSharedFlow()

    private val _showMemberPage = MutableSharedFlow<Unit>()
    val showMemberPage = _showMemberPage.asSharedFlow()

    /**
     * isScroll is seeded from the caption flag before subscribing, so it is correct before the
     * first screen change event arrives.
     */
    init {
        isScroll.set(mapStateController.captionVisibleObservable.get())
        disposables.addAll(
            mapStateController.changeScreenObservable.subscribe {
                isScroll.set(it)
            },
            mapStateController.icState.subscribe {
                // Each icState emission starts a fresh search that cancels any search in flight,
                // unless another page is showing.
                if (!isShowNextPage) {
                    searchParking()
                }
            }
        )

        searchParking()
    }

    /**
     * Loading is cleared before the job is cancelled. A cancelled search returns without touching
     * isLoading, so without this the spinner would stay on.
     */
    private fun cancelSearchParking() {
        isLoading.set(false)
        parkingSearchJob?.cancel()
        parkingSearchJob = null
    }

    fun closeParkingStatusBanner() {
        shadeParkingMapUseCase.saveShowedShadeParkingMemberPromote(true)
        shouldShowBanner.set(false)
    }

    /**
     * The map is fixed to day colors and non-interactive, with shadows at full alpha for
     * selectedTime. Zoom is only changed when the current level is below the METER_50 index, and
     * any cached parking markers are drawn again.
     */
    fun initMapCondition() {
        mapStateController.run {
            setDisplayMode(PaletteType.NORMAL, ColorScheme.DAY)
            setFollowingEnabled(true)
            setMapInteractive(false)
            setVehicleShadow(true)
            setFollowEnabled(true)
            setShadowAlpha(1f)
            setShadowEnabled(true)
            setShadowCalendar(selectedTime)
            resetShadowColor()
            setPaletteOverride(true)
            val zoom = MapZoomLevel.METER_50.zoomIndex
            if (zoomLevel < zoom) {
                setMapBearing(zoom, true)
            }
            addSpotTags(emptyList())
            setMemberFilterEnabled(false)
            setLocationLayerVisible(false)
            parking?.let { showShadeParkingMarker(it) }
        }
        isShowNextPage = false
    }

    /**
     * offsetX is treated as the zoom and scaleX as the tilt. Each value is saved only when it
     * differs from the last saved one, and the zoom control is only notified on a zoom change.
     */
    override fun onChangeMapPosition(mapPosition: LocationFix) {
        mapPosition.offsetX.toFloat().takeIf { it != savedZoom }?.let { newZoom ->
            mapSettingUseCase.saveLastMapZoomLevel(newZoom)
            zoomControllerViewModel.onPositionChanged(mapPosition, mapStateController.eventCallback)
            savedZoom = newZoom
        }
        mapPosition.scaleX.toFloat().takeIf { it != savedTilt }?.let {
            mapSettingUseCase.saveTilt(it)
            savedTilt = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposables)
    }

    /**
     * The running search is cancelled so its result does not draw markers after leaving.
     */
    fun onClickClose() {
        cancelSearchParking()
        viewModelScope.launch {
            _backPage.emit(Unit)
        }
    }

    fun onClickParkingStatusBanner() {
        closeParkingStatusBanner()

        viewModelScope.launch {
            _showMemberPage.emit(Unit)
        }
    }

    /**
     * The search is cancelled so a late result cannot replace markers while the detail is open.
     * Spots without a building type open the detail but are not tracked.
     */
    override fun onClickShadeParkingMarker(spot: Spot) {
        cancelSearchParking()

        viewModelScope.launch {
            _showSpotDetail.emit(spot)
        }
        val tag = when (spot.parkingBuildingType) {
            ParkingBuildingType.FLAT -> "地上_タップ"
            ParkingBuildingType.SOLID -> "立体_タップ"
            ParkingBuildingType.UNDERGROUND -> "地下_タップ"
            ParkingBuildingType.MACHINE -> "機械式_タップ"
            null -> null
        }
        tag?.let {
            AnalyticsTracker.track("日陰駐車場マップ", it)
        }
    }

    /**
     * progress is an offset from SEVEN_AM.hour, so progress 3 gives SEVEN_AM.hour + 3. That hour
     * updates marker visibility, the shadow calendar and the bound selectedHour.
     */
    fun onProgressChanged(progress: Int) {
        val hour = ParkingShadeTime.SEVEN_AM.hour + progress
        (mapStateController.currentState.mapApis.markerApi as IconMarkerLayer)
            .updateShadeParkingMarkerVisibleIfNeed(hour)
        selectedTime[Calendar.HOUR_OF_DAY] = hour
        mapStateController.setShadowCalendar(selectedTime)
        selectedHour.set(hour)
    }

    /**
     * The vehicle shadow is turned off in satellite mode. Otherwise it follows the building
     * visibility setting. Optional layers are shown again only when their settings are enabled,
     * and shade markers are removed before the flag blocks new searches.
     */
    fun restoreMapCondition() {
        mapStateController.run {
            setFollowEnabled(false)
            setVehicleShadow(
                if (currentState.mapSetting.mode == MapMode.SATELLITE) {
                    false
                } else {
                    mapSettingUseCase.isBuildingVisible()
                }
            )
            val rotateDirection = MapDirection.HeadingUp2D
            val rotateMode = MapFontSize.MEDIUM
            val rotateZoomLevel = MapConfig.ZOOM_TABLE[10]
            val maxZoomLevel = MapConfig.ZOOM_MAX_LEVEL
            setShadowAlpha(0.5f)
            setMapInteractive(true)
            setFollowingEnabled(false)
            setDisplayMode(PaletteType.NORMAL, mapSettingUseCase.getColor().mode)
            setShadowEnabled(false)
            setPaletteOverride(false)
            resetMapState()
            if (currentState.mapSetting.isLanraZoEnable) {
                (currentState.mapApis.spotCalloutLayer as SpotCalloutLayer).applyVisibility(true)
            }
            if (currentState.mapSetting.isMyAreaEnable) {
                (currentState.mapApis.appConfig as PairedOverlayLayer).setLayersVisible(true)
            }
            clearParkingMarker()
        }
        isShowNextPage = true
    }

    /**
     * Both shade parking icon types are removed, so no marker from either kind of drawing is left.
     */
    private fun clearParkingMarker() {
        mapStateController.run {
            val overlayLayer = currentState.mapApis.markerApi as IconMarkerLayer
            overlayLayer.removeMarkersByType(MapIconType.SHADE_PARKING)
            overlayLayer.removeMarkersByType(MapIconType.SHADE_PARKING_TYPE)
        }
    }

    /**
     * When the caption is visible, the search uses the map center, otherwise the guidance
     * position. With no coordinate it ends loading and returns without changing parking or the
     * markers.
     */
    private fun searchParking() {
        cancelSearchParking()
        isLoading.set(true)
        parkingSearchJob = viewModelScope.launch {
            val coord = if (mapStateController.captionVisibleObservable.get()) {
                mapStateController.mapCenter.toCoord()
            } else {
                mapStateController.getGuidanceInfo()?.positionSource?.location?.toCoord()
            } ?: run {
                isLoading.set(false)
                return@launch
            }
            val result = spotUseCase.searchParkingListCoroutine(
                coord,
                null,
                null,
                null,
                limit = SHADE_PARKING_SEARCH_LIMIT,
                radius = SHADE_PARKING_SEARCH_RADIUS
            )
            // A CancellationException comes from cancelSearchParking, which has already reset
            // loading, so only other errors clear parking and show the error snack.
            if (result is CallResult.Error) {
                if (result.error !is CancellationException) {
                    isLoading.set(false)
                    parking = null
                    _showSnack.emit(UiText.Resource(R.string.search_parking_error))
                }
                return@launch
            }
            if (result !is CallResult.Success) {
                return@launch
            }
            isLoading.set(false)
            clearParkingMarker()
            // Underground, multi-storey and mechanical lots are always kept. A flat lot is kept
            // only when one of its spot tag ids matches a ParkingShadeTime tagId, and lots with
            // any other or null type are dropped.
            val spots = result.value.filter { spot ->
                with(spot) {
                    when (spot.parkingBuildingType) {
                        ParkingBuildingType.UNDERGROUND,
                        ParkingBuildingType.SOLID,
                        ParkingBuildingType.MACHINE -> true

                        // Flat lots count only when tagged with one of the shade times
                        ParkingBuildingType.FLAT -> spotTags?.map { it.id }.orEmpty()
                            .any { tagId ->
                                tagId in ParkingShadeTime.values().map { it.tagId }.toSet()
                            }

                        else -> false
                    }
                }
            }
            parking = spots
            // spots is never null here, so this branch only catches an empty result.
            if (parking.isNullOrEmpty()) {
                _showSnack.emit(UiText.Resource(R.string.no_hit_near_parking))
            }
            parking?.let { showShadeParkingMarker(it) }
        }
    }

    /**
     * Each marker gets the current membership and the selected hour, which controls how the marker
     * is drawn for that time.
     */
    private fun showShadeParkingMarker(spots: List<Spot>) {
        for (spot in spots) {
            val member = memberUseCase.isMember()
            val hour = selectedTime.hourOfDay
            mapStateController.currentState.addShadeParkingMarker(spot, null, member, hour)
        }
    }

    /**
     * The listener overrides below carry no state and pass straight through to mapStateController.
     */
    override fun changeMapDirection(direction: MapDirection) {
        mapStateController.setMapDirection(direction)
    }

    override fun onClickCurrentPositionFab() {
        mapStateController.resumeMapTracking()
    }

    override fun zoomIn() {
        mapStateController.setMapRotateEnabled(true)
    }

    override fun zoomOut() {
        mapStateController.setMapTiltEnabled(true)
    }
}
