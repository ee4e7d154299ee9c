package overlay

import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the arrival time at the goal. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class ArrivalTimeViewModel(navigator: MapNavigationView?) : GuidanceViewModel(navigator)
