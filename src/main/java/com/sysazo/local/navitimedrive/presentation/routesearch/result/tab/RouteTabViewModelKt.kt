/*
 * Data-binding adapters for route tab text views. One shows a value as either a duration or a
 * signed difference. The other formats a string resource using a second resource id as its
 * argument.
 */
@file:JvmName("RouteTabViewModelKt")

package com.sysazo.local.navitimedrive.presentation.routesearch.result.tab

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import app.adapters.setDiffMinute
import app.adapters.setHourMinuteDuration
import app.adapters.setTextIfChanged

@BindingAdapter("hourMinuteDuration", "isDiff")
fun setHourMinuteOrDiff(text: TextView, minute: Int?, isDiff: Boolean) {
    // A null value shows a placeholder instead of a duration. The isDiff flag is then ignored.
    if (minute == null) {
        text.setTextIfChanged("---")
        return
    }

    if (isDiff) {
        text.setDiffMinute(minute)
    } else {
        text.setHourMinuteDuration(minute)
    }
}

@BindingAdapter("textResId", "emojiResId")
fun setRouteSummaryName(text: TextView, @StringRes textResId: Int?, emojiResId: Int?) {
    // If either id is missing the adapter returns early, so the TextView keeps whatever text it
    // already had.
    if (textResId == null || emojiResId == null) {
        return
    }
    text.setTextIfChanged(text.context.getString(textResId, emojiResId))
}
