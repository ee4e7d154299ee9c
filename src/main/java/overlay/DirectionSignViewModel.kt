package overlay

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the direction sign of the next guide point. It gets the guidance events from SoldaVioFragment through the
 * hooks of [GuidanceViewModel].
 */
class DirectionSignViewModel : GuidanceViewModel()
