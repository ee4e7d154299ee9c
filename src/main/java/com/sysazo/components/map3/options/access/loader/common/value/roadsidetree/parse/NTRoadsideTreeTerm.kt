/*
 * Holds an inclusive range built from month-day strings and a year, and tests whether an instant
 * lies in it; the private constructor leaves create as the only builder.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 開始日時～終了日時を保持するクラスです.
 *
 * @property startDate 開始日時
 * @property endDate 終了日時
 */
internal class NTRoadsideTreeTerm private constructor(
    val startDate: Date,
    val endDate: Date
) {
    /**
     * 渡された日時が期間中に含まれているかを判定します。
     * 境界値も含まれます。
     *
     * @param date   日時
     * @return 渡された日時が期間中であればtrue、そうでなければfalse
     */
    fun isInTerm(date: Date): Boolean {
        // 開始日時、終了日時と一致していたら対象になる
        if (date == startDate || date == endDate) {
            return true
        }
        // If startDate is after endDate this is false, so only the exact bounds match.
        return date.after(startDate) && date.before(endDate)
    }

    companion object {

        private const val DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss"

        private const val START_TIME = "00:00:00"
        /**
         * The end bound is 23:59:59.000, so later milliseconds of the last day fall outside.
         */
        private const val END_TIME = "23:59:59"

        /**
         * [NTRoadsideTreeTermData] のMD情報と年のデータから
         * VM情報を [NTRoadsideTreeTerm] を生成します.
         *
         * @return [NTRoadsideTreeTerm]
         */
        fun create(termInfo: NTRoadsideTreeTermData, year: Int): NTRoadsideTreeTerm? {
            // No time zone is set, so the default zone applies, and lenient parsing rolls an
            // out-of-range day into the next month.
            val sdf: DateFormat = SimpleDateFormat(DATE_FORMAT_STR, Locale.US)
            val startMD = termInfo.beginDate ?: return null
            val endMD = termInfo.endDate ?: return null
            val startDate = sdf.parse("$year-$startMD $START_TIME") ?: return null
            val endDate = sdf.parse("$year-$endMD $END_TIME") ?: return null
            return NTRoadsideTreeTerm(
                startDate = startDate,
                endDate = endDate
            )
        }
    }
}
