package guidanceparts

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the guidance information of the next guide point. It gets the
 * guidance events from SoldaVioFragment through the hooks of [GuidanceViewModel].
 */
class GuidanceInfoViewModel : GuidanceViewModel()
