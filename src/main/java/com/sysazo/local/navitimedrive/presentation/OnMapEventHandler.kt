/*
 * Declares callbacks for map interaction: camera position changes, scroll and long-press gestures,
 * tracking-mode switches, and taps or long presses on markers, callouts, routes, road shapes,
 * traffic and camera icons. Each member has an empty default body, so an implementer overrides
 * only the events it needs and every other event is ignored.
 */
package com.sysazo.local.navitimedrive.presentation

import app.geo.LocationFix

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

import map.callout.EventTrafficCallout

import java.util.Date

import app.map.types.TrackingMode

interface OnMapEventHandler {
    fun onChangeMapPosition(mapPosition: LocationFix) {}
    fun onStartTouchScroll() {}
    fun onStartLongPressScroll() {}
    fun onChangeTrackingMode(trackingMode: TrackingMode) {}
    fun onClickMyLocation() {}
    fun onClickEventTrafficMarker(event: EventTrafficCallout) {}
    fun onClickICMarker(event: ICSelectEvent) {}
    fun onClickExistParkingAroundGoalMarker() {}
    fun onClickRoutePointICMarker(event: RoutePointICSelectEvent) {}
    fun onClickSpotPinMarker(spot: Spot) {}
    /**
     * Takes the same Spot type as the other spot markers, so which marker was hit is known only
     * from which method is called, not from the argument.
     */
    fun onClickParkingMarker(event: Spot) {}
    fun onClickShadeParkingMarker(spot: Spot) {}
    /**
     * The marker, callout and member-filter variants for gas icons all receive a Spot; the method
     * choice is what separates them.
     */
    fun onClickGasIconMarker(spot: Spot) {}
    fun onClickMemberFilterGasIconMarker(spot: Spot) {}
    fun onClickGasIconCallOut(spot: Spot) {}
    fun onClickMemberFilterGasIconCallOut(spot: Spot) {}
    fun onClickSpotExactCoordMarker(exactCoord: ExactCoord) {}
    fun onClickTravelCouponMarker(couponList: CouponList) {}
    /**
     * Check-in and present markers share CheckInRallySpotData, so separate methods keep the two
     * cases apart.
     */
    fun onClickTravelCheckInSpotMarker(checkInSpot: CheckInRallySpotData) {}
    fun onClickTravelPresentSpotMarker(presentSpot: CheckInRallySpotData) {}
    fun onClickTravelPopularSpotMarker(popularSpot: TravelPopularSpotType) {}
    fun onClickReserveParkingCallOut() {}
    fun onClickSapaMarker(event: Sapa) {}
    /**
     * Click and long press on a route carry the same RouteTouchEvent; only the method name tells
     * the gesture.
     */
    fun onClickRoute(event: RouteTouchEvent) {}
    fun onLongPressRoute(event: RouteTouchEvent) {}
    fun onClickRoadMarker(highwayProperty: HighwayProperty) {}
    fun onClickRoadShape(event: RoadProperty) {}
    fun onClickTrafficLine(event: TrafficCongestionItem) {}
    fun onClickTrafficIcon(event: TrafficRegulationItem) {}
    fun onDoneFirstDraw() {}
    fun onClickInOutIcMarker(ic: RouteInOutIc) {}
    fun onClickScrollCursor(event: ScrollCursorTapEvent) {}
    fun onUpdateTrafficTime(date: Date) {}
    fun onLongPressMap(coord: Coord) {}
    fun onClickLiveCameraIcon(event: LiveCameraIconItem) {}
    fun onClickDetourRouteMarker(point: DetourPoint) {}
    /**
     * Named as an action rather than an event, yet, like the rest, it returns nothing and does
     * nothing by default.
     */
    fun showAvailableLiveCameraIcon(liveCameraList: List<NTGpInfo.NTLiveCameraInfo>) {}
    fun onStartInitialize() {}
    fun onSingleTapMap() {}
    fun onClickDefinedRegulation(item: DefinedRegulationItem) {}
    /**
     * Gets only a String id, unlike onClickLiveCameraIcon, which receives a whole
     * LiveCameraIconItem.
     */
    fun onClickLiveCameraRouteIcon(id: String) {}
    /**
     * Takes a list, so several tapped icons can be delivered in one call.
     */
    fun onSingleTapMapIcon(tappedIconList: List<BaseMapIconItem>) {}
    fun onClickPoliceTrapIcon(event: PoliceTrapIconItem) {}
    fun onClickOrbisIcon(event: OrbisIconItem) {}
    /**
     * The shape is identified only by an Int index, so its meaning depends on the caller's
     * ordering of shapes.
     */
    fun onClickParkAndRideRouteShape(index: Int) {}
}
