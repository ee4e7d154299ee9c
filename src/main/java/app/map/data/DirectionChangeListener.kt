package app.map.data

import com.sysazo.local.navitimedrive.data.MapDirection

/**
 * Receives a new map direction chosen with the compass button.
 */
interface DirectionChangeListener {
    fun changeMapDirection(direction: MapDirection)
}
