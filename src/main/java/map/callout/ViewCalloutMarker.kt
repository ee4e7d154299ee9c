/*
 * Base for markers drawn from a bitmap icon whose callout view comes from the subclass. The view
 * is created, attached, positioned (above unless given) and shown during construction, before any
 * subclass initializer runs.
 */
package map.callout

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.map.types.CalloutPosition
import com.sysazo.components.common.location.NTGeoLocation

abstract class ViewCalloutMarker(
    context: Context,
    markerType: MapIconType,
    location: NTGeoLocation,
    iconBitmap: Bitmap? = null,
    calloutPosition: CalloutPosition? = null
) : MapMarker(context, markerType, iconBitmap, location) {

    val calloutView: View = createCalloutView().also { 
        callout = it
        setCalloutPosition(calloutPosition ?: CalloutPosition.ABOVE)
        showCallout()
    }

    abstract fun createCalloutView(): View
}
