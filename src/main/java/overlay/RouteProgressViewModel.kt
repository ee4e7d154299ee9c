package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the progress along the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class RouteProgressViewModel : GuidanceViewModel()
