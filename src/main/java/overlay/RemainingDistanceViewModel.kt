package overlay

import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the distance left to the goal. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class RemainingDistanceViewModel(navigator: MapNavigationView?) : GuidanceViewModel(navigator)
