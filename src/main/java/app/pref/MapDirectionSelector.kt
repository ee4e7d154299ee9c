/*
 * Maps any string to the map direction currently stored in MapSettings. The argument is not used.
 */
package app.pref

import com.sysazo.local.navitimedrive.data.MapDirection

internal class MapDirectionSelector(
    private val settings: MapSettings
) : Function1<String, MapDirection> {

    override fun invoke(predict: String): MapDirection {
        return settings.getDirection()
    }
}
