/*
 * Base for markers whose icon is invisible by default and whose callout view is supplied by the
 * subclass. Construction builds that view, attaches it, applies an optional press colour, sets the
 * position (above unless given) and shows it.
 */
package map.callout

import android.content.Context
import android.view.View
import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import com.sysazo.components.common.location.NTGeoLocation

abstract class IconCalloutMarker(
    context: Context,
    markerType: MapIconType,
    location: NTGeoLocation,
    iconResId: Int? = null,
    calloutPosition: CalloutPosition? = null
) : MapMarker(context, markerType, iconResId ?: R.drawable.invisible_icon_resource, location) {

    /**
     * The initializer runs inside this constructor, before any subclass initializer. Overrides of
     * createCalloutView and getPressedColorId therefore see subclass properties still unassigned.
     */
    val calloutView: View = createCalloutView().also { 
        callout = it
        getPressedColorId()?.let { colorId -> 
            setCalloutPressColor(androidx.core.content.ContextCompat.getColor(mContext, colorId))
        }
        setCalloutPosition(calloutPosition ?: CalloutPosition.ABOVE)
        showCallout()
    }

    abstract fun createCalloutView(): View

    /**
     * A null return leaves the callout without a press colour.
     */
    open fun getPressedColorId(): Int? = null
}
