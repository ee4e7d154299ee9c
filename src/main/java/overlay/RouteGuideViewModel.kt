package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the guidance along the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class RouteGuideViewModel : GuidanceViewModel()
