/*
 * Formats numbers, distances, money, emissions, durations and dates into a TextView's text, and
 * adjusts its compound drawables, typeface, text size and paint flags. Each function takes the
 * view as receiver or first argument and reads StringIds templates through the view's own context.
 * Most text writes go through setTextIfChanged, which skips a write whose content equals the
 * current text and turns null into empty text. Many null or negative inputs map to a fixed
 * placeholder such as "---" or an unknown-value template instead of a number.
 */
@file:JvmName("TextViewExtKt")

package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import app.dialog2.UiText
import app.dialog2.DistanceFormatter.formatDistance as distance
import app.dialog2.DistanceFormatter.formatDistanceNoUnit as distanceNoUnit
import app.resource.StringIds
import com.sysazo.local.navitimedrive.data.DateFormat
import java.util.ArrayList
import java.util.Date

/**
 * A null id clears the text; a real id is set directly, so it is reapplied on every call rather
 * than compared first.
 */
fun setTextRes(textView: TextView, @StringRes resId: Int?) {
    if (resId == null) {
        textView.setTextIfChanged("")
    } else {
        textView.setText(resId)
    }
}

/**
 * Null clears the text; otherwise the UiText is resolved against the view's context and assigned
 * without the equality check.
 */
fun setResolvedText(textView: TextView, uiText: UiText?) {
    if (uiText == null) {
        textView.setTextIfChanged("")
    } else {
        textView.text = uiText.resolve(textView.context)
    }
}

/**
 * Shows the number as it is, with no unit.
 */
fun setIntText(textView: TextView, value: Int) {
    textView.setTextIfChanged(value.toString())
}

/**
 * Shows the number followed by the suffix, if any. Null clears the text.
 */
fun setNumberText(textView: TextView, number: Int?, suffix: String?) {
    textView.setTextIfChanged(if (number == null) null else number.toString() + (suffix ?: ""))
}

fun setHintRes(textView: TextView, @StringRes resId: Int) {
    textView.setHint(resId)
}

fun setTextOrDefault(textView: TextView, text: CharSequence?, default: String) {
    // A null text is cleared; only an empty one falls back to the default
    textView.setTextIfChanged(if (text == null) null else if (text.isEmpty()) default else text)
}

/**
 * Negative amounts show the unknown-yen template; zero and above are formatted into the yen
 * template.
 */
fun setYenAmount(textView: TextView, yen: Int) {
    if (yen >= 0) {
        textView.setTextIfChanged(textView.context.getString(StringIds.yen, yen))
    } else {
        textView.setTextIfChanged(textView.context.getString(StringIds.unknown_yen))
    }
}

/**
 * Null shows "---"; a missing suffix appends nothing.
 */
fun setDistanceWithSuffix(textView: TextView, distance: Int?, suffix: String?) {
    if (distance != null) {
        // distance(...) here calls the imported formatter alias: the Int parameter of the same
        // name has no invoke operator, so Kotlin resolves the call to the function.
        textView.setTextIfChanged(distance(textView.context, distance) + (suffix ?: ""))
    } else {
        textView.setTextIfChanged("---")
    }
}

fun setDistance(textView: TextView, distance: Int?) {
    if (distance != null) {
        textView.setTextIfChanged(distance(textView.context, distance))
    } else {
        textView.setTextIfChanged("---")
    }
}

/**
 * showDetail chooses the formatter with a unit or the unit-less one; only strictly positive
 * differences get a leading plus, so zero and negatives are passed to the formatter as they are.
 */
fun setDiffMeter(textView: TextView, difMeter: Int, showDetail: Boolean = true) {
    val format: (Context, Int) -> String = if (showDetail) ::distance else ::distanceNoUnit
    if (difMeter > 0) {
        textView.setTextIfChanged("+" + format(textView.context, difMeter))
    } else {
        textView.setTextIfChanged(format(textView.context, difMeter))
    }
}

/**
 * Example: 0 gives "±0", 5 gives "+5", -5 gives "-5"; the result is then placed into the
 * diff_minute template.
 */
fun setDiffMinute(textView: TextView, minute: Int) {
    val diffText = when {
        minute == 0 -> "±0"
        minute > 0 -> "+$minute"
        else -> minute.toString()
    }
    textView.setTextIfChanged(textView.context.getString(StringIds.diff_minute, diffText))
}

/**
 * Only positive values go through the diff_plus template; zero and negatives show bare digits.
 */
fun setDiffPlus(textView: TextView, difPlus: Int) {
    if (difPlus > 0) {
        textView.setTextIfChanged(textView.context.getString(StringIds.diff_plus, difPlus.toString()))
    } else {
        textView.setTextIfChanged(difPlus.toString())
    }
}

/**
 * Input is in metres; emphasizeEquality picks the unit-less templates, otherwise the same three
 * ranges use templates with units.
 */
