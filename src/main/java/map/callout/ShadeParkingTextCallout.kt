/*
 * Shade-parking marker whose icon depends on whether the spot is reserve parking, with a text
 * callout below that names the building type. It overlaps rather than being culled. Hourly
 * visibility follows the same rules as ShadeParkingCallout.
 */
package map.callout

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.map.types.OverlapMode
import app.util3.toGeoLocation

import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.parking.ParkingBuildingType
import com.sysazo.local.navitimedrive.data.parking.ParkingShadeTime
import com.sysazo.map.manager.marker.widget.ShadeParkingOutlineTextView

/**
 * Reserve parking gets map_icon_0805002001 and every other spot gets map_icon_0805001.
 */
class ShadeParkingTextCallout(context: Context, val parking: Spot, zoomRange: Float? = null) : IconCalloutMarker(context, MapIconType.SHADE_PARKING_TYPE, parking.coord.toGeoLocation(), if (parking.isReserveParking()) R.drawable.map_icon_0805002001 else R.drawable.map_icon_0805001) {

    var buildingType = parking.parkingBuildingType

    init {
        calloutPosition = CalloutPosition.BELOW
        calloutCullingType = OverlapMode.OVERLAP
        // With no building type, the text view keeps whatever its layout defines.
        buildingType?.let {
            // Assigning the result to a non-null type makes a missing view throw at this line.
            val textView: ShadeParkingOutlineTextView = calloutView.findViewById(R.id.shade_parking_callout_text)
            textView.text = context.getText(it.iconTextResId)
        }
        // A null argument keeps the inherited zoom range. Otherwise the range runs from the given
        // level to ZOOM_MAX_LEVEL.
        zoomRange?.let {
            this.zoomRange = NTZoomRange(it, MapConfig.ZOOM_MAX_LEVEL)
        }
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_shade_parking_text_callout, null)
    }

    /**
     * Solid, underground and machine buildings, and hours with no ParkingShadeTime, keep their
     * current visibility. Otherwise the marker shows only if the spot's tag ids include that
     * hour's tagId. Null tags hide it.
     */
    fun updateVisibilityByHour(hour: Int) {
        when (buildingType) {
            ParkingBuildingType.SOLID,
            ParkingBuildingType.UNDERGROUND,
            ParkingBuildingType.MACHINE -> return
            else -> Unit
        }
        val shadeTime = ParkingShadeTime.findByHour(hour) ?: return
        val condition = parking.spotTags?.map { it.id }?.contains(shadeTime.tagId) ?: false
        isVisible = condition
    }

}
