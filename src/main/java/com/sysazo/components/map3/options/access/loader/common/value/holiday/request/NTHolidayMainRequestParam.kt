/*
 * Request parameters for holidays in a date range; equality and hash follow both dates, with nulls
 * included.
 */
package com.sysazo.components.map3.options.access.loader.common.value.holiday.request

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams
import java.util.Date

/**
 * 祝休日の取得リクエストパラメータ.
 */
class NTHolidayMainRequestParam(
    /**
     * 取得期間の開始日.
     */
    var fromDate: Date?,
    /**
     * 取得期間の終了日.
     */
    var toDate: Date?
) : NTBaseRequestParams() {

    override fun equals(other: Any?): Boolean {
        if (other is NTHolidayMainRequestParam) {
            return fromDate == other.fromDate && toDate == other.toDate
        }
        return false
    }

    /**
     * A null date counts as 0, so two params with both dates null are equal and both hash to 0.
     */
    override fun hashCode(): Int {
        return 31 * (fromDate?.hashCode() ?: 0) + (toDate?.hashCode() ?: 0)
    }
}
