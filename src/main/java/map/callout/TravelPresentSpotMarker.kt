/*
 * Marker for a check-in rally present spot: a small, non-draggable, clickable icon whose callout
 * loads the spot's image from its URL. It is visible from ZOOM_TABLE[8] up to the last zoom table
 * entry. Tapping a shown callout hides it.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.adapters.setImageUrl
import app.config.R
import app.map.marker.Marker
import app.map.types.CalloutPosition
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData

class TravelPresentSpotMarker(context: Context, val presentSpot: CheckInRallySpotData) :
    IconCalloutMarker(
        context,
        MapIconType.TRAVEL_PRESENT_SPOT_ICON,
        NTGeoLocation(presentSpot.position?.lat ?: 0, presentSpot.position?.lon ?: 0),
        R.drawable.map_icon_present_checkin
    ) {

    init {
        setDragable(false)
        scale = MapSpotSize.SMALL.scale
        isClickable = true
        setZoomRange(
            NTZoomRange(
                MapConfig.ZOOM_TABLE[8],
                MapConfig.ZOOM_TABLE.last()
            )
        )

        // Only callout clicks are handled; showing and position changes are ignored.
        setOnMarkerCalloutListener(object : Marker.CalloutListener {
            override fun onCalloutShow(marker: Marker) {
            }

            override fun onCalloutClick(marker: Marker) {
                if (isShowCallout)
                    hideCallout()
            }

            override fun onChangeCalloutPosition(marker: Marker, position: CalloutPosition) {
            }
        })

        // The image is loaded into the callout view while the marker is being built.
        setImageUrl(calloutView.findViewById<ImageView>(R.id.map_layout_rally_present_spot_callout_image),
            presentSpot.imageUrl)
    }

    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext)
            .inflate(R.layout.widget_travel_present_spot_callout, null)
    }
}
