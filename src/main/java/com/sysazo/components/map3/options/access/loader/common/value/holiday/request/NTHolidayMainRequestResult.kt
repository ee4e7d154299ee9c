package com.sysazo.components.map3.options.access.loader.common.value.holiday.request

import com.sysazo.components.map3.options.access.loader.common.value.holiday.NTHolidayMainInfo

/**
 * 祝休日の取得リクエストの結果.
 */
class NTHolidayMainRequestResult(
    /**
     * 要求したパラメータ.
     */
    val requestParam: NTHolidayMainRequestParam,
    /**
     * 取得した祝休日情報.
     */
    val mainInfo: NTHolidayMainInfo
)
