/*
 * Shade-parking marker whose callout holds a status icon (empty, full or busy) only when isParking
 * is true and the status maps to one of those three. In every other case the callout is hidden. A
 * caller can later pass an hour to updateVisibilityByHour, which shows or hides the whole marker
 * by whether the spot carries that hour's shade tag.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.util3.toGeoLocation

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingShadeTime

class ShadeParkingCallout(context: Context, val parking: Spot, zoomRange: Float? = null, isParking: Boolean) : IconCalloutMarker(context, MapIconType.SHADE_PARKING, parking.coord.toGeoLocation()) {

    /**
     * This is mutable and read by updateVisibilityByHour, so changing it changes which spots are
     * exempt from hourly hiding.
     */
    var buildingType = parking.parkingBuildingType

    init {
        if (isParking) {
            val parkingStatus = parking.parkingStatus()
            // A missing status becomes an empty string. Any result other than EMPTY, FULL or RUSH
            // gives null, which hides the callout.
            val status = parkingStatus?.code ?: ""
            when (ParkingStatusType.findByString(status)) {
                ParkingStatusType.EMPTY -> R.drawable.map_icon_info_empty
                ParkingStatusType.FULL -> R.drawable.map_icon_info_full
                ParkingStatusType.RUSH -> R.drawable.map_icon_info_busy
                else -> null
            }?.let { icon ->
                calloutView.findViewById<ImageView>(R.id.status)?.setImageResource(icon)
                // The position is set only when an icon was found. A hidden callout keeps the
                // inherited position.
                calloutPosition = CalloutPosition.OVER
            } ?: hideCallout()
        } else {
            hideCallout()
        }
        // The constructor parameter shadows the property, so this.zoomRange is needed. A null
        // value leaves the inherited range untouched.
        zoomRange?.let {
            this.zoomRange = NTZoomRange(it, MapConfig.ZOOM_MAX_LEVEL)
        }
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_shade_parking_callout, null)
    }

    /**
     * Solid, underground and machine buildings return early, and so does an hour with no
     * ParkingShadeTime, leaving visibility as it was. Otherwise the marker is visible only when
     * the spot's tag ids contain that shade time's tagId. For example, tags [A, B] against a tagId
     * of B show the marker.
     */
    fun updateVisibilityByHour(hour: Int) {
        when (buildingType) {
            ParkingBuildingType.SOLID,
            ParkingBuildingType.UNDERGROUND,
            ParkingBuildingType.MACHINE -> return
            else -> Unit
        }
        val shadeTime = ParkingShadeTime.findByHour(hour) ?: return
        // Null spotTags count as not tagged, which hides the marker.
        val condition = parking.spotTags?.map { it.id }?.contains(shadeTime.tagId) ?: false
        isVisible = condition
    }

}
