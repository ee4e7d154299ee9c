package drive.navigation

import app.navigation2.NavigationController

/**
 * Function-object adapter forwarding to clearRoute (which removes the flood markers) wherever a
 * () -> Unit is expected.
 */
class ClearFloodMarkerRef(private val receiver: NavigationController) : () -> Unit {
    override fun invoke() {
        receiver.clearRoute()
    }
}
