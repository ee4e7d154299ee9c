/*
 * Parking spot marker. Its icon is a bitmap rendered from a layout, with a status badge when
 * useIcon is set. Its callout, placed to the right, shows the spot name and may overlap others. A
 * non-null zoomFrom limits visibility to the range from that zoom up to the map maximum.
 * applyCallout later rescales the marker and swaps between the normal and large callout layouts
 * depending on selection.
 */
package map.callout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.map.types.OverlapMode
import app.util3.toGeoLocation
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig

class ParkingMarker(context: Context, val spot: Spot, zoomFrom: Float? = null, useIcon: Boolean) : ViewCalloutMarker(context, MapIconType.PARKING, spot.coord.toGeoLocation(), createIcon(context, spot, useIcon)) {
    init {
        calloutPosition = CalloutPosition.RIGHT_OF
        calloutCullingType = OverlapMode.OVERLAP
        // calloutView was set by the superclass constructor through createCalloutView.
        calloutView!!.findViewById<TextView>(R.id.parking_callout_text)!!.text = spot.name
        updateCallout()
        // With a null zoomFrom the zoom range is left as it was.
        zoomFrom?.let { zoomRange = NTZoomRange(it, MapConfig.ZOOM_MAX_LEVEL) }
    }

    override fun createCalloutView(): View =
        LayoutInflater.from(mContext).inflate(R.layout.widget_parking_text_callout, null)

    fun applyCallout(scale: Float, isSelected: Boolean) {
        setScale(scale)
        // A fresh view replaces the callout, but calloutView still refers to the view created at
        // construction.
        callout = if (isSelected) {
            LayoutInflater.from(mContext).inflate(R.layout.widget_parking_text_callout_large, null)
        } else {
            LayoutInflater.from(mContext).inflate(R.layout.widget_parking_text_callout, null)
        }
        // The name is set again because the newly inflated layout does not carry it.
        callout?.findViewById<TextView>(R.id.parking_callout_text)?.text = spot.name
        updateCallout()
    }

    companion object {
        // Renders the parking icon layout, optionally with its status badge, into a bitmap
        private fun createIcon(context: Context, spot: Spot, useIcon: Boolean): Bitmap {
            val iconView = LayoutInflater.from(context).inflate(R.layout.widget_parking_icon, null)
            if (useIcon) {
                // A missing status code is looked up as an empty string. A null or unlisted status
                // type leaves the layout's default badge image in place.
                val parkingStatusType = ParkingStatusType.findByString(spot.parkingStatus()?.code ?: "")
                val iconRes = parkingStatusType?.let {
                    when (it) {
                        ParkingStatusType.EMPTY -> R.drawable.map_icon_info_empty
                        ParkingStatusType.FULL -> R.drawable.map_icon_info_full
                        ParkingStatusType.RUSH -> R.drawable.map_icon_info_busy
                        else -> null
                    }
                }
                iconRes?.let { iconView.findViewById<ImageView>(R.id.parking_status)?.setImageResource(it) }
            }
            // measure(0, 0) passes UNSPECIFIED specs, so the view takes its natural size. That
            // size is then laid out and used for the bitmap.
            iconView.measure(0, 0)
            iconView.layout(0, 0, iconView.measuredWidth, iconView.measuredHeight)
            return Bitmap.createBitmap(iconView.measuredWidth, iconView.measuredHeight, Bitmap.Config.ARGB_8888).apply {
                iconView.draw(Canvas(this))
            }
        }
    }
}
