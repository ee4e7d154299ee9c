/*
 * Forwards map events from the map layer to whichever OnMapEventHandler handler() returns at the
 * moment each event arrives. An implementer supplies only handler(). Each override here looks up
 * that target afresh and passes its argument through unchanged, so changing what handler() returns
 * redirects later events without re-registering anything. When handler() returns null, the event
 * is dropped: nothing is queued, replayed or reported, and no override returns a value a caller
 * could check. No state is kept here, so events reach the target in the order the caller invokes
 * them.
 */
package com.sysazo.local.navitimedrive.presentation

import map.callout.EventTrafficCallout
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraIconItem
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty
import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData
import app.geo.LocationFix
import app.map.types.TrackingMode
import java.util.Date

/**
 * Because these are default methods, a class can implement this interface, override only
 * handler(), and inherit forwarding for every event below unless it overrides one to intercept it.
 */
interface OnMapEventHandlerDelegator : OnMapEventHandler {
    /**
     * Called once per forwarded event, so it may return different targets over time; returning
     * null mutes all events until it returns a handler again.
     */
    fun handler(): OnMapEventHandler?

    override fun onSingleTapMap() {
        handler()?.onSingleTapMap()
    }

    /**
     * The long-pressed coordinate is passed on as is; no conversion or validation happens here.
     */
    override fun onLongPressMap(coord: Coord) {
        handler()?.onLongPressMap(coord)
    }

    /**
     * Route long presses and route taps (onClickRoute) carry the same RouteTouchEvent type but go
     * to separate callbacks, so the target can tell which gesture occurred.
     */
    override fun onLongPressRoute(event: RouteTouchEvent) {
        handler()?.onLongPressRoute(event)
    }

    /**
     * The list of icons under the tap is forwarded even when it is empty or holds several
     * overlapping icons; choosing among them is left to the target.
     */
    override fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {
        handler()?.onSingleTapMapIcon(tappedIconList)
    }

    override fun onClickSpotPinMarker(spot: Spot) {
        handler()?.onClickSpotPinMarker(spot)
    }

    override fun onClickSpotExactCoordMarker(exactCoord: ExactCoord) {
        handler()?.onClickSpotExactCoordMarker(exactCoord)
    }

    override fun onClickSapaMarker(event: Sapa) {
        handler()?.onClickSapaMarker(event)
    }

    override fun onClickParkingMarker(event: Spot) {
        handler()?.onClickParkingMarker(event)
    }

    override fun onClickShadeParkingMarker(spot: Spot) {
        handler()?.onClickShadeParkingMarker(spot)
    }

    override fun onClickExistParkingAroundGoalMarker() {
        handler()?.onClickExistParkingAroundGoalMarker()
    }

    override fun onClickEventTrafficMarker(event: EventTrafficCallout) {
        handler()?.onClickEventTrafficMarker(event)
    }

    override fun onClickDetourRouteMarker(point: DetourPoint) {
        handler()?.onClickDetourRouteMarker(point)
    }

    override fun onClickGasIconMarker(spot: Spot) {
        handler()?.onClickGasIconMarker(spot)
    }

    override fun onClickGasIconCallOut(spot: Spot) {
        handler()?.onClickGasIconCallOut(spot)
    }

    override fun onClickRoadMarker(highwayProperty: HighwayProperty) {
        handler()?.onClickRoadMarker(highwayProperty)
    }

    override fun onClickReserveParkingCallOut() {
        handler()?.onClickReserveParkingCallOut()
    }

    override fun onClickLiveCameraIcon(event: LiveCameraIconItem) {
        handler()?.onClickLiveCameraIcon(event)
    }

    override fun onUpdateTrafficTime(date: Date) {
        handler()?.onUpdateTrafficTime(date)
    }

    override fun onClickTrafficIcon(event: TrafficRegulationItem) {
        handler()?.onClickTrafficIcon(event)
    }

    override fun onClickPoliceTrapIcon(event: PoliceTrapIconItem) {
        handler()?.onClickPoliceTrapIcon(event)
    }

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) {
        handler()?.onClickDefinedRegulation(item)
    }

    override fun onClickOrbisIcon(event: OrbisIconItem) {
        handler()?.onClickOrbisIcon(event)
    }

    override fun onClickLiveCameraRouteIcon(id: String) {
        handler()?.onClickLiveCameraRouteIcon(id)
    }

    override fun onClickInOutIcMarker(ic: RouteInOutIc) {
        handler()?.onClickInOutIcMarker(ic)
    }

    override fun onClickICMarker(event: ICSelectEvent) {
        handler()?.onClickICMarker(event)
    }

    override fun onClickRoutePointICMarker(event: RoutePointICSelectEvent) {
        handler()?.onClickRoutePointICMarker(event)
    }

    /**
     * The index is forwarded without any range check against the route shapes, so the target must
     * validate it.
     */
    override fun onClickParkAndRideRouteShape(index: Int) {
        handler()?.onClickParkAndRideRouteShape(index)
    }

    override fun onClickScrollCursor(event: ScrollCursorTapEvent) {
        handler()?.onClickScrollCursor(event)
    }

    override fun onClickTravelPopularSpotMarker(popularSpot: TravelPopularSpotType) {
        handler()?.onClickTravelPopularSpotMarker(popularSpot)
    }

    override fun onClickTravelPresentSpotMarker(presentSpot: CheckInRallySpotData) {
        handler()?.onClickTravelPresentSpotMarker(presentSpot)
    }

    override fun onClickTravelCheckInSpotMarker(checkInSpot: CheckInRallySpotData) {
        handler()?.onClickTravelCheckInSpotMarker(checkInSpot)
    }

    override fun onClickTravelCouponMarker(couponList: CouponList) {
        handler()?.onClickTravelCouponMarker(couponList)
    }

    /**
     * Like the click callbacks, this only forwards the live camera list; nothing is drawn here,
     * and an empty list is passed on too.
     */
    override fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {
        handler()?.showAvailableLiveCameraIcon(liveCameraList)
    }

    /**
     * Position and tracking-mode changes may arrive often; each one costs a handler() lookup, and
     * a null result drops that update without caching it for later.
     */
    override fun onChangeMapPosition(mapPosition: LocationFix) {
        handler()?.onChangeMapPosition(mapPosition)
    }

    override fun onChangeTrackingMode(trackingMode: TrackingMode) {
        handler()?.onChangeTrackingMode(trackingMode)
    }

    override fun onClickTrafficLine(event: TrafficCongestionItem) {
        handler()?.onClickTrafficLine(event)
    }

    override fun onClickRoadShape(event: RoadProperty) {
        handler()?.onClickRoadShape(event)
    }

    /**
     * Lifecycle signals such as initialization start and first draw are lost if handler() is null
     * when they fire, since nothing is replayed once a handler appears.
     */
    override fun onStartInitialize() {
        handler()?.onStartInitialize()
    }

    override fun onClickMemberFilterGasIconCallOut(spot: Spot) {
        handler()?.onClickMemberFilterGasIconCallOut(spot)
    }

    override fun onClickMemberFilterGasIconMarker(spot: Spot) {
        handler()?.onClickMemberFilterGasIconMarker(spot)
    }

    override fun onClickRoute(event: RouteTouchEvent) {
        handler()?.onClickRoute(event)
    }

    override fun onDoneFirstDraw() {
        handler()?.onDoneFirstDraw()
    }

    override fun onStartTouchScroll() {
        handler()?.onStartTouchScroll()
    }

    override fun onStartLongPressScroll() {
        handler()?.onStartLongPressScroll()
    }

    override fun onClickMyLocation() {
        handler()?.onClickMyLocation()
    }
}
