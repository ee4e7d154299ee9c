package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for sharp curve warnings ahead on the route. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class SharpCurveAlertViewModel : GuidanceViewModel()
