package guidance

import app.pref.LastLocationStore

/**
 * Process-wide holders for guidance. DriveApplication sets [locationStore] in onCreate; it is null
 * before that.
 */
object GuidanceHelper {

    @JvmStatic
    var locationStore: LastLocationStore? = null
}
