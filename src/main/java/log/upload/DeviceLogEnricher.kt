package log.upload

import com.sysazo.local.navitimedrive.data.DateFormat
import json.FigureSource
import logging.LogEnricher

internal class DeviceLogEnricher : LogEnricher {

    /**
     * Adds only os and date, then returns the same log instance.
     */
    override fun enrich(jsonLog: FigureSource): FigureSource? {

        jsonLog.put("os", "android")
        jsonLog.put("date", DateFormat.DATETIME_RFC3339.current())

        return jsonLog
    }
}
