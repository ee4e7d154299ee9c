package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the next toll gate. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class TollGateViewModel : GuidanceViewModel()
