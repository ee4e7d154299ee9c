package log.upload

import com.sysazo.local.navitimedrive.data.DateFormat
import json.FigureSource
import logging.LogEnricher

class CommonLogEnricher: LogEnricher {
	private val appVersion = "7.55.2"

	/**
	 * Adds the shared fields to the given log and returns that same instance, never null.
	 */
	override fun enrich(jsonLog: FigureSource): FigureSource? {

		jsonLog.put("os", "android")
		jsonLog.put("date", DateFormat.DATETIME_RFC3339.current())
		jsonLog.put("service", "drive")
		jsonLog.put("appliver", appVersion)

		return jsonLog
	}
}
