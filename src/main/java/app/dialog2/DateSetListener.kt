/*
 * Positive-button handler for the calendar dialog that passes the picked date to the callback and
 * does nothing when the callback is null.
 */
package app.dialog2

import android.app.DatePickerDialog
import android.content.DialogInterface
import java.util.Calendar

class DateSetListener(private val cb: DatePickerFactory.DateSelectionCallback?, private val d: DatePickerDialog) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        cb?.apply {
            // getInstance starts at the current moment, so the time of day is that of the click;
            // only the year, month and day are replaced.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, d.datePicker.year)
            calendar.set(Calendar.MONTH, d.datePicker.month)
            calendar.set(Calendar.DAY_OF_MONTH, d.datePicker.dayOfMonth)
            onSelected(calendar)
        }
    }
}
