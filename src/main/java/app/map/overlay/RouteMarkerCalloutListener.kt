/*
 * Passes callout clicks on a marker to the owning RouteMarkerLayer's calloutListener, if one is
 * set, and ignores callout show and position-change events.
 */
package app.map.overlay

import app.map.marker.Marker
import app.map.types.CalloutPosition

internal class RouteMarkerCalloutListener(
    private val owner: RouteMarkerLayer
) : Marker.CalloutListener {

    override fun onCalloutShow(marker: Marker) {}

    override fun onCalloutClick(marker: Marker) {
        owner.calloutListener?.onCalloutClick(marker)
    }

    override fun onChangeCalloutPosition(marker: Marker, position: CalloutPosition) {}
}