fun setDistanceValue(textView: TextView, distance: Int?, longDistance: Boolean, emphasizeEquality: Boolean) {
    if (distance != null) {
        val context = textView.context
        val distanceText = if (emphasizeEquality) {
            val absDistance = Math.abs(distance)
            // longDistance narrows the one-decimal kilometre range to under 10 km instead of under
            // 100 km; above it whole kilometres are shown.
            val threshold = if (longDistance) 10 * 1000 else 100 * 1000
            when {
                // Metres are truncated to tens: 567 becomes 560, -567 becomes -560.
                absDistance < 1000 -> context.getString(StringIds.meter_no_unit, distance / 10 * 10)
                // One decimal, truncated toward zero: 1234 gives 12.34, then 12, then 1.2 km.
                absDistance < threshold -> context.getString(StringIds.kilo_meter_no_unit, (distance / 1000f * 10).toInt() / 10f)
                else -> context.getString(StringIds.kilo_meter_long_no_unit, distance / 1000)
            }
        } else {
            val absDistance = Math.abs(distance)
            val threshold = if (longDistance) 10 * 1000 else 100 * 1000
            when {
                absDistance < 1000 -> context.getString(StringIds.meter, distance / 10 * 10)
                absDistance < threshold -> context.getString(StringIds.kilo_meter, (distance / 1000f * 10).toInt() / 10f)
                else -> context.getString(StringIds.kilo_meter_long, distance / 1000)
            }
        }
        textView.setTextIfChanged("" + distanceText)
    } else {
        textView.setTextIfChanged("---")
    }
}

/**
 * Picks the metre unit below 1000 m in absolute value, matching the metre range of
 * setDistanceValue; null falls back to the kilometre unit.
 */
fun setDistanceUnit(textView: TextView, distance: Int?) {
    if (distance != null) {
        val context = textView.context
        val distanceUnit = if (Math.abs(distance) < 1000) {
            context.getString(StringIds.meter_unit)
        } else {
            context.getString(StringIds.kilo_meter_unit)
        }
        textView.setTextIfChanged(distanceUnit)
    } else {
        textView.setTextIfChanged(textView.context.getString(StringIds.kilo_meter_unit))
    }
}

/**
 * Negative values stand for unknown and show the unknown template; the fuel and consumption
 * setters below follow the same rule.
 */
fun setCo2Amount(textView: TextView, co2: Int) {
    if (co2 >= 0) {
        textView.setTextIfChanged(textView.context.getString(StringIds.co2, co2))
    } else {
        textView.setTextIfChanged(textView.context.getString(StringIds.unknown_co2))
    }
}

fun setFuelAmount(textView: TextView, fuel: Double) {
    if (fuel >= 0) {
        textView.setTextIfChanged(textView.context.getString(StringIds.fuel, fuel))
    } else {
        textView.setTextIfChanged(textView.context.getString(StringIds.unknown_fuel))
    }
}

fun setConsumption(textView: TextView, consumption: Double) {
    if (consumption >= 0) {
        textView.setTextIfChanged(textView.context.getString(StringIds.consumption, consumption))
    } else {
        textView.setTextIfChanged(textView.context.getString(StringIds.unknown_consumption))
    }
}

/**
 * Builds coloured spans from inline HTML in compact mode; assigned directly, so each call replaces
 * the text.
 */
fun TextView.setPremiumNotice() {
    text = HtmlCompat.fromHtml(
        "<html><font color='#000000'>こちらの項目を考慮したルート検索にはプレミアム</font><font color='#008c00'>プラス</font><font color='#000000'>コースへの加入が必要です。</font></html>",
        HtmlCompat.FROM_HTML_MODE_COMPACT
    )
}

/**
 * Null shows a fixed time placeholder instead of the arrive_at template.
 */
fun setArrivalTime(textView: TextView, arriveTime: Date?) {
    if (arriveTime != null) {
        textView.setTextIfChanged(
            textView.context.getString(
                StringIds.arrive_at,
                DateFormat.TIME_SPLIT_COLON.toString(arriveTime)
            )
        )
    } else {
        textView.setTextIfChanged("--:--着")
    }
}

/**
 * Input is in minutes: 135 gives hour 2 and minute 15. The hour part is added only when hour is
 * above zero, and the minute part uses the absolute value modulo 60.
 */
fun setHourMinuteDuration(textView: TextView, hourMinute: Int?) {
    if (hourMinute != null) {
        val builder = StringBuilder()
        val hour = hourMinute / 60

        if (hour > 0) {
            builder.append(textView.context.getString(StringIds.hour, hour))
        }

        builder.append(textView.context.getString(StringIds.minute, Math.abs(hourMinute) % 60))

        textView.setTextIfChanged(builder.toString())
    } else {
        textView.setTextIfChanged("---")
    }
}

/**
 * The whole value goes into the minute template, with no split into hours.
 */
fun setMinuteText(textView: TextView, hourMinute: Int?) {
    if (hourMinute != null) {
        textView.setTextIfChanged(textView.context.getString(StringIds.minute, hourMinute))
    } else {
        textView.setTextIfChanged("---")
    }
}

/**
 * spaceSeparator chooses date and time without the year, otherwise time only; null shows a time
 * placeholder.
 */
