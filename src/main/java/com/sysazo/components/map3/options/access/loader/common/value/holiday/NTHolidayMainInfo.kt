package com.sysazo.components.map3.options.access.loader.common.value.holiday

import com.sysazo.components.map3.options.access.loader.common.value.holiday.parse.NTHolidayParseData

/**
 * 取得した祝休日情報.
 */
class NTHolidayMainInfo(
    /**
     * 祝休日の一覧.
     */
    val holidayList: List<NTHolidayParseData>
)
