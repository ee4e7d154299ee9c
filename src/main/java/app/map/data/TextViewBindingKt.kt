/*
 * Binding helper that shows the date on a TextView in short or long form, or the off string when
 * dates are disabled.
 */
@file:JvmName("TextViewBindingKt")

package app.map.data

import android.widget.TextView
import app.adapters.setFormattedDate
import app.gasprice.res.StringIds
import java.util.Date

fun bindDateText(
  textView: TextView, dateText: Date?, dateEnable: Boolean, isShortDate: Boolean
) {
  if (dateEnable) {
    textView.setFormattedDate(dateText, isShortDate)
  } else {
    textView.text = textView.resources.getString(StringIds.off)
  }
}
