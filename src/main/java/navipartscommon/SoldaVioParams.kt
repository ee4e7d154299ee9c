package navipartscommon

import com.sysazo.local.navitimedrive.data.MapDirection

/**
 * What the host activity gives the map parts when they are made: the server the map contexts
 * load from, and the direction the map starts in.
 */
data class SoldaVioParams(
    val baseUrl: String,
    val direction: MapDirection,
)
