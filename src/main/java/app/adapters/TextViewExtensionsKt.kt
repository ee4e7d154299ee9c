/*
 * Wraps the text binding adapters as TextView extension functions; each one passes its receiver as
 * the adapter's first argument and every other argument unchanged, so both call forms run the same
 * code.
 */
package app.adapters

import android.widget.TextView
import androidx.annotation.DimenRes
import java.util.Date

// The text binding adapters of TextViewExtKt.kt, called on the TextView: textView.setDuration(minute)
// does the same as setDuration(textView, minute).

fun TextView.setDistanceWithSuffix(distance: Int?, suffix: String?) =
    setDistanceWithSuffix(this, distance, suffix)

fun TextView.setDiffMinute(minute: Int) = setDiffMinute(this, minute)

fun TextView.setArrivalTime(arriveTime: Date?) = setArrivalTime(this, arriveTime)

fun TextView.setHourMinuteDuration(hourMinute: Int?) = setHourMinuteDuration(this, hourMinute)

fun TextView.setFormattedDate(date: Date?, spaceSeparator: Boolean) =
    setFormattedDate(this, date, spaceSeparator)

/**
 * Both decorations default to null, so textView.setDuration(90) hands setDuration(textView, 90,
 * null, null) to the adapter.
 */
fun TextView.setDuration(minute: Int, dayDeco: String? = null, minuteDeco: String? = null) =
    setDuration(this, minute, dayDeco, minuteDeco)

fun TextView.setTextSizeRes(@DimenRes dimenRes: Int?) = setTextSizeRes(this, dimenRes)
