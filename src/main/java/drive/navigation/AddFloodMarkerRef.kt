package drive.navigation

import app.navigation2.NavigationController
import com.sysazo.local.navitimedrive.data.Coord

/**
 * Function-object adapter forwarding a coordinate and flag to moveToCoord (which adds a flood
 * marker there) wherever a (Coord, Boolean) -> Unit is expected.
 */
class AddFloodMarkerRef(private val receiver: NavigationController) : (Coord, Boolean) -> Unit {
    override fun invoke(coord: Coord, booleanValue: Boolean) {
        receiver.moveToCoord(coord, booleanValue)
    }
}
