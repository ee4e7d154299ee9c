/*
 * Maps the day codes carried in Mileage.dayId to weekdays and holidays, each paired with a string
 * resource ID for its long name; findByCode turns a code back into its entry.
 */
package com.sysazo.local.navitimedrive.data.mileage

import app.resources.StringResources
import com.sysazo.local.navitimedrive.R

/**
 * 曜日ID
 * @property code 日付ID
 * @property weekNameRes 曜日名の文字列リソースID
 */
enum class MileageWeek(
    val code: String,
    val weekNameRes: Int
) {
    /** 月曜日 */
    MON(code = "01", weekNameRes = R.string.week_name_long_mon),

    /** 火曜日 */
    TUE(code = "02", weekNameRes = StringResources.week_name_long_tue),

    /** 水曜日 */
    WED(code = "03", weekNameRes = StringResources.week_name_long_wed),

    /** 木曜日 */
    THU(code = "04", weekNameRes = StringResources.week_name_long_thu),

    /** 金曜日 */
    FRI(code = "05", weekNameRes = StringResources.week_name_long_fri),

    /** 土曜日 */
    SAT(code = "06", weekNameRes = StringResources.week_name_long_sat),

    /** 日曜日 */
    SUN(code = "07", weekNameRes = StringResources.week_name_long_sun),

    /** 祝日 */
    HOL(code = "11", weekNameRes = StringResources.week_name_long_hol);

    companion object {
        /**
         * 文字列に一致するID情報を取得する
         * @param targetCode ID
         * @return ID情報
         */
        fun findByCode(targetCode: String): MileageWeek? = entries.firstOrNull { week ->
            week.code == targetCode
        }
    }
}
