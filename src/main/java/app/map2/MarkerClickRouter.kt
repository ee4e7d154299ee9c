/*
 * Sends a selected map marker to the mapEventListener handler for its concrete type, passing the
 * data that handler needs, such as the spot, IC, coupon list or detour point. Unlike the callout
 * router, it does not forward the click to the current map state, and a marker of no listed type
 * is ignored. Branches are tried top to bottom and the first match wins, so a subclass listed
 * below its parent would never reach its own branch.
 */
package app.map2

import app.map.marker.Marker
import com.sysazo.local.navitimedrive.presentation.ICSelectEvent
import com.sysazo.local.navitimedrive.presentation.RoutePointICSelectEvent
import listeners.MapItemListener
import map.callout.GasPriceCallout
import map.callout.GasPriceMarker
import map.callout.HighwayMarker
import map.callout.IcChangeMarker
import map.callout.IcMarker
import map.callout.ParkingMarker
import map.callout.SapaCallout
import map.callout.SpotExactCoordCallout
import map.callout.SpotPinMarker
import map.callout.ShadeParkingCallout
import map.callout.ShadeParkingTextCallout
import map.callout.DetourPointMarker
import map.callout.RouteInOutIcMarker
import map.callout.CouponMarker
import map.callout.PopularSpotMarker
import map.callout.CheckInSpotMarker
import map.callout.TravelPresentSpotMarker
import map.callout.EventTrafficCallout
import map.callout.shouldShowIcon

/**
 * 地図上のマーカーのクリックを mapEventListener へ振り分ける。
 */
internal class MarkerClickRouter(val mapHost: MapStateController) : MapItemListener {

    /**
     * Gas price callouts and markers go to the IconMarker handlers here, while the callout router
     * sends the same types to the CallOut handlers, so the handler depends on which listener
     * fired.
     */
    override fun onMapItemSelected(marker: Marker) {
        // Both shade parking classes share onClickShadeParkingMarker with their parking value, and
        // the two IC branches build new event objects, the IcMarker one also carrying
        // shouldShowIcon(marker).
        when (marker) {
            is HighwayMarker -> mapHost.mapEventListener.onClickRoadMarker(marker.property)
            is IcChangeMarker -> mapHost.mapEventListener.onClickRoutePointICMarker(RoutePointICSelectEvent(marker.ic, marker.outbound))
            is IcMarker -> mapHost.mapEventListener.onClickICMarker(ICSelectEvent(marker.ic, marker.outbound, shouldShowIcon(marker)))
            is ParkingMarker -> mapHost.mapEventListener.onClickParkingMarker(marker.spot)
            is GasPriceCallout -> mapHost.mapEventListener.onClickGasIconMarker(marker.spot)
            is GasPriceMarker -> mapHost.mapEventListener.onClickMemberFilterGasIconMarker(marker.spot)
            is SpotPinMarker -> mapHost.mapEventListener.onClickSpotPinMarker(marker.spot)
            is SpotExactCoordCallout -> mapHost.mapEventListener.onClickSpotExactCoordMarker(marker.exactCoord)
            is SapaCallout -> mapHost.mapEventListener.onClickSapaMarker(marker.sapa)
            is CouponMarker -> mapHost.mapEventListener.onClickTravelCouponMarker(marker.couponList)
            is PopularSpotMarker -> mapHost.mapEventListener.onClickTravelPopularSpotMarker(marker.popularSpot)
            is CheckInSpotMarker -> mapHost.mapEventListener.onClickTravelCheckInSpotMarker(marker.checkInSpot)
            is TravelPresentSpotMarker -> mapHost.mapEventListener.onClickTravelPresentSpotMarker(marker.presentSpot)
            is RouteInOutIcMarker -> mapHost.mapEventListener.onClickInOutIcMarker(marker.inOutIc)
            is DetourPointMarker -> mapHost.mapEventListener.onClickDetourRouteMarker(marker.point)
            is ShadeParkingCallout -> mapHost.mapEventListener.onClickShadeParkingMarker(marker.parking)
            is ShadeParkingTextCallout -> mapHost.mapEventListener.onClickShadeParkingMarker(marker.parking)
            is EventTrafficCallout -> mapHost.mapEventListener.onClickEventTrafficMarker(marker)
        }
    }
}
