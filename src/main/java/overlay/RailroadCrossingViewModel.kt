package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for railroad crossings ahead on the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class RailroadCrossingViewModel : GuidanceViewModel()
