/*
 * Throttles manual location logging: a connection log is written only when the logging library is
 * enabled, enough time has passed and the position has moved far enough. The time span and
 * distance come from remote config, with separate time spans for highway and ordinary roads. The
 * last logged location and time live in the instance and change only when a log is actually
 * written.
 */
package app.logging

import android.content.Context
import android.database.CursorIndexOutOfBoundsException
import com.android.alog.AlogLib
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import app.dialog2.RemoteConfigReader
import java.util.Date

internal class LocationLogger : LocationLogging {
    val alogLib: AlogLib
    private var lastLocation: NTGeoLocation? = null
    private var lastLoggingTime: Long = 0L

    /**
     * requireNotNull makes construction fail when the library returns no instance.
     */
    init {
        val alogLib = AlogLib.getInstantce()
        requireNotNull(alogLib)
        this.alogLib = alogLib
    }

    override fun loggingManually(context: Context, type: Int, location: NTGeoLocation?, isHighway: Boolean) {
        if (location == null) {
            return
        }

        var enabled = false
        // Locks on this logger, the same object LoggingManager.enable locks, so the check never
        // overlaps an enable or disable.
        synchronized(this) {
            try {
                enabled = this.alogLib.isEnable(context)
            } catch (e: CursorIndexOutOfBoundsException) {
                // Treated as disabled.
            }
        }
        if (!enabled) {
            return
        }

        val now = Date().time
        val timeSpanKey = if (isHighway) RemoteConfigKey.ALOG_TIME_SPAN_HIGHWAY else RemoteConfigKey.ALOG_TIME_SPAN_ORDINARY
        // The config value is in seconds: 30 becomes 30000 ms.
        val timeSpanMs = (RemoteConfigReader.getLong(timeSpanKey) * 1000).toInt()

        // lastLoggingTime starts at 0, so the first call always passes this check.
        if (now - this.lastLoggingTime < timeSpanMs) {
            return
        }

        val lastLocation = this.lastLocation
        // The first log has no previous location, so only the time check applies. After that, the
        // distance must be strictly greater than the configured span.
        if (lastLocation != null) {
            val distance = NTLocationUtil.getDistance(lastLocation, location)
            if (!(distance > RemoteConfigReader.getLong(RemoteConfigKey.ALOG_DISTANCE_SPAN))) {
                return
            }
        }

        this.lastLocation = location
        this.lastLoggingTime = now

        this.alogLib.loggingConnection(context, type)
    }
}
