/*
 * Adds a start or goal basis to the shared date-time picker view model and checks for past times
 * on confirm. OK and clear both pass through the same check. A selection that is not in the past
 * reaches the base class's confirm. A past one shows a message and closes the dialog through the
 * navigator.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.datepicker

import androidx.databinding.ObservableField
import app.util3.toCalendar
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogNavigator
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialogViewModel
import java.util.Calendar
import java.util.Date

class RouteSearchDateTimePickerDialogViewModel(navigator: DateTimePickerDialogNavigator, isResearch: Boolean) : DateTimePickerDialogViewModel(navigator, isResearch) {

    var basis: ObservableField<RouteTimeBasis> = ObservableField(RouteTimeBasis.START)

    /**
     * Zeroing seconds and milliseconds lets a 10:15 selection match 10:15:42 now, so it does not
     * count as past.
     */
    private fun roundSeconds(date: Date): Date {
        return date.toCalendar().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    /**
     * OKボタンがクリックされた時
     */
    override fun onClickPositiveButton() {
        // 現在時刻と比較して、過去だった場合にはメッセージを表示してダイアログを閉じる
        if (selectedDate.compareTo(roundSeconds(Date())) < 0) {
            navigator?.snack(R.string.set_past_time_message)
            navigator?.dismissDialog()
            return
        } else {
            super.onClickPositiveButton()
        }
    }

    /**
     * 解除ボタンがクリックされた時
     */
    override fun onClickClearDate() {
        // Clearing acts exactly like OK here, so it also rejects past times.
        onClickPositiveButton()
    }

    /**
     * キャンセルボタンがクリックされた時
     */
    override fun onClickNegativeButton() {
        navigator?.dismissDialog()
    }

    fun onSelectBasisStart() {
        basis.set(RouteTimeBasis.START)
    }

    fun onSelectBasisGoal() {
        basis.set(RouteTimeBasis.GOAL)
    }
}
