package com.sysazo.local.navitimedrive.infra.database.evvoto.converter

import java.util.Date

/**
 * [Date] の型変換ヘルパー.
 */
class DateConverter {

    /**
     * Long -> Date への変換.
     */
    fun convertDate(time: Long): Date = Date(time)

    /**
     * Date -> Long への変換.
     */
    fun Date.convertLong(): Long = this.time
}
