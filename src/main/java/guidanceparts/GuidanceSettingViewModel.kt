package guidanceparts

import app.navigation.display.GuidanceViewModel

/**
 * Guidance overlay part for the guidance settings shown during navigation. It gets the guidance
 * events from SoldaVioFragment through the hooks of [GuidanceViewModel].
 */
class GuidanceSettingViewModel : GuidanceViewModel()
