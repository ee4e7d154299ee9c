/*
 * Turns traffic off, records the tab, and stops navigation on the map view when one exists and is
 * navigating.
 */
package app.callbacks2

class MapVisibilityLambda(private val viewModel: StartUpViewModel) {
    operator fun invoke(state: Int) {
        viewModel.isTrafficEnabled.set(false)
        viewModel.currentTab.set(state)
        viewModel.mapView?.run {
            if (isNavigating()) {
                stopNavi()
            }
        }
    }
}
