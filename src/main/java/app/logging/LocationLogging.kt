/*
 * Declares manual location logging. The second argument defaults to 1000 and the location defaults
 * to null, which LocationLogger ignores.
 */
package app.logging

import android.content.Context
import com.sysazo.components.common.location.NTGeoLocation

interface LocationLogging {
    fun loggingManually(
        context: Context,
        speed: Int = 1000,
        location: NTGeoLocation? = null,
        z: Boolean
    )
}
