package overlay

import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for weather warnings along the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class WeatherAlertViewModel(navigator: MapNavigationView?) : GuidanceViewModel(navigator)
