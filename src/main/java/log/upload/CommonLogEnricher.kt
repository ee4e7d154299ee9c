/*
 * Stamps a log object in place with the platform, the current RFC 3339 time, the service name and
 * the app version, then returns that same object.
 */
package log.upload

import com.sysazo.local.navitimedrive.data.DateFormat
import com.google.gson.JsonObject
import logging.LogEnricher

class CommonLogEnricher: LogEnricher {
	private val appVersion = "7.55.2"

	override fun enrich(jsonLog: JsonObject): JsonObject? {

		jsonLog.addProperty("os", "android")
		// addProperty replaces an existing key, so earlier values of these four fields are
		// overwritten.
		jsonLog.addProperty("date", DateFormat.DATETIME_RFC3339.current())
		jsonLog.addProperty("service", "drive")
		jsonLog.addProperty("appliver", appVersion)

		return jsonLog
	}
}
