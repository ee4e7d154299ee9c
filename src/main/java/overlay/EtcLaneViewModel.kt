package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the ETC lanes of the next toll gate. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class EtcLaneViewModel : GuidanceViewModel()
