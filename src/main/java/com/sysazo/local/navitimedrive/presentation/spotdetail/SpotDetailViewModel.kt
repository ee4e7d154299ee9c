/*
 * Runs a spot detail screen shown over the map. Observable fields bound to the view are filled
 * from detail, address, weather, live camera and history requests made through the use cases with
 * Rx subscriptions, and reflectSpotData copies a fetched Spot into those fields and adapters and
 * redraws the pins, exact-coordinate callouts and parent-spot markers through mapStateController.
 * The init block starts the loads, user actions leave through the nullable navigator, and
 * onCleared disposes every stored subscription and sets navigator to null. initMapCondition draws
 * this screen's map state and restoreMapCondition removes it again, so the two are called as a
 * pair. goSpot and addVia pass the chosen spot through getExactCoordSpotIfNeed and
 * applyRoadTypeIfNeed before routing.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import analytics2.AnalyticsTracker as FirebaseEventLogger
import app.map.animation.AnimationOptions
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.event.EventSpot
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraDivision
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraIconItem
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.partnership.ParkingPartnership
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.data.spotsearch.SpotSearchButtonType
import com.sysazo.local.navitimedrive.data.ticket.TicketItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.data.weather.WeatherItem
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpSiteUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.parkandride.ParkAndRideGoalMarker
import com.sysazo.local.navitimedrive.presentation.routesearch.result.Detail
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingAdapter
import com.sysazo.local.navitimedrive.presentation.spotdetail.discountparking.SpotDetailDiscountParkingParentSpotAdapter
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingViewModel
import com.sysazo.local.navitimedrive.presentation.widget.spot.SpotDetailTag
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import map.callout.RouteInOutIcMarker as InOutIcMarker
import map.callout.MarkerFactory
import map.callout.MapIconType as MarkerLayerCategory
import map.callout.SpotCallout as ParentSpotMarker
import map.callout.SpotExactCoordCallout
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import app.map.overlay.MarkerClickListener
import app.map.overlay.RouteMarkerCalloutListener
import app.map.overlay.RouteMarkerLayer
import app.map.overlay.ScrollCursorOverlay
import app.map2.MapStateController
import app.map2.Outcome
import app.items.BalloonTapListener
import app.util3.DisposableUtil
import app.util3.distanceBetween
import app.util3.toGeoLocation
import app.util3.toLatLonPair
import app.util3.toLatLonString
import app.util3.toPlusCode
import app.util3.getDisplayName as toSpotName
import app.util3.toWgs84
import app.car.navigation.toRouteSpot
import java.util.Date

/**
 * originalSpot is the spot the screen opened with, and reflectSpotData may overwrite its coord in
 * place. fromType selects how init loads data, whether markers are drawn, how the map zooms and
 * where back leads. sysazoDriveId only feeds arrivalSecondTime. Every use of navigator and
 * reserveParkingNavigator goes through a safe call, so UI actions are skipped while they are null.
 */
