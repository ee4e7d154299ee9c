/*
 * Error handler for the opening-hours spot lookup that discards any Throwable.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

/**
 * スポット検索結果時の営業時間アラートエラー時の無視コールバック
 */
internal object OpeningHoursAlertErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
