/*
 * Holds the picker's state: a selected date kept in step with observable hour, minute and day-page
 * fields, within a range of days from maxPastDate to a fixed far-future limit. Writing
 * selectedDate refreshes the three observables. Page changes, calendar picks and time changes all
 * build a new date and write it back through that setter. Button handlers go to the navigator,
 * which is cleared when the view model is cleared.
 */
package com.sysazo.local.navitimedrive.presentation.datepicker

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.Calendar
import java.util.Date
import app.util3.toCalendar
import app.util3.hourOfDay
import app.util3.minuteOfHour
import app.util3.truncateToDate

open class DateTimePickerDialogViewModel(
    var navigator: DateTimePickerDialogNavigator?,
    isResearch: Boolean = false
) : ViewModel() {

    val maxFutureDate: Calendar =
        DateFormat.DATETIME_UNIT_MINUTE.toCalendar("210001010000")!!
    var maxPastDate: Calendar = Calendar.getInstance()
    /**
     * This is computed from the default maxPastDate and is recomputed by setPastDate.
     */
    var numberOfDay: Int = getAbleNumberOfDays()

    val positiveText = if (isResearch) R.string.research else R.string.set

    /**
     * The initial Date() bypasses this setter, so hour, minute and selectedPosition start at 0
     * until the first assignment.
     */
    var selectedDate = Date()
        set(value) {
            field = value

            val cal = Calendar.getInstance()
            cal.time = field
            this.hour.set(cal.hourOfDay)
            this.minute.set(cal.minuteOfHour)
            this.selectedPosition.set(calculateCurrentDatePosition())
        }
    var hour = ObservableInt()
    var minute = ObservableInt()
    var selectedPosition = ObservableInt()

    fun setPastDate(pastDate: Date) {
        maxPastDate = pastDate.toCalendar()
        numberOfDay = getAbleNumberOfDays()
    }

    private fun calculateCurrentDatePosition(): Int {
        val calendar = selectedDate.toCalendar()
        calendar.truncateToDate()
        // This truncates maxPastDate itself, so its time of day is lost from then on. For example,
        // a past day D and a selection of D+3 at 14:30 give position 3.
        maxPastDate.truncateToDate()
        // 86400000 ms = one day
        return ((calendar.timeInMillis - maxPastDate.timeInMillis) / 86400000).toInt()
    }

    /**
     * The date is rebuilt as maxPastDate plus position days at the current hour and minute, and
     * the setter then recomputes selectedPosition from that result.
     */
    fun selectedPosition(position: Int) {
        this.selectedDate = Calendar.getInstance().also {
            it.timeInMillis = maxPastDate.timeInMillis
            it.add(Calendar.DATE, position)
            it.set(Calendar.HOUR_OF_DAY, hour.get())
            it.set(Calendar.MINUTE, minute.get())
        }.time
    }

    open fun onClickNegativeButton() {
        navigator?.setCurrentDate()
    }

    open fun onClickPositiveButton() {
        navigator?.updateDateSetting()
    }

    /**
     * This only changes the observable page index, capped at the last page; selectedDate follows
     * only if a page change calls selectedPosition.
     */
    fun nextDay() {
        val next = selectedPosition.get()
        if (next < numberOfDay - 1) {
            selectedPosition.set(next + 1)
        }
    }

    fun previousDay() {
        val next = selectedPosition.get()
        if (next > 0) {
            selectedPosition.set(next - 1)
        }
    }

    /**
     * This writes the current hour and minute into the caller's Calendar, so the instance passed
     * in is changed.
     */
    fun setDay(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, hour.get())
        cal.set(Calendar.MINUTE, minute.get())
        selectedDate = cal.time
    }

    fun setTime(hour: Int, minute: Int) {
        val cal = Calendar.getInstance()
        cal.time = selectedDate
        cal.set(Calendar.HOUR_OF_DAY, hour)
        cal.set(Calendar.MINUTE, minute)
        selectedDate = cal.time
    }

    open fun onClickClearDate() {
    }

    fun clearDate() {
        this.selectedDate = Date()
        onClickClearDate()
    }

    override fun onCleared() {
        super.onCleared()
        // This drops the reference to the fragment passed in as navigator, so later button clicks
        // do nothing.
        this.navigator = null
    }

    private fun getAbleNumberOfDays(): Int {
        // The count includes both ends: a maxPastDate at midnight on day D with a limit exactly
        // two days later gives 2 + 1 = 3 pages, numbered 0 to 2.
        return ((this.maxFutureDate.timeInMillis - maxPastDate.timeInMillis) / 86400000 + 1).toInt()
    }
}