class SpotDetailViewModel(
    private val originalSpot: Spot,
    private val fromType: SpotDetailFromType,
    bottomSheetState: BottomSheetStateParam,
    val arrivalTime: Date?,
    sysazoDriveId: Int?,
    private val useCase: SpotUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val addressUseCase: AddressUseCase,
    internal val myDataUseCase: MyDataUseCase,
    internal val routeSpotUseCase: RouteSpotUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val memberUseCase: MemberUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    internal val routeSpotHolder: RouteSpotHolder,
    private val groupDriveGoalSpotHolder: GroupDriveGoalSettingHolder,
    internal val mapStateController: MapStateController,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val roadTypeUseCase: RoadTypeUseCase,
    private val appUrls: AppUrls,
    internal var navigator: SpotDetailNavigator?,
    private var reserveParkingNavigator: ReserveParkingNavigator?,
    private val isShowParkAndRideRoute: Boolean,
) : ViewModel(), OnMapEventHandler, BalloonTapListener {

    /**
     * Each method that starts a request disposes its own disposable before storing the new one. A
     * repeated call therefore cancels the earlier request of the same kind, and onCleared disposes
     * all of them.
     */
    private var addressDisposable: Disposable? = null
    private var addressListDisposable: Disposable? = null
    private var endedNavigationDisposable: Disposable? = null
    private var historyDisposable: Disposable? = null
    private var intersectionSpotCountDisposable: Disposable? = null
    private var liveCameraDisposable: Disposable? = null
    internal var myDataDisposable: Disposable? = null
    private var routeSpotUseCaseDisposable: Disposable? = null
    private var shortUrlDisposable: Disposable? = null
    private var spotDetailDisposable: Disposable? = null
    private var spotNameDisposable: Disposable? = null
    private var syncUseCaseDisposable: Disposable? = null
    private var weatherDisposable: Disposable? = null

    val toolbarVisible = ObservableBoolean(false)

    /**
     * Platform fade animation resources, exposed so the layout can read them as properties.
     */
    val showAnim = android.R.anim.fade_in
    val hideAnim = android.R.anim.fade_out

    val spotDetailFabVisible = ObservableBoolean(true)

    /**
     * Starts from the state passed to the constructor. updateAdVisibleState decides ad visibility
     * from this value, and no method of this class writes it after construction.
     */
    val currentBottomSheetState = ObservableInt(bottomSheetState.value)

    val isAdVisible = ObservableBoolean(false)

    var completedSetMapRegionAfterBottomSheetSetUp = false

    /**
     * onStartTouchScroll sets this to true and onClickMoveOriginalSpot sets it back to false.
     * While it is false, the next touch scroll also switches the peek height.
     */
    val isScrollViewMode = ObservableBoolean(false)

    /**
     * Read only by onClickMoveOriginalSpot to choose between the collapsed and half-expanded
     * states; this class never sets it.
     */
    val isLandScape = ObservableBoolean(false)

    /**
     * Fixed at construction and true only for the route result source. While it is true,
     * onLongPressMap and onSingleTapMapIcon ignore taps, so no other spot detail opens from the
     * map.
     */
    val isIcDetail = ObservableBoolean(fromType == SpotDetailFromType.ROUTE_RESULT)

    /**
     * Computed once from the current route's via list. With no current route, or with an empty
     * list, it is false. onClickChangeIc refuses an IC change while it is true.
     */
    val isViaSpotRoute = run {
        val list = mapStateController.currentRoute?.section?.getViaSpotList()
        ObservableBoolean(!list.isNullOrEmpty())
    }

    /**
     * Filled by applyLanraZoInfo. A non-null value makes onClickLanraZo edit rather than register,
     * and its name and address take precedence in the copy and address-search actions.
     */
    val lanraZo = ObservableField<LanraZo>()

    val isEditingLanraZo = ObservableBoolean(false)

    /**
     * Evaluated once at construction. An active group drive setting forces GOAL; otherwise the
     * route spot holder's current button type is used.
     */
    val buttonType = run {
        if (groupDriveGoalSpotHolder.isGroupDriveSpotSetting()) {
            SpotSearchButtonType.GOAL
        } else {
            routeSpotHolder.buttonType
        }
    }

    /**
     * Starts from the controller's last traffic result date. onUpdateTrafficTime replaces it, and
     * updateVicsTimeDisplay clears it to null while traffic info is hidden.
     */
    val vicsTime = ObservableField(mapStateController.trafficResultDate)

    val vicsTimeEnabled = ObservableBoolean(mapStateController.isTrafficInfoShown())

    /**
     * The coordinate text is converted to WGS84 before formatting. reflectSpotData rewrites it
     * when fetched data arrives, and onClickCoordInfo splits it on a comma.
     */
    val coordText = ObservableField<String>().apply {
        set(originalSpot.coord.toWgs84().toLatLonString())
    }

    val plusCodeText = ObservableField<String>().apply {
        set(originalSpot.coord.toWgs84().toPlusCode())
    }

    /**
     * Built from originalSpot rather than the spot field, so later detail updates do not reach it.
     * It receives the value reserveParkingNavigator holds at construction, so a later reassignment
     * of that var is not seen by it.
     */
    val reserveParkingViewModel = ReserveParkingViewModel(
        originalSpot,
        useCase,
        appUrls,
        SpSiteUrls.ReserveParkingScreenParam.SPOT_DETAIL,
        this.reserveParkingNavigator,
        memberUseCase
    )

    /**
     * Starts as originalSpot and is replaced by reflectSpotData, searchAddress and
     * setSpotNameIfNeed. The last two store a copy of whatever value is current when their
     * response arrives. Most actions read this field rather than originalSpot.
     */
    val spot = ObservableField(originalSpot)

    /**
     * Set only for event spots, by the searchEvent branch of searchSpotDetail.
     */
    val eventSpot = ObservableField<EventSpot>()

    /**
     * Holds the car entries of the spot's exact coordinates. selectedExactCoordIndex points into
     * this list, with -1 meaning no selection.
     */
    val exactCoords = ObservableField<List<ExactCoord>>()

    val selectedExactCoordIndex = ObservableInt(INVALID_SELECTED_EXACT_COORD_INDEX)

    /**
     * A tap on a list row selects that index and animates the map to the row's coordinate. It then
     * focuses the marker at the same index of exactCoordMarkerList. If that list has no such
     * index, focus is cleared and the map icons are shown again.
     */
    val exactCoordsClickListener = object : SpotDetailExactCoordsView.ExactCoordViewClickListener {
        override fun onClickItem(index: Int) {
            selectedExactCoordIndex.set(index)
            val options = AnimationOptions(500L, 4)

            exactCoords.get()?.getOrNull(index)?.coord?.let {
                mapStateController.move(it.toGeoLocation(), options)
            }
            focusExactCoordMarker(exactCoordMarkerList.getOrNull(index))
        }
    }

    /**
     * Rebuilt by updateExactCoordMarker from every SPOT_EXACT_COORD marker on the map. Both click
     * paths look markers up here by index.
     */
    private val exactCoordMarkerList = mutableListOf<SpotExactCoordCallout>()

    val tagList = ObservableField(listOf<SpotDetailTag>())

    val weather = ObservableField<WeatherItem>()

    val isReserveParkingLinkVisible = ObservableBoolean(false)

    val isReserveHotelLinkVisible = ObservableBoolean(false)

    val reserveHotPepperBeautyLink = ObservableField<String>()

    val hotPepperGourmetCouponLink = ObservableField<String>()

    /**
     * An image tap opens the dialog on the full image list at the tapped index. Nothing happens
     * while spot or its image list is null.
     */
    val imageAdapter = SpotDetailThumbnailImageAdapter(object :
        SpotDetailThumbnailImageAdapter.SpotDetailImageAdapterCallback {
        override fun onClick(index: Int) {
            val s = spot.get() ?: return
            val imageList = s.imageList() ?: return
            navigator?.showImageDialog(imageList, index)
        }
    })

    val liveCameraAdapter = SpotDetailLiveCameraAdapter(object :
        SpotDetailLiveCameraAdapter.SpotDetailLiveCameraAdapterCallback {
        override fun onClick(data: LiveCameraSpotData) {
            navigator?.showAroundLiveCameraDetail(data.id)
        }
    })

    /**
     * Only the first detail's ticket site URL is opened. A ticket with no details or no URL does
     * nothing.
     */
    val ticketAdapter = SpotDetailTicketAdapter(object : SpotDetailTicketAdapter.SpotDetailTicketAdapterCallback {
        override fun onClick(ticket: TicketItem) {
            val url = ticket.details?.firstOrNull()?.ticketSiteUrl ?: return
            navigator?.openBrowser(url)
        }
    })

    /**
     * Falls back to an empty string when the spot has no parent spot.
     */
    val parentSpotName = originalSpot.parentSpotList.firstOrNull()?.name ?: ""

    /**
     * A parking tap is ignored when the parking is inside the facility or has no code. Otherwise
     * the code is looked up through searchAndShowSpotDetail, which opens a new detail screen.
     */
    val discountParkingAdapter = SpotDetailDiscountParkingAdapter(object :
        SpotDetailDiscountParkingAdapter.SpotDetailDiscountParkingAdapterCallback {
        override fun onClick(parking: ParkingPartnership) {
            if (parking.isParkingInFacility) {
                return
            }
            val code = parking.code ?: return
            searchAndShowSpotDetail(code)
        }
    })

    /**
     * False when the spot has no parent spot, otherwise taken from the first parent only.
     */
    val isChildDiscountParkingSpot = originalSpot.parentSpotList.firstOrNull()?.hasChildDiscountParkingSpot() ?: false

    /**
     * Receives originalSpot.code so the adapter can relate its rows to this spot. A row tap opens
     * that spot's detail with the flag false.
     */
    val discountParkingParentSpotAdapter = SpotDetailDiscountParkingParentSpotAdapter(
        originalSpot.code,
        object : SpotDetailDiscountParkingParentSpotAdapter.SpotDetailParkingParentSpotAdapterCallback {
            override fun onClick(spot: Spot) {
                navigator?.showSpotDetail(spot, false)
            }
        }
    )

    val isDiscountParkingToggleVisible = ObservableBoolean(false)

    /**
     * Despite its name, this holds whether the discount parking balloon tutorial has already been
     * shown. It starts from the stored setting and flips once in
     * hideDiscountParkingSearchBalloonTutorialIfNeed.
     */
    val isShowedParkingSearchTutorialVisible = ObservableBoolean(
        applicationSettingUseCase.isShowedDiscountParkingSearchBalloonTutorial()
    )

    /**
     * Only the discount parking list and spot detail sources search the first parent's discount
     * parking list for the entry whose code equals this spot's code. Any other source, a spot
     * without a parent, or no match leaves the field null.
     */
    val discountParking = ObservableField<ParkingPartnership>(
        when (fromType) {
            SpotDetailFromType.DISCOUNT_PARKING_LIST,
            SpotDetailFromType.SPOT_DETAIL -> {
                originalSpot.parentSpotList.firstOrNull()?.discountParking?.find { it.code == originalSpot.code }
            }
            else -> null
        }
    )

    /**
     * Set to true just before addVia hands the spot to the map controller, and cleared on every
     * emission of addViaRerouteObservable.
     */
    val isSearching = ObservableBoolean(false)

    /**
     * A snapshot taken at construction. Other methods call memberUseCase.isMember() again each
     * time they need the value.
     */
    val isMember = ObservableBoolean(memberUseCase.isMember())

    /**
     * The id is multiplied by 60, so 15 becomes 900, and a null id gives 0.
     */
    val arrivalSecondTime = ObservableInt(
        if (sysazoDriveId != null) {
            sysazoDriveId * 60
        } else {
            0
        }
    )

    /**
     * restoreMapCondition fills this for route results before removing the in-out IC markers, and
     * initMapCondition adds them back. That way the markers survive a restore followed by a new
     * init. It is empty before the first restore.
     */
    private var backUpIcInOutMarkerInfoList = emptyList<RouteInOutIc>()
    /**
     * Captured once, so updateParkAndRideRouteIfNeed and removeParkAndRideRouteIfNeed add and
     * remove the same overlay objects.
     */
    private val totalRoute = mapStateController.totalRoute
    /**
     * A single instance placed at the total route's goal, so the remove call finds the exact
     * marker that the update call added.
     */
    private val totalGoalMarker = ParkAndRideGoalMarker(mapStateController.mapAPIs.mapContext).apply {
        location = mapStateController.totalRoute?.goal?.coord?.toGeoLocation()
    }
    /**
     * The add-via outcome subscription started in init. It lives until onCleared.
     */
    private var addRouteSearchObservable: Disposable? = null

    /**
     * Filled in init with the location source's lock state. restoreMapCondition puts it back.
     */
    var previousCursorMute: Boolean? = null

    /**
     * The order matters. The name lookup starts first, then the detail is either reflected from
     * the passed spot or fetched. History is then saved, possibly after an address lookup,
     * followed by the live camera search (members only) and the weather search. The add-via
     * outcome subscription starts last, and the initial bottom sheet state is pushed to the
     * navigator.
     */
    init {
        setSpotNameIfNeed()

        // These two sources are reflected from the passed spot synchronously and without a detail
        // request. Every other source fetches through searchSpotDetail.
        when (fromType) {
            SpotDetailFromType.DISCOUNT_PARKING_LIST,
            SpotDetailFromType.CATEGORY_RESULT_DISCOUNT_PARKING -> {
                reflectSpotData(originalSpot)
            }
            else -> {
                searchSpotDetail(fromType)
            }
        }

        // History is saved at once when the spot has an address name or a non-empty code. For
        // example, an empty address with code null or "" goes to searchAddress instead, which
        // saves history only after the lookup returns a code and name.
        if (originalSpot.addressName.isNullOrEmpty()) {
            val spotCode = originalSpot.code
            if (spotCode != null && spotCode.isNotEmpty()) {
                insertHistory(originalSpot)
            } else {
                searchAddress()
            }
        } else {
            insertHistory(originalSpot)
        }

        if (memberUseCase.isMember()) {
            searchAroundLiveCamera()
        }
        searchWeather()
        addRouteSearchObservable = startAddViaSubscribe()
        // Skipped when navigator is still null at construction.
        navigator?.setBottomSheetState(bottomSheetState.value)

        // The cast assumes locationSource is a ScrollCursorOverlay; any other type throws
        // ClassCastException. The mute state saved here is restored in restoreMapCondition.
        previousCursorMute =
            (mapStateController.currentState.mapApis.locationSource as ScrollCursorOverlay).locked
    }

    /**
     * 高速道優先かどうかを選択させる必要がある場合、navigatorのshowSelectRoadCategoryを呼び出す
     *
     * @param spot 地点
     */
    internal fun applyRoadTypeIfNeed(spot: Spot, onSelected: (spot: Spot) -> Unit) {
        // Only the spot detail, map and lower-address sources ask about the road type. Every other
        // source passes the spot straight on, as does a spot whose isHighway is already known.
        if (fromType != SpotDetailFromType.SPOT_DETAIL &&
            fromType != SpotDetailFromType.MAP &&
            fromType != SpotDetailFromType.ADDRESS_LOWER
        ) {
            onSelected.invoke(spot)
            return
        }

        val isHighway = spot.isHighway
        if (isHighway != null) {
            onSelected.invoke(spot)
            return
        }

        // The lookup runs in viewModelScope. It is cancelled when the ViewModel is cleared, and
        // onSelected then never runs.
        viewModelScope.launch {
            val roadTypeData = try {
                roadTypeUseCase.getRoadType(spot.coord)
            } catch (e: Exception) {
                null
            }

            when {
                // On a highway the user chooses the road category first, and onSelected runs only
                // from the dialog's callback.
                roadTypeData?.isHighway() == true -> {
                    navigator?.showSelectRoadCategory {
                        onSelected.invoke(spot)
                    }
                }
                else -> {
                    // This writes to the passed spot object itself, so a later call with the same
                    // object passes the isHighway check above without another lookup.
                    spot.isHighway = false
                    when {
                        roadTypeData?.isTunnel() == true -> {
                            navigator?.showSelectExcludeTunnel {
                                onSelected.invoke(spot)
                            }
                        }
                        else -> {
                            onSelected.invoke(spot)
                        }
                    }
                }
            }
        }
    }

    /**
     * Icons, markers and labels are switched together. Focusing an exact-coordinate marker hides
     * them, and clearing focus shows them again.
     */
    private fun changeVisibleMapIcon(isVisible: Boolean) {
        mapStateController.apply {
            setMapIconVisible(isVisible)
            setMapMarkerVisible(isVisible)
            setMapLabelVisible(isVisible)
        }
    }

    /**
     * The analytics event is sent before the lookup, so it goes out even when no saved entry is
     * found and nothing opens.
     */
    private fun editLanraZo() {
        sendFirebaseAnalytics("My地点_編集")
        val lanraZo = getLanraZoByKeyOrNameOrCoord() ?: return
        navigator?.showLanraZoEdit(lanraZo)
    }

    /**
     * Every callout is reset first, so at most one stays highlighted. A null marker only brings
     * the map icons back. A marker is highlighted and centered, the other icons are hidden, and
     * the sheet collapses so the map stays visible.
     */
    private fun focusExactCoordMarker(marker: SpotExactCoordCallout?) {
        exactCoordMarkerList.forEach { it.updateCallOutView(false) }
        if (marker == null) {
            changeVisibleMapIcon(true)
        } else {
            marker.updateCallOutView(true)
            mapStateController.setCenterLocation(marker.exactCoord.coord, true)
            changeVisibleMapIcon(false)
            navigator?.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * With a valid selection this returns a copy of the current spot at the exact coordinate,
     * carrying that coordinate's name and a null code and node id. Those null values then reach
     * the route goal. With index -1, getOrNull yields null and the current spot is returned
     * unchanged.
     */
    private fun getExactCoordSpotIfNeed(): Spot? {
        return exactCoords.get()?.getOrNull(selectedExactCoordIndex.get())?.let {
            spot.get()?.copy(
                code = null,
                nodeId = null,
                coord = it.coord,
                name = it.name
            )
        } ?: spot.get()
    }

    /**
     * A known key is tried first. If there is no key, or the key finds nothing, the lookup falls
     * back to originalSpot's name (empty when null) and coord.
     */
    private fun getLanraZoByKeyOrNameOrCoord(): LanraZo? {
        return lanraZo.get()?.key?.let {
            myDataUseCase.findLanraZoByKey(it)
        } ?: myDataUseCase.findLanraZoByNameAndCoord(originalSpot.name ?: "", originalSpot.coord)
    }

    /**
     * The tutorial is hidden only once. Later calls return early and leave the stored setting as
     * it is.
     */
    private fun hideDiscountParkingSearchBalloonTutorialIfNeed() {
        if (isShowedParkingSearchTutorialVisible.get()) return

        isShowedParkingSearchTutorialVisible.set(true)
        applicationSettingUseCase.saveShowedDiscountParkingSearchBalloonTutorial(true)
    }

    /**
     * Intersections are never saved to history. Success and failure are both ignored, so the
     * history request is best effort.
     */
    private fun insertHistory(spot: Spot) {
        if (spot.isIntersection()) {
            return
        }
        DisposableUtil.dispose(historyDisposable)
        historyDisposable = myDataUseCase.addSpotHistoryToServer(spot.toSpotHistory())
            .subscribe({
            }, {
            })
    }

    /**
     * Coordinate precedence is decided first. A guide-location spot adopts the fetched coordinate,
     * its old pin is removed and the map is recentered. Any other spot forces its original
     * coordinate onto the fetched spot, so the pin stays where the screen opened. Both branches
     * write to an existing object.
     */
    private fun reflectSpotData(spot: Spot) {
        if (originalSpot.isGuideLocation) {
            // originalSpot is changed in place, so later reads of originalSpot.coord, such as
            // setMapRegion and onClickStreetView, use the fetched coordinate.
            originalSpot.coord = spot.coord
            mapStateController.removeSpotDetailMarker()
            updateMapPosition(originalSpot.coord)
        } else {
            spot.coord = originalSpot.coord
        }
        coordText.set(spot.coord.toWgs84().toLatLonString())
        plusCodeText.set(spot.coord.toWgs84().toPlusCode())
        this.spot.set(spot)

        // Images without a secure path are dropped from the adapter's list.
        imageAdapter.setImageUrlList(spot.imageList().mapNotNull {
            it.securePath()
        })

        spot.ticketSalesInfo?.let {
            ticketAdapter.setTicketList(it)
        }

        // The adapter is only updated when the list is non-null. The toggle is shown only when the
        // list is non-null and non-empty.
        spot.discountParking?.let {
            discountParkingAdapter.setParkingList(it)
        }
        isDiscountParkingToggleVisible.set(spot.discountParking.isNullOrEmpty().not())

        // Parent spot rows are shown only when the screen came from a discount parking category
        // result.
        if (fromType == SpotDetailFromType.CATEGORY_RESULT_DISCOUNT_PARKING) {
            discountParkingParentSpotAdapter.setSpotList(spot.parentSpotList)
        }

        isReserveParkingLinkVisible.set(spot.reserveParkingData() != null)
        isReserveHotelLinkVisible.set(spot.canReserveHotel())
        reserveHotPepperBeautyLink.set(spot.hotPepperBeautyLink())
        hotPepperGourmetCouponLink.set(spot.hotPepperGourmetCouponLink())
        tagList.set(
            SpotDetailTag.createTagList(
                spot,
                memberUseCase.isMember(),
                RegulationDivision.get(vehicleManagerUseCase.getUserCarRegulationDivision())
            )
        )

        // Only car exact coordinates are kept, and null clears the list.
        exactCoords.set(spot.exactCoord?.car)

        // From the discount parking list no markers are drawn and the map region is left
        // unchanged. Every other source redraws the pin, the exact-coordinate and parent markers,
        // and then fits the region.
        if (fromType != SpotDetailFromType.DISCOUNT_PARKING_LIST) {
            updateSpotPinMarker()
            updateExactCoordMarker()
            updateParentSpotMarker()
            setMapRegion()
        }
    }

    /**
     * The registration limit is checked before anything else, and a full list only shows a snack.
     * After a successful add, applyLanraZoInfo looks the new entry up, so the next tap edits it.
     */
    private fun registerLanraZo() {
        sendFirebaseAnalytics("My地点_登録")
        if (!myDataUseCase.canAddLanraZo()) {
            navigator?.snack(R.string.my_spot_max_count_message)
            return
        }
        val currentSpot = spot.get() ?: return
        DisposableUtil.dispose(myDataDisposable)
        // The flag stays true through the dialog and the add request. It is cleared on success, on
        // error and on cancel. onClickLanraZo ignores taps while it is set.
        isEditingLanraZo.set(true)
        navigator?.showSelectMyFolderDialog(
            myDataUseCase.getMyFolderList(),
            { folder ->
                myDataDisposable = myDataUseCase.addLanraZo(currentSpot, folder)
                    .subscribe({
                        isEditingLanraZo.set(false)
                        applyLanraZoInfo()
                    }, {
                        isEditingLanraZo.set(false)
                    })
            }
        ) {
            isEditingLanraZo.set(false)
        }
    }

    /**
     * The first address result's code and name are copied into the current spot, and history is
     * then saved for that updated spot. An empty result saves no history, and errors are ignored.
     */
    private fun searchAddress() {
        DisposableUtil.dispose(addressDisposable)
        addressDisposable = addressUseCase.getAddress(originalSpot.coord.toGeoLocation())
            .subscribe({
                it.items.firstOrNull()?.let { item ->
                    spot.set(spot.get()?.copy(code = item.code, addressName = item.name))
                    spot.get()?.let { s -> insertHistory(s) }
                }
            }, {
            })
    }

    /**
     * At most LIVE_CAMERA_SEARCH_LIMIT cameras are searched around originalSpot across every live
     * camera division. Only the first part of the returned pair is passed to the adapter.
     */
    private fun searchAroundLiveCamera() {
        DisposableUtil.dispose(liveCameraDisposable)
        liveCameraDisposable = trafficUseCase.searchLiveCameraSpotListAtCoord(
            originalSpot.coord,
            LIVE_CAMERA_SEARCH_LIMIT,
            LIVE_CAMERA_SEARCH_RADIUS,
            LiveCameraDivision.getKeys()
        ).map {
            it.first
        }.subscribe({
            liveCameraAdapter.setLiveCameraList(it)
        }, {
        })
    }

    /**
     * A spot without a code loads nothing, so the screen keeps showing the passed spot. Event
     * spots take a separate path that fills only eventSpot and redraws the pin, and
     * reflectSpotData is not called for them.
     */
    private fun searchSpotDetail(type: SpotDetailFromType) {
        val spotCode = originalSpot.code ?: return
        DisposableUtil.dispose(spotDetailDisposable)

        if (originalSpot.isEvent) {
            spotDetailDisposable = useCase.searchEvent(spotCode, type)
                .subscribe({
                    this.eventSpot.set(it)
                    updateSpotPinMarker()
                }, {
                })
            return
        }

        // The extra parameters depend on membership at the moment of the call.
        val params = SearchSpotAddParams.createSpotDetailDefaultAddParams(memberUseCase.isMember())
        spotDetailDisposable = useCase.searchSpotDetail(params, spotCode, null, type)
            .subscribe({
                reflectSpotData(it)
            }, {
            })
    }

    /**
     * A daily forecast is requested for originalSpot, and only the first item is shown. An empty
     * list or an error leaves weather unset.
     */
    private fun searchWeather() {
        DisposableUtil.dispose(weatherDisposable)
        weatherDisposable = weatherUseCase.getWeather(
            originalSpot.coord,
            WeatherForecastType.DAILY
        ).subscribe({ items ->
            items.firstOrNull()?.let { weather.set(it) }
        }, {
        })
    }

    /**
     * Runs only when the spot has no name. The first address result's name becomes the spot's
     * name, applied to a copy of the spot current when the response arrives.
     */
    private fun setSpotNameIfNeed() {
        if (originalSpot.name.isNullOrEmpty().not()) {
            return
        }

        DisposableUtil.dispose(spotNameDisposable)
        spotNameDisposable = addressUseCase.getAddress(originalSpot.coord.toGeoLocation())
            .subscribe({
                it.items.firstOrNull()?.let { item ->
                    spot.set(spot.get()?.copy(name = item.name))
                }
            }, {
            })
    }

    /**
     * Both the index and the route spot must be present in the holder, otherwise nothing happens.
     * The holder's route spot object is changed in place and then stored through update, whose
     * result is ignored.
     */
    internal fun settingRouteSpot(spot: Spot) {
        val index = routeSpotHolder.getIndex() ?: return
        val routeSpotType = routeSpotHolder.getSpot() ?: return
        routeSpotType.searchType = SpotSearchType.NORMAL
        routeSpotType.spot = spot
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        routeSpotUseCaseDisposable = routeSpotUseCase.update(index, routeSpotType)
            .subscribe({
            }, {
            })
    }

    internal fun showRouteResult(spot: Spot) {
        // The trailing ?: return covers the whole if expression. With park-and-ride and no total
        // route start, the method returns without any message.
        val start = if (isShowParkAndRideRoute) {
            mapStateController.totalRoute?.start?.let { startSpot ->
                RouteResultLocation(
                    name = startSpot.name ?: "",
                    latMillSec = startSpot.coord.lat,
                    lonMillSec = startSpot.coord.lon,
                    code = startSpot.code,
                    nodeId = startSpot.nodeId
                )
            }
        } else {
            // Outside park-and-ride the start is the current guidance position. Without it, a
            // snack explains that the current location is unavailable and no route is shown.
            val currentLocation = mapStateController.getGuidanceInfo()

            if (currentLocation == null) {
                navigator?.snack(R.string.route_search_failure_cause_my_location)
                return
            }

            RouteResultLocation(
                name = RouteSpotName.Current.name,
                latMillSec = currentLocation.positionSource.location.latitudeMillSec,
                lonMillSec = currentLocation.positionSource.location.longitudeMillSec,
                roadCategory = null,
                code = null,
                type = SpotSearchType.CURRENT
            )
        } ?: return

        // The goal carries the spot's road category, intersection and tunnel choice, so the
        // answers gathered by applyRoadTypeIfNeed reach the route search. A null name falls back
        // to the unknown spot name.
        val goal = RouteResultLocation(
            name = spot.name ?: RouteSpotName.Unknown.name,
            latMillSec = spot.coord.lat,
            lonMillSec = spot.coord.lon,
            roadCategory = spot.roadCategory(),
            code = spot.code,
            type = SpotSearchType.NORMAL,
            nodeId = spot.nodeId,
            intersectionId = spot.intersectionId,
            isExcludeTunnel = spot.isExcludeTunnel
        )

        navigator?.showRouteResult(Detail(start, goal), isShowParkAndRideRoute)
        if (isShowParkAndRideRoute) {
            sendFirebaseAnalytics("パークアンドライドルートの車ルート目的地変更")
        }
    }

    /**
     * Subscribed once from init. Every emission clears isSearching, including outcomes that are
     * neither success nor error. Success returns to the first screen, and errors other than the
     * skip-selectable code only show a snack.
     */
    private fun startAddViaSubscribe(): Disposable {
        return mapStateController.addViaRerouteObservable
            .subscribe {
                isSearching.set(false)
                when (it) {
                    is Outcome.Success -> {
                        navigator?.backToFirst()
                    }
                    is Outcome.Error -> {
                        // 経由地のスキップを選択できるエラー
                        if (it.error.errorCode == 2000) {
                            // The dialog lists the via spots by display name, with an empty string
                            // for a via that has none. A null section gives an empty list.
                            navigator?.showSelectSkipViaDialog(
                                it.error.section?.getViaSpotList()?.map { s ->
                                    s.toSpotName() ?: ""
                                } ?: emptyList()
                            ) { index ->
                                // The spot takes the picked via's place; the action raises the
                                // flag again, as the re-search's result comes to this subscriber.
                                index?.let(StartAddViaSubscribeAction(this))
                            }
                        } else {
                            navigator?.snack(R.string.route_search_error)
                        }
                    }
                    else -> {
                    }
                }
            }
    }

    /**
     * A callout is created for each exact coordinate with its index and the theme's main color.
     * Each one is added to the map and to the route marker layer's list while holding the map
     * context lock, so those two additions do not interleave with other code locking on the same
     * object. The local list is then rebuilt from the map, and the current selection is focused
     * again.
     */
    private fun updateExactCoordMarker() {
        val exactCoordList = exactCoords.get() ?: return
        val currentState = mapStateController.currentState
        exactCoordList.forEachIndexed { index, exactCoord ->
            val markerLayer = currentState.mapApis.routeMarkerLayer
            val color = SyviNexUtils.dress(markerLayer.mapContext).colors.common.mainColor.get()
            synchronized(markerLayer.mapContext.lock) {
                val marker = SpotExactCoordCallout(markerLayer.mapContext, exactCoord, index, color)
                marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                marker.setOnMarkerCalloutListener(RouteMarkerCalloutListener(markerLayer))
                markerLayer.mapContext.getNTMap().addMarker(marker)
                markerLayer.markerList.add(marker)
            }
        }
        // The list is refilled from every SPOT_EXACT_COORD marker the controller reports, not only
        // from the callouts created in this call.
        exactCoordMarkerList.clear()
        exactCoordMarkerList.addAll(
            mapStateController.getMarkersByType(MarkerLayerCategory.SPOT_EXACT_COORD)
                .filterIsInstance<SpotExactCoordCallout>()
        )
        focusExactCoordMarker(exactCoordMarkerList.getOrNull(selectedExactCoordIndex.get()))
    }

    private fun updateMapPosition(coord: Coord) {
        // The position object is read, its center is changed for every source, and it is written
        // back through setMapPosition.
        val operator = mapStateController.mapPosition
        operator.setCenter(coord.toGeoLocation())

        // UNDEFINED and ROUTE_RESULT look up ZOOM_TABLE with the 500 m zoom index. Other sources
        // keep the current zoom.
        when (fromType) {
            SpotDetailFromType.UNDEFINED -> {
                operator.zoom = MapConfig.ZOOM_TABLE[MapZoomLevel.METER_500.zoomIndex.toInt()]
            }
            SpotDetailFromType.ROUTE_RESULT -> {
                operator.zoom = MapConfig.ZOOM_TABLE[MapZoomLevel.METER_500.zoomIndex.toInt()]
            }
            else -> {
            }
        }

        mapStateController.setMapPosition(operator)
    }

    /**
     * One callout per parent spot is added under the same lock as the exact-coordinate markers. An
     * empty parent list adds nothing.
     */
    private fun updateParentSpotMarker() {
        for (parentSpot in originalSpot.parentSpotList) {
            val markerLayer = mapStateController.currentState.mapApis.routeMarkerLayer
            synchronized(markerLayer.mapContext.lock) {
                val marker = ParentSpotMarker(markerLayer.mapContext, parentSpot)
                markerLayer.mapContext.getNTMap().addMarker(marker)
                markerLayer.markerList.add(marker)
            }
        }
    }

    /**
     * The previous park-and-ride drawing is removed first, so repeated calls do not stack
     * overlays. Nothing is drawn when park-and-ride is off or there is no total route.
     */
    private fun updateParkAndRideRouteIfNeed() {
        removeParkAndRideRouteIfNeed()

        if (!isShowParkAndRideRoute) return

        totalRoute?.let {
            it.carRoute?.let { route ->
                mapStateController.addRouteOverlay(route)
            }
            it.transportRoute?.let { route ->
                mapStateController.addRouteOverlay(route)
            }
            it.walkRoute?.let { route ->
                mapStateController.addRouteOverlay(route)
            }
            it.trainStartMarker?.let { marker ->
                mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker)
            }

            it.trainEndMarker?.let { marker ->
                mapStateController.mapAPIs.mapContext.getNTMap().addMarker(marker)
            }

            // The departure marker is placed at the current route's first origin spot, and at a
            // default NTGeoLocation when that is missing.
            val startPosition = mapStateController.mapAPIs.mapContext
            val departMarker = MarkerFactory.createDepartureMarker(
                startPosition,
                mapStateController.currentRoute?.section?.getOriginSpot()?.firstSpot?.location
                    ?: NTGeoLocation()
            )

            mapStateController.addStartMarker(departMarker)

            mapStateController.mapAPIs.mapContext.getNTMap().addMarker(totalGoalMarker)
        }
    }

    /**
     * Route results keep their own markers, so no pin is drawn for them. While not navigating,
     * with a current spot, the pin goes at that spot, as a reserve parking marker when reservation
     * data exists. While navigating, or with no current spot, a plain pin goes at originalSpot.
     */
    private fun updateSpotPinMarker() {
        if (fromType == SpotDetailFromType.ROUTE_RESULT) {
            return
        }

        val currentSpot = spot.get()
        if (currentSpot != null && !mapStateController.isNavigating()) {
            if (currentSpot.reserveParkingData() != null) {
                mapStateController.addReserveParkingMarker(currentSpot.coord, true)
            } else {
                addSpotMarker(currentSpot)
            }
        } else {
            addSpotMarker(originalSpot)
        }
    }

    /**
     * The intersection limit is checked first. At the limit, a spot with an intersection id is
     * refused unless the holder is already setting an intersection spot. This check reads the
     * current spot, before the exact-coordinate copy is made.
     */
    fun addVia() {
        DisposableUtil.dispose(intersectionSpotCountDisposable)
        intersectionSpotCountDisposable =
            routeSpotUseCase.isMaxLimitInterSection()
                .subscribeBy(
                    onError = {
                        navigator?.snack(R.string.intersection_spot_setting_common_error)
                    },
                    onSuccess = { isMaxLimit ->
                        // 交差点地点の追加上限数にまだ達していなければ次の処理に進める
                        if (isMaxLimit) {
                            // A spot without an intersection id is allowed through even at the
                            // limit.
                            if (!spot.get()?.intersectionId.isNullOrEmpty() &&
                                !routeSpotHolder.isSettingIntersectionSpot()
                            ) {
                                navigator?.snack(R.string.intersection_spot_setting_limit_error)
                                return@subscribeBy
                            }
                        }

                        val newVia = getExactCoordSpotIfNeed() ?: return@subscribeBy
                        applyRoadTypeIfNeed(newVia) {
                            // isSearching stays set until addViaRerouteObservable emits in
                            // startAddViaSubscribe.
                            isSearching.set(true)
                            mapStateController.addVia(it.toRouteSpot())
                        }
                    }
                )
    }

    /**
     * While navigating, the method subscribes to the end-of-navigation outcome before calling
     * stopNavigation, so an outcome emitted during the stop reaches it. Success then runs the road
     * type check and shows the route result, and an error shows a snack. Without navigation it
     * goes straight to the road type check.
     */
    fun goSpot() {
        val newGoal = getExactCoordSpotIfNeed() ?: return

        if (mapStateController.isNavigating()) {
            DisposableUtil.dispose(endedNavigationDisposable)
            endedNavigationDisposable = mapStateController.endedNaviObservable
                .subscribeBy(
                    onNext = { result ->
                        when (result) {
                            is Outcome.Success -> {
                                applyRoadTypeIfNeed(newGoal) {
                                    showRouteResult(it)
                                }
                            }
                            is Outcome.Error -> {
                                navigator?.snack(R.string.route_search_failure)
                            }
                            else -> {
                            }
                        }
                    }
                )
            mapStateController.stopNavigation()
        } else {
            applyRoadTypeIfNeed(newGoal) {
                showRouteResult(it)
            }
        }
    }

    private fun addSpotMarker(spot: Spot) {
        mapStateController.addSpotDetailMarker(spot.coord)
    }

    /**
     * Draws this screen's map state: the center and zoom, the pin, the exact-coordinate and parent
     * markers, and the fitted region. For route results the cursor is unmuted and the in-out IC
     * markers saved by restoreMapCondition are added back. The park-and-ride drawing is refreshed
     * last.
     */
    fun initMapCondition() {
        updateMapPosition(originalSpot.coord)
        updateSpotPinMarker()
        updateExactCoordMarker()
        updateParentSpotMarker()
        setMapRegion()

        if (fromType == SpotDetailFromType.ROUTE_RESULT) {
            mapStateController.setCursorMute(false)
            backUpIcInOutMarkerInfoList.forEach { mapStateController.addInOutIcMarker(it) }
        }

        updateParkAndRideRouteIfNeed()
    }

    /**
     * navigator is set to null after disposing, so any later call through it is skipped. The road
     * type coroutine is cancelled with viewModelScope.
     */
    public override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(addressDisposable)
        DisposableUtil.dispose(addressListDisposable)
        DisposableUtil.dispose(endedNavigationDisposable)
        DisposableUtil.dispose(historyDisposable)
        DisposableUtil.dispose(liveCameraDisposable)
        DisposableUtil.dispose(myDataDisposable)
        DisposableUtil.dispose(routeSpotUseCaseDisposable)
        DisposableUtil.dispose(shortUrlDisposable)
        DisposableUtil.dispose(spotDetailDisposable)
        DisposableUtil.dispose(spotNameDisposable)
        DisposableUtil.dispose(syncUseCaseDisposable)
        DisposableUtil.dispose(weatherDisposable)
        DisposableUtil.dispose(addRouteSearchObservable)
        DisposableUtil.dispose(intersectionSpotCountDisposable)
        navigator = null
    }

    fun onClickAddressSearch() {
        // The LanraZo address is preferred over the spot's address name. Empty or missing addresses
        // do nothing.
        val address = lanraZo.get()?.address ?: spot.get()?.addressName
        if (address.isNullOrEmpty()) {
            return
        }
        DisposableUtil.dispose(addressListDisposable)
        // Only the first result is used. Its non-null address parts are joined without a
        // separator, with a null part name counting as empty, so parts "A" and "B" give "AB". No
        // result and a failed request show the same toast.
        addressListDisposable = addressUseCase.getAddressListByWord(
            address,
            0,
            1
        ).subscribe({
            it.items.firstOrNull()?.address?.filterNotNull()?.let { list ->
                val addressParts = list.joinToString("") { part ->
                    part.name.orEmpty()
                }
                navigator?.showAddressSearch(addressParts)
            } ?: run {
                navigator?.showToast(R.string.no_current_location)
            }
        }, {
            navigator?.showToast(R.string.no_current_location)
        })
    }

    /**
     * The discount parking list and gas price map sources return to their own screens, and every
     * other source goes back a page.
     */
    fun onClickBack() {
        when (fromType) {
            SpotDetailFromType.DISCOUNT_PARKING_LIST -> navigator?.backToDiscountParkingList()
            SpotDetailFromType.GAS_PRICE_MAP -> navigator?.showGasPriceMap()
            else -> navigator?.backPage()
        }
    }

    /**
     * IC changes are refused while the current route has via spots.
     */
    fun onClickChangeIc() {
        if (isViaSpotRoute.get()) {
            navigator?.snack(R.string.spot_detail_can_not_change_ic)
        } else {
            navigator?.showRouteCustomize()
        }
    }

    /**
     * For coordinate text "35.0,139.0" the copied text is "35.0, 139.0". Text without a comma
     * yields the same value on both sides of the comma.
     */
    fun onClickCoordInfo() {
        val coordText = coordText.get() ?: return
        val lat = coordText.split(",")[0]
        val lon = coordText.split(",").last()
        val text = "$lat, $lon"
        mapStateController.copyText(text, R.string.navi_parts_coordinate_copy_lat_lon)
    }

    /**
     * Opening the list also dismisses the discount parking tutorial balloon for good.
     */
    fun onClickDiscountParkingToggle() {
        spot.get()?.let {
            hideDiscountParkingSearchBalloonTutorialIfNeed()
            navigator?.showDiscountParkingList(it)
        }
    }

    /**
     * Three cases are handled. While setting a route spot, the intersection limit is checked
     * against the exact-coordinate copy before the road type check and the save. A group drive
     * setting stores the spot without any road type check. Otherwise the route is started, and the
     * analytics event is sent without waiting for any dialog result.
     */
    fun onClickGo() {
        val newVia = getExactCoordSpotIfNeed() ?: return
        when {
            routeSpotHolder.isSettingSpot() -> {
                DisposableUtil.dispose(intersectionSpotCountDisposable)
                intersectionSpotCountDisposable =
                    routeSpotUseCase.isMaxLimitInterSection()
                        .subscribeBy(
                            onError = {
                                navigator?.snack(R.string.intersection_spot_setting_common_error)
                            },
                            onSuccess = { isMaxLimit ->
                                if (isMaxLimit &&
                                    !newVia.intersectionId.isNullOrEmpty() &&
                                    !routeSpotHolder.isSettingIntersectionSpot()
                                ) {
                                    navigator?.snack(R.string.intersection_spot_setting_limit_error)
                                    return@subscribeBy
                                }
                                applyRoadTypeIfNeed(newVia) {
                                    settingRouteSpot(it)
                                }
                            }
                        )
            }
            groupDriveGoalSpotHolder.isGroupDriveSpotSetting() -> {
                groupDriveGoalSpotHolder.setSpot(newVia)
                navigator?.showGroupDriveEdit()
            }
            else -> {
                // A non-member who is navigating must confirm that the route will be deleted. A
                // member who is navigating chooses a spot type instead, and without navigation
                // goSpot runs directly.
                if (mapStateController.isNavigating() &&
                    !memberUseCase.isMember()
                ) {
                    navigator?.showDeleteRouteConfirmDialog {
                        goSpot()
                    }
                } else {
                    if (mapStateController.isNavigating()) {
                        navigator?.showSelectSpotType()
                    } else {
                        goSpot()
                    }
                }
                sendFirebaseAnalytics("ここにいく")
            }
        }
    }

    fun onClickHotPepperGourmetCoupon() {
        hotPepperGourmetCouponLink.get()?.let { navigator?.openBrowser(it) }
    }

    /**
     * Leaves scroll mode and restores the minimum peek height. The sheet goes to collapsed in
     * landscape and half-expanded otherwise, and the map is recentered on originalSpot with the
     * zoom rule of updateMapPosition.
     */
    fun onClickMoveOriginalSpot() {
        isScrollViewMode.set(false)
        navigator?.setPeekHeight(R.dimen.spot_detail_bottom_sheet_minimum_height)
        navigator?.setBottomSheetState(
            if (isLandScape.get()) {
                BottomSheetBehavior.STATE_COLLAPSED
            } else {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        )
        navigator?.clearBottomSheetContentsScrolling()
        updateMapPosition(originalSpot.coord)
    }

    /**
     * Non-members are sent to the member page. Taps are ignored while a registration is in
     * progress, and a saved entry is edited rather than registered again.
     */
    fun onClickLanraZo() {
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.LANRAZO)
            return
        }
        if (isEditingLanraZo.get()) {
            return
        }
        if (lanraZo.get() != null) {
            editLanraZo()
        } else {
            registerLanraZo()
        }
    }

    fun onClickPhone() {
        val phone = spot.get()?.phone
        phone?.let {
            navigator?.callPhone(phone)
        }
    }

    fun onClickPlusCode() {
        val code = plusCodeText.get() ?: return
        mapStateController.copyText(code, R.string.spot_detail_plus_code_copy)
    }

    fun onClickReserveEpark() {
        spot.get()?.eparkReserveData()?.url?.let {
            navigator?.openBrowser(it)
        }
    }

    fun onClickReserveHotPepperBeauty() {
        reserveHotPepperBeautyLink.get()?.let {
            navigator?.openBrowser(it)
        }
    }

    /**
     * A URL is built from the travel site base and the current spot. When the builder returns
     * null, nothing opens.
     */
    fun onClickReserveHotel() {
        val s = spot.get() ?: return
        SpSiteUrls.createReserveHotelUrl(
            appUrls.getTravelSiteBaseUrl(),
            s
        )?.let {
            navigator?.openBrowser(it)
        }
    }

    /**
     * Uses the same URL builder as the map callout below, but with the normal source and the spot
     * detail screen parameter instead of the strengthened source and the map balloon parameter.
     */
    fun onClickReserveParking() {
        val s = spot.get() ?: return
        SpSiteUrls.createReserveParkingUrl(
            appUrls.getSpSiteBaseUrl(),
            s,
            SpSiteUrls.ReserveParkingFromParam.DRV_NORMAL.param,
            null,
            SpSiteUrls.ReserveParkingScreenParam.SPOT_DETAIL
        )?.let {
            navigator?.openBrowser(it)
        }
    }

    override fun onClickReserveParkingCallOut() {
        val s = spot.get() ?: return
        SpSiteUrls.createReserveParkingUrl(
            appUrls.getSpSiteBaseUrl(),
            s,
            SpSiteUrls.ReserveParkingFromParam.DRV_STRENGTHEN.param,
            null,
            SpSiteUrls.ReserveParkingScreenParam.MAP_BALLOON
        )?.let {
            navigator?.openBrowser(it)
        }
    }

    fun onClickSearchAround() {
        sendFirebaseAnalytics("周辺検索")
        navigator?.showCategoryTop(originalSpot.coord)
    }

    /**
     * The analytics event is sent before the spot check. A null code is passed along with the
     * coordinate, a response without a short URL shares nothing, and a failure shows a loading
     * error snack.
     */
    fun onClickShare() {
        sendFirebaseAnalytics("共有")
        val s = spot.get() ?: return
        val code = s.code
        DisposableUtil.dispose(shortUrlDisposable)
        shortUrlDisposable = useCase.getShortUrl(code, s.coord)
            .subscribe({
                val shortUrl = it.shortUrl
                if (shortUrl != null) {
                    navigator?.shareSpot(s.name, shortUrl)
                }
            }, {
                navigator?.snack(R.string.loading_error)
            })
    }

    fun onClickShowTenantList() {
        val code = spot.get()?.code ?: return
        navigator?.showTenantList(code)
    }

    /**
     * The tapped marker is matched by seq. Tapping the marker that is already selected clears the
     * selection and shows the map icons again. Any other marker becomes selected and focused. With
     * no exact coordinates loaded, the index falls back to INVALID_SELECTED_EXACT_COORD_INDEX.
     */
    override fun onClickSpotExactCoordMarker(exactCoord: ExactCoord) {
        val index = exactCoords.get()?.indexOfFirst {
            it.seq == exactCoord.seq
        }.takeIf { it != exactCoords.get()?.size } ?: INVALID_SELECTED_EXACT_COORD_INDEX
        if (selectedExactCoordIndex.get() == index) {
            selectedExactCoordIndex.set(INVALID_SELECTED_EXACT_COORD_INDEX)
            focusExactCoordMarker(null)
        } else {
            selectedExactCoordIndex.set(index)
            focusExactCoordMarker(exactCoordMarkerList.getOrNull(index))
        }
    }

    /**
     * A spot without a name opens nothing. The code is split on "-", so "12-345" gives area "12"
     * and spot "345". A code with no "-" gives a null spot id, and a null code gives null for
     * both.
     */
    fun onClickSpotOpinion() {
        val spot = spot.get() ?: return
        val spotName = spot.name ?: return
        val areaId = spot.code?.split("-")?.firstOrNull()
        val spotId = spot.code?.split("-")?.getOrNull(1)
        navigator?.showSpotOpinion(
            spotName,
            areaId,
            spotId,
            spot.addressCode,
            spot.phone
        )
    }

    /**
     * Uses originalSpot rather than the spot field, converted to WGS84, together with the map's
     * current direction.
     */
    fun onClickStreetView() {
        val coord = originalSpot.coord.toWgs84()
        val (lat, lon) = coord.toLatLonPair()
        navigator?.showStreetView(lat, lon, mapStateController.getDirection())
    }

    /**
     * The filter is chosen from the current state: NONE while traffic info is shown and ALL while
     * it is hidden. The display is then refreshed from the controller's state.
     */
    fun onClickVicsTime() {
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(MemberPageInductionType.VICS)
            return
        }
        val filter = if (mapStateController.isTrafficInfoShown()) {
            TrafficRoadTypeFilter.NONE
        } else {
            TrafficRoadTypeFilter.ALL
        }
        mapSettingUseCase.setTrafficRoadTypeFilter(filter)
        updateVicsTimeDisplay()
    }

    fun onLongClickCopySpotNameText(): Boolean {
        // Empty names count as missing and the LanraZo name wins. True is returned in every case,
        // including when nothing is copied.
        val spotNameFromLanraZo = lanraZo.get()?.name.takeIf { it?.isEmpty() == false }
        val spotNameFromSpot = spot.get()?.name.takeIf { it?.isEmpty() == false }
        val spotName = spotNameFromLanraZo ?: spotNameFromSpot ?: return true
        mapStateController.copyText(spotName, R.string.spot_detail_copy_spot_name)
        return true
    }

    /**
     * A long press opens a new detail screen for a bare Spot holding only the pressed coordinate,
     * except in IC detail mode.
     */
    override fun onLongPressMap(coord: Coord) {
        if (isIcDetail.get()) return
        sendFirebaseAnalytics("地図長押しタップ")
        navigator?.showSpotDetail(Spot(coord = coord), true)
    }

    /**
     * Only the first tapped icon is used, converted to a Spot. An empty list does nothing.
     */
    override fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {
        if (isIcDetail.get()) return
        tappedIconList.firstOrNull()?.let {
            sendFirebaseAnalytics("他の地点アイコンタップ")
            navigator?.showSpotDetail(it.convert(), true)
        }
    }

    /**
     * Only the first scroll switches the sheet into scroll mode with the scrolling peek height.
     * Every scroll collapses the sheet, resets its content scroll and clears the exact-coordinate
     * selection and focus.
     */
    override fun onStartTouchScroll() {
        if (isScrollViewMode.get().not()) {
            isScrollViewMode.set(true)
            navigator?.setPeekHeight(R.dimen.spot_detail_bottom_sheet_map_scrolling_height)
        }
        navigator?.setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED)
        navigator?.clearBottomSheetContentsScrolling()
        selectedExactCoordIndex.set(INVALID_SELECTED_EXACT_COORD_INDEX)
        focusExactCoordMarker(null)
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        navigator?.showDefinedRegulation(item)
    }

    override fun onClickLiveCameraIcon(event: LiveCameraIconItem) {
        navigator?.showLiveCameraSpotDetail(event.liveCameraId)
    }

    override fun onClickOrbisIcon(event: OrbisIconItem) {
        navigator?.showOrbis(event)
    }

    override fun onClickPoliceTrapIcon(event: PoliceTrapIconItem) {
        navigator?.showPoliceTrap(event)
    }

    fun onClickShowAllTicket() {
        ticketAdapter.fullOpen(true)
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        navigator?.showTrafficRegulation(event)
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        navigator?.showTrafficCongestion(event)
    }

    /**
     * Only the discount parking balloon is handled here. Taps on other balloon types are ignored.
     */
    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.DISCOUNT_PARKING_SEARCH -> {
                hideDiscountParkingSearchBalloonTutorialIfNeed()
            }
            else -> {
            }
        }
    }

    override fun onUpdateTrafficTime(date: Date) {
        vicsTime.set(date)
    }

    /**
     * Mirrors updateParkAndRideRouteIfNeed and removes the same overlay and marker objects. It
     * does nothing when park-and-ride is off, and the route overlays stay when totalRoute is null.
     */
    fun removeParkAndRideRouteIfNeed() {
        if (isShowParkAndRideRoute) {
            mapStateController.removeStartMarker()
            mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(totalGoalMarker)
            totalRoute?.let {
                it.carRoute?.let { route ->
                    mapStateController.removeRouteOverlay(route)
                }
                it.transportRoute?.let { route ->
                    mapStateController.removeRouteOverlay(route)
                }
                it.walkRoute?.let { route ->
                    mapStateController.removeRouteOverlay(route)
                }
                it.trainStartMarker?.let { marker ->
                    mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker)
                }
                it.trainEndMarker?.let { marker ->
                    mapStateController.mapAPIs.mapContext.getNTMap().removeMarker(marker)
                }
            }
        }
    }

    /**
     * Removes what this screen drew and restores the cursor mute saved in init. For route results
     * the route and start marker are also cleared, and the in-out IC data is saved before those
     * markers are removed, so initMapCondition can add them back.
     */
    fun restoreMapCondition() {
        mapStateController.apply {
            removeSpotDetailMarker()
            removeSpotExactCoordMarkers()
            removeParentSpotMarkers()
            previousCursorMute?.let {
                mapStateController.setCursorMute(it)
            }

            if (fromType == SpotDetailFromType.ROUTE_RESULT) {
                clearRoute()
                removeStartMarker()
                // The cast throws ClassCastException for any marker of this type that is not an
                // InOutIcMarker.
                backUpIcInOutMarkerInfoList = getMarkersByType(MarkerLayerCategory.ROUTE_RESULT_IN_OUT_IC)
                    .map { (it as InOutIcMarker).inOutIc }
                    .toList()
                removeInOutIcMarkers()
            }
        }
        removeParkAndRideRouteIfNeed()
    }

    /**
     * Shares spotDetailDisposable with searchSpotDetail, so starting this search cancels a pending
     * detail load. The first result gets its distance from the current spot and that spot added as
     * a parent, and is then opened. An empty result or an error opens nothing.
     */
    fun searchAndShowSpotDetail(spotCode: String) {
        val addParams = SearchSpotAddParams.createSpotDetailDefaultAddParams(memberUseCase.isMember())
        DisposableUtil.dispose(spotDetailDisposable)
        spotDetailDisposable = useCase.searchSpotDetailList(addParams, spotCode)
            .subscribe({
                it.firstOrNull()?.also { parkingSpot ->
                    val currentSpot = spot.get()
                    currentSpot?.let { spot ->
                        parkingSpot.distance = parkingSpot.coord.distanceBetween(spot.coord)
                        parkingSpot.parentSpotList.add(spot)
                    }
                }?.let { spot ->
                    navigator?.showSpotDetail(spot, false)
                }
            }, {
            })
    }

    /**
     * The region holds every exact coordinate and parent spot coordinate, and originalSpot.coord
     * is passed separately. With neither present, only the spot itself is fitted.
     */
    fun setMapRegion() {
        val region = mutableListOf<Coord>()
        exactCoords.get()?.map { it.coord }?.let {
            region.addAll(it)
        }

        originalSpot.parentSpotList.forEach {
            region.add(it.coord)
        }
        navigator?.setMapRegionWithOtherCoords(originalSpot.coord, region)
    }

    /**
     * During dragging and settling the current value is kept. Expanded and half-expanded show the
     * ad only to non-members, and every other state hides it.
     */
    fun updateAdVisibleState() {
        when (currentBottomSheetState.get()) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING -> {
                isAdVisible.set(isAdVisible.get())
            }
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                isAdVisible.set(memberUseCase.isMember().not())
            }
            else -> {
                isAdVisible.set(false)
            }
        }
    }

    /**
     * While traffic info is shown, the last time is kept and enabled. Otherwise the time is
     * cleared and disabled.
     */
    fun updateVicsTimeDisplay() {
        if (mapStateController.isTrafficInfoShown()) {
            vicsTimeEnabled.set(true)
        } else {
            vicsTime.set(null)
            vicsTimeEnabled.set(false)
        }
    }

    /**
     * Stores null when no saved entry matches, which makes the next onClickLanraZo register rather
     * than edit.
     */
    fun applyLanraZoInfo() {
        lanraZo.set(getLanraZoByKeyOrNameOrCoord())
    }

    /**
     * A null action sends nothing. Every event goes under one fixed category string with the
     * action as its label.
     */
    internal fun sendFirebaseAnalytics(action: String?) {
        if (action == null) {
            return
        }
        FirebaseEventLogger.sendEvent("地点詳細v7", action)
    }

    companion object {
        /**
         * mapSpotDetailResult returns mapper(value). Each helper below calls callback(value) once
         * and drops its result.
         */
        @JvmStatic
        fun <T, R> mapSpotDetailResult(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> forwardToFunction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> forwardToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> subscribeAccept(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> notifyRegisterResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> handleRegisterResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeFunction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> handleStartAdd(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The completion of insertHistory's and settingRouteSpot's requests: do nothing. */
        @JvmStatic
        fun runAction() { /* do nothing */ }

        @JvmStatic
        fun <T> deliverSpotUpdate(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> deliverSpotAction(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> deliverSpotDetail(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDetailResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSpotDetail(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptSpotSelect(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeListener(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> relayToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptEvent(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchUpdate(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeHandler(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> passToCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        // 選択地点のインデックスはリストの先頭を示す0以上となるので、それ未満のいずれか (負数) で無効と判断
        private const val INVALID_SELECTED_EXACT_COORD_INDEX = -1
        /**
         * Passed as the maximum number of cameras in searchAroundLiveCamera.
         */
        private const val LIVE_CAMERA_SEARCH_LIMIT = 5
        /**
         * Evaluates to 5000 and is passed as the radius argument of the live camera search.
         */
        private const val LIVE_CAMERA_SEARCH_RADIUS = 5 * 1_000
    }
}
