/*
 * Sends a tapped callout to the one mapEventListener handler that matches its concrete marker
 * type, then tells the current map state about the click. Kotlin's when tries the branches top to
 * bottom and takes the first match, so if one marker class extends another, the branch order
 * decides which handler runs. A marker of no listed type skips the listener and reaches only the
 * state.
 */
package app.map2

import app.map.marker.Marker
import com.sysazo.local.navitimedrive.presentation.ICSelectEvent
import com.sysazo.local.navitimedrive.presentation.RoutePointICSelectEvent
import listeners.CalloutClickListener
import map.callout.EventTrafficCallout
import map.callout.ExistParkingAroundGoalCallout
import map.callout.GasPriceCallout
import map.callout.GasPriceMarker
import map.callout.HighwayMarker
import map.callout.IcChangeMarker
import map.callout.IcMarker
import map.callout.ReserveParkingCallout
import map.callout.SpotExactCoordCallout
import map.callout.shouldShowIcon

/**
 * コールアウトのクリックを mapEventListener へ振り分ける。
 */
internal class CalloutClickRouter(val mapHost: MapStateController) : CalloutClickListener {

    override fun onCalloutClick(marker: Marker) {
        when (marker) {
            is HighwayMarker -> mapHost.mapEventListener.onClickRoadMarker(marker.property)
            is IcChangeMarker -> mapHost.mapEventListener.onClickRoutePointICMarker(RoutePointICSelectEvent(marker.ic, marker.outbound))
            is IcMarker -> mapHost.mapEventListener.onClickICMarker(ICSelectEvent(marker.ic, marker.outbound, shouldShowIcon(marker)))
            is ExistParkingAroundGoalCallout -> mapHost.mapEventListener.onClickExistParkingAroundGoalMarker()
            is ReserveParkingCallout -> mapHost.mapEventListener.onClickReserveParkingCallOut()
            is GasPriceCallout -> mapHost.mapEventListener.onClickGasIconCallOut(marker.spot)
            is GasPriceMarker -> mapHost.mapEventListener.onClickMemberFilterGasIconCallOut(marker.spot)
            is SpotExactCoordCallout -> mapHost.mapEventListener.onClickSpotExactCoordMarker(marker.exactCoord)
            is EventTrafficCallout -> mapHost.mapEventListener.onClickEventTrafficMarker(marker)
        }
        // This runs after the when, whichever branch matched, so the state sees every callout
        // click, including those of unmatched types.
        mapHost.currentState.onCalloutClick(marker)
    }
}
