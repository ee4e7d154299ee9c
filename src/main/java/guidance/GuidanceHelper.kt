package guidance

import android.content.Context
import app.pref.LastLocationStore

/**
 * Process-wide holders for guidance. DriveApplication sets [locationStore] in onCreate; it is null
 * before that.
 */
object GuidanceHelper {

    @JvmStatic
    var locationStore: LastLocationStore? = null

    private const val UUID_PREFS = "device_uuid"
    private const val UUID_KEY = "uuid"

    /** The device's id as DeviceUuidManager stored it, or null when none is stored yet. */
    @JvmStatic
    fun getStoredUuid(context: Context): String? =
        context.getSharedPreferences(UUID_PREFS, Context.MODE_PRIVATE).getString(UUID_KEY, null)

    /** Stores the device's id for getStoredUuid. */
    @JvmStatic
    fun storeUuid(context: Context, uuid: String) {
        context.getSharedPreferences(UUID_PREFS, Context.MODE_PRIVATE).edit().putString(UUID_KEY, uuid).commit()
    }
}
