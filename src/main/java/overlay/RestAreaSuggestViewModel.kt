package overlay

import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the suggestion to rest at a coming rest area. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class RestAreaSuggestViewModel(navigator: MapNavigationView?) : GuidanceViewModel(navigator)
