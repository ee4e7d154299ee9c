package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for traffic information along the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class TrafficInfoViewModel : GuidanceViewModel()
