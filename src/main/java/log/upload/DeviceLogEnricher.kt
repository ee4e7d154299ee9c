/*
 * Adds only the platform and the current RFC 3339 time to a log object in place, then returns that
 * same object.
 */
package log.upload

import com.sysazo.local.navitimedrive.data.DateFormat
import com.google.gson.JsonObject
import logging.LogEnricher

internal class DeviceLogEnricher : LogEnricher {

    override fun enrich(jsonLog: JsonObject): JsonObject? {

        jsonLog.addProperty("os", "android")
        jsonLog.addProperty("date", DateFormat.DATETIME_RFC3339.current())

        return jsonLog
    }
}
