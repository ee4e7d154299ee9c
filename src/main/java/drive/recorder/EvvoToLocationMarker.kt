/*
 * Drive-recorder marker drawn with the red car-arrow icon; its tag is this class's fully qualified
 * name, shared by every instance.
 */
package drive.recorder

import android.content.Context
import com.sysazo.local.navitimedrive.R
import com.sysazo.components.common.location.NTGeoLocation

class EvvoToLocationMarker(context: Context, direction: Float, location: NTGeoLocation) : AbstractMarker(context, className, R.drawable.car_arrow_red, location, direction) {

    companion object {
        val className = EvvoToLocationMarker::class.java.name
    }
}
