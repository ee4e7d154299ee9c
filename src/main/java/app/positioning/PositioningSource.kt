/*
 * Maps each location source to its log code and, for GPS, network and fused, to an Android
 * location provider name; fromProvider does the reverse lookup.
 */
package app.positioning

import android.location.LocationManager

internal enum class PositioningSource(val code: String, val provider: String?) {
    GPS("1", LocationManager.GPS_PROVIDER),
    NETWORK("2", LocationManager.NETWORK_PROVIDER),
    FIXED_SOUND("3", null),
    NFC("4", null),
    WIFI_TRIANGLE("5", null),
    BLE_TRIANGLE("6", null),
    WIFI_AND_DR("7", null),
    BLE_AND_DR("8", null),
    PDR("9", null),
    FUSED_LOCATION("12", "fused"),
    TIMEOUT_LATEST_LOCATION("13", null),
    UNKNOWN("99", null),
    ;

    companion object {
        @JvmStatic
        fun fromProvider(provider: String?): PositioningSource =
            provider?.let { name -> values().firstOrNull { it.provider == name } ?: UNKNOWN }
                ?: UNKNOWN
    }
}
