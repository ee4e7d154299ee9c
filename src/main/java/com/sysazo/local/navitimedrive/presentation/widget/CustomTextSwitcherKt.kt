/*
 * Extensions that format a signed change in charge, distance or minutes, color the incoming child
 * TextView and switch to it with a top-down slide. Two top-level helpers set text from a resource
 * id or a string through the emptiness-based animation.
 */
@file:JvmName("CustomTextSwitcherKt")

package com.sysazo.local.navitimedrive.presentation.widget

import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import app.dialog2.DistanceFormatter.formatDistance as distance
import com.sysazo.local.navitimedrive.R

fun CustomTextSwitcher.setDiffCharge(value: Int, @ColorInt color: Int) {
    val text = when {
        // Zero gets "±", positive values "+", and negative values keep the minus sign from the
        // number's own formatting.
        value == 0 -> "±" + context.getString(R.string.yen, value)

        value > 0 -> "+" + context.getString(R.string.yen, value)

        else -> context.getString(R.string.yen, value)
    }


    (nextView as TextView).setTextColor(color)
    // The color goes on nextView because the switcher puts the new text there and then shows it.
    setText(text, true)
}

fun CustomTextSwitcher.setDiffMeter(value: Int, @ColorInt color: Int) {
    val text = when {
        // Unlike charge and minutes, zero gets no sign prefix here.
        value > 0 -> "+" + distance(
                context,
                value
        )

        else -> distance(context, value)
    }

    (nextView as TextView).setTextColor(color)
    setText(text, true)
}

fun CustomTextSwitcher.setDiffMinute(value: Int, @ColorInt color: Int) {
    val valueS = when {
        value == 0 -> "±0"

        value > 0 -> "+$value"

        else -> value.toString()
    }

    // For example 5 becomes "+5" and 0 becomes "±0" before being inserted into the diff_minute
    // format.
    val text = context.getString(R.string.diff_minute, valueS)

    (nextView as TextView).setTextColor(color)
    setText(text, true)
}

/**
 * These go through the override, so the slide direction depends on whether the current and new
 * text are empty.
 */
fun setSwitchText(textSwitcher: CustomTextSwitcher, @StringRes textId: Int) {
    val text = textSwitcher.context.getString(textId)
    textSwitcher.setText(text)
}

fun setSwitchText(textSwitcher: CustomTextSwitcher, text: String) {
    textSwitcher.setText(text)
}
