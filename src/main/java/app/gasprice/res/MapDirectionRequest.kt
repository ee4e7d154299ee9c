/*
 * Pairs a base URL string with a MapDirection as one immutable value.
 */
package app.gasprice.res

import com.sysazo.local.navitimedrive.data.MapDirection

class MapDirectionRequest(
    @JvmField val baseUrl: String,
    @JvmField val direction: MapDirection
)
