/*
 * Data-binding adapters that format route summary values into text views. Each adapter also covers
 * a missing value, either with a placeholder or by hiding the view.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.item

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.adapters.setTextIfChanged
import com.sysazo.local.navitimedrive.R

@BindingAdapter("necessaryDiffTime")
fun setNecessaryDiffTime(textView: TextView, diffTime: Int?) {
    diffTime?.let {
        // The sign is always written out: 5 becomes "+5", 0 becomes "±0" and -3 stays "-3" through
        // toString, and the result is placed into the diff-time format string.
        val diffTimeText = if (diffTime == 0) "±0" else if (diffTime > 0) "+" + diffTime else diffTime.toString()
        textView.setTextIfChanged(textView.context.getString(R.string.route_result_summary_diff_time, diffTimeText))
    } ?: run {
        // No difference available
        textView.setTextIfChanged("---")
    }
}

@BindingAdapter("unavailableEtcTotalFare")
fun setUnavailableEtcTotalFare(textView: TextView, unavailableEtcTotalFare: Int?) {
    // Null, zero or negative fares hide the view and clear its text, so an earlier value is not
    // left showing when the fare goes away.
    if (unavailableEtcTotalFare != null && unavailableEtcTotalFare > 0) {
        textView.text = textView.context.getString(R.string.route_result_etc_unavailable_total_fare, unavailableEtcTotalFare)
        textView.visibility = View.VISIBLE
    } else {
        textView.text = ""
        textView.visibility = View.GONE
    }
}
