/*
 * A no-argument action that, when invoked, resets the given controller's flood markers.
 */
package app.auto.map

class ShowFallbackAction(private val owner: FloodMarkerController) : () -> Unit {
    override fun invoke() {
        FloodMarkerController.resetFloodMarkers(owner)
    }
}
