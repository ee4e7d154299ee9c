/*
 * Builds DatePickerDialogs that report the chosen date through a DateSelectionCallback: a
 * default-style calendar dialog, and a spinner-style one with a title and an optional hidden day
 * column. Each dialog is created with no date-set listener; instead, the positive button's
 * listener reads the picker fields itself, and the negative button does nothing. The calendar
 * dialog can also get a neutral button wired with the callback. Both builders apply an optional
 * maximum and a minimum that defaults to the current time from ResultUtils.
 */
package app.dialog2

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import com.sysazo.local.navitimedrive.R
import app.resource.StringIds
import app.resource.StyleIds
import app.util3.toCalendar
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import java.util.Calendar
import java.util.Date

object DatePickerFactory {

    /**
     * onSelected receives a Calendar holding the year, month and day read from the picker by the
     * positive button's listener.
     */
    interface DateSelectionCallback {
        fun onSelected(calendar: Calendar)
        fun onNeutral()
    }

    fun createDatePickerDialog(context: Context, selected: Date, minDate: Date? = null, maxDate: Date? = null, neutralText: String? = null, callback: DateSelectionCallback? = null) : DatePickerDialog {
        val isSamsung = Build.MANUFACTURER == "samsung"

        val calendar = selected.toCalendar()

        // Passing a null listener means the date reaches the callback only through the positive
        // button set below. The month passed in is 0-based, as Calendar supplies it.
        val dialog = DatePickerDialog(context, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getString(StringIds.set), DateSetListener(callback, dialog))
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getString(StringIds.close), NoOpClickListener.INSTANCE)

        if (neutralText != null) {
            dialog.setButton(DatePickerDialog.BUTTON_NEUTRAL, neutralText, NeutralClickListener(callback))
        }

        // requestFeature has to come before the dialog's content is shown, which holds here
        // because the dialog is only built and returned, not shown.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate.time
        }
        // With no minDate, days before the current time are disabled. For example, a call that
        // gives only selected leaves every past day unselectable.
        dialog.datePicker.minDate = minDate?.time ?: ResultUtils.currentTimeMillis()

        if (isSamsung) {
            dialog.setTitle(null)
        } else {
            dialog.setTitle(null)
        }

        return dialog
    }

    /**
     * titleId is a string resource used as the dialog title. Passing showDay as false hides the
     * day column.
     */
    fun createDatePickerSpinnerDialog(context: Context, titleId : Int, selected: Date, minDate: Date? = null, maxDate: Date? = null, showDay : Boolean = true, callback: DateSelectionCallback? = null) : DatePickerDialog {
        val isSamsung = Build.MANUFACTURER == "samsung"

        val calendar = selected.toCalendar()

        val dialog = DatePickerDialog(context, StyleIds.SpinnerStyleDatePickerDialog, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, context.getString(StringIds.set), SpinnerDateSetListener(callback, dialog))
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, context.getString(StringIds.close), NoOpClickListener.INSTANCE)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        if (maxDate != null) {
            dialog.datePicker.maxDate = maxDate.time
        }
        // This applies the same default lower bound as createDatePickerDialog.
        dialog.datePicker.minDate = minDate?.time ?: ResultUtils.currentTimeMillis()

        // set padding
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.guideline_margin_side_16dp)
        val paddingVertical = context.resources.getDimensionPixelSize(R.dimen.guideline_margin_vertical_8dp)
        dialog.datePicker.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        if (isSamsung) {
            dialog.setTitle(titleId)
        } else {
            dialog.setTitle(titleId)
        }

        if (!showDay) {
            // The platform's own id named "day" is looked up at runtime so the day spinner can be
            // hidden, leaving month and year to pick.
            val daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android")
            dialog.datePicker.findViewById<View>(daySpinnerId).visibility = View.GONE
        }

        return dialog
    }
}