fun setFormattedDate(textView: TextView, date: Date?, spaceSeparator: Boolean) {
    if (date != null) {
        textView.setTextIfChanged(if (spaceSeparator) DateFormat.DATETIME_EXCLUDE_YEAR.toString(date) else DateFormat.TIME_SPLIT_COLON.toString(date))
    } else {
        textView.setTextIfChanged("--:--")
    }
}

fun setSlashDateTime(textView: TextView, date: Date?) {
    if (date != null) {
        textView.setTextIfChanged(DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(date))
    } else {
        textView.setTextIfChanged("----/--/-- --:--")
    }
}

/**
 * JvmOverloads generates Java overloads for the two optional decorations, which wrap the text
 * before and after and default to nothing.
 */
@JvmOverloads
fun setDuration(textView: TextView, minute: Int, dayDeco: String? = null, minuteDeco: String? = null) {
    // The divisions treat the input as seconds; the absolute value picks the range while the
    // signed value is divided. Example: 45 gives 0 min, 150 gives 2 min, 3720 gives 1 h 2 min.
    val second = Math.abs(minute)
    textView.setTextIfChanged(
        when {
            second < 60 -> "${dayDeco ?: ""}${textView.context.getString(StringIds.minute, 0)}${minuteDeco ?: ""}"
            second < 3600 -> "${dayDeco ?: ""}${textView.context.getString(StringIds.minute, minute / 60)}${minuteDeco ?: ""}"
            else -> "${dayDeco ?: ""}${textView.context.getString(StringIds.hour_minute, minute / 3600, (second % 3600) / 60)}${minuteDeco ?: ""}"
        }
    )
}

/**
 * setCompoundDrawables draws with the drawable's current bounds, so they are set to its intrinsic
 * size first. The array order is left, top, right, bottom and the other three sides are kept; null
 * removes the right drawable.
 */
fun setRightDrawable(textView: TextView, drawable: Drawable?) {
    val arrays = textView.compoundDrawables

    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    textView.setCompoundDrawables(
        arrays[0],
        arrays[1],
        drawable,
        arrays[3]
    )
}

/**
 * Sets the left drawable the same way; a null drawable removes it. The other three sides are kept.
 */
fun setLeftDrawable(textView: TextView, drawable: Drawable?) {
    val arrays = textView.compoundDrawables

    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    textView.setCompoundDrawables(
        drawable,
        arrays[1],
        arrays[2],
        arrays[3]
    )
}

/**
 * Unlike setLeftDrawable, a null id or a failed lookup keeps the current left drawable instead of
 * removing it.
 */
fun setLeftDrawableRes(textView: TextView, @DrawableRes drawableRes: Int?) {
    val arrays = textView.compoundDrawables

    val leftIcon: Drawable? = if(drawableRes == null) {
        arrays[0]
    } else {
        ContextCompat.getDrawable(textView.context, drawableRes)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        } ?: arrays[0]
    }

    textView.setCompoundDrawables(
        leftIcon,
        arrays[1],
        arrays[2],
        arrays[3]
    )
}

/**
 * Null or 0 leaves the drawables untouched; otherwise all four sides are replaced, so any left,
 * top and bottom drawables are cleared. The intrinsic-bounds variant sizes the drawable itself.
 */
fun TextView.setRightDrawableRes(@DrawableRes drawableRes: Int?) {
    if(drawableRes == null || drawableRes == 0) {
        return
    }

    setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ContextCompat.getDrawable(context, drawableRes),
        null
    )
}

/**
 * TextUtils.equals compares content, so equal text skips the setter and the work it triggers; null
 * is written as empty text.
 */
fun TextView.setTextIfChanged(text: CharSequence?) {
    if (!TextUtils.equals(this.text, text)) {
        this.text = text ?: ""
    }
}

/**
 * getDimension already returns pixels, so the size is applied in px to avoid scaling it a second
 * time; null leaves the size as is.
 */
fun setTextSizeRes(textView: TextView, @DimenRes dimenRes: Int?) {
    if(dimenRes != null) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.resources.getDimension(dimenRes))
    }
}

/**
 * One colour for every state, tinting all compound drawables.
 */
fun TextView.setTintColor(@ColorInt color: Int) {
    compoundDrawableTintList = ColorStateList.valueOf(color)
}

fun setTypefaceStyle(textView: TextView, style: Typeface) {
    textView.typeface = style
}

/**
 * A null typeface makes the view derive one from the default family with the given style, so a
 * custom typeface set earlier is replaced.
 */
fun setBoldStyle(textView: TextView, enableBold: Boolean) {
    if(enableBold) {
        textView.setTypeface(null, Typeface.BOLD)
    } else {
        textView.setTypeface(null, Typeface.NORMAL)
    }
}

/**
 * The OR keeps the paint flags already set.
 */
fun TextView.setUnderline() {
    if(true) {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 * Each id is resolved as a string resource and the results are joined; an empty list leaves the
 * current text unchanged.
 */
fun TextView.setJoinedStrings(joinArray: List<Int>, joinSeparator: String) {
    if(joinArray.isNotEmpty()) {
        text = joinArray.map { context.getString(it) }.joinToString(joinSeparator)
    }
}
