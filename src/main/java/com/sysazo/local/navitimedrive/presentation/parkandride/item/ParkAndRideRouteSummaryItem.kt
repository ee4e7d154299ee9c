/*
 * Binding adapters that format park-and-ride route summary text for layouts using the
 * necessaryDiffTime and unavailableEtcTotalFare attributes.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.item

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter.setText
import com.sysazo.local.navitimedrive.R

@BindingAdapter(value = ["necessaryDiffTime"])
fun setNecessaryDiffTime(textView: TextView, diffTime: Int?) {
    // A null difference shows "---" and skips the format string.
    if (diffTime == null) {
        setText(textView, "---")
        return
    }
    // The sign is chosen by value: 0 gives "±0", 5 gives "+5", and -3 keeps its own minus as "-3".
    val diffTimeText = when {
        diffTime == 0 -> "±$diffTime"
        diffTime > 0 -> "+$diffTime"
        else -> "$diffTime"
    }
    val text = textView.context.getString(
        R.string.route_result_summary_diff_time,
        diffTimeText
    )
    setText(textView, text)
}

@BindingAdapter(value = ["unavailableEtcTotalFare"])
fun setUnavailableEtcTotalFare(textView: TextView, totalExtraCharge: Int?) {
    // A null, zero or negative charge clears the text and hides the view. For example, 300 shows
    // the formatted fare.
    if (totalExtraCharge != null && totalExtraCharge > 0) {
        textView.text = textView.context.getString(
            R.string.route_result_etc_unavailable_total_fare,
            totalExtraCharge
        )
        textView.visibility = View.VISIBLE
    } else {
        textView.text = ""
        textView.visibility = View.GONE
    }
}
