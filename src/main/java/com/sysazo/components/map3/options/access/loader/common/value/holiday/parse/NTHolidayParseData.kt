package com.sysazo.components.map3.options.access.loader.common.value.holiday.parse

import java.util.Date

/**
 * 祝休日1件.
 */
class NTHolidayParseData(
    /**
     * 日付 (null when the entry has none).
     */
    val date: Date?,
    /**
     * 祝休日名.
     */
    val holidayName: String?
)
