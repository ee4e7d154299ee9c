package com.sysazo.local.navitimedrive.presentation.map.showmap

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

import com.sysazo.local.navitimedrive.R

import compat.ContextColors

/**
 * Binding adapter; with requireAll = false any of the four attributes may be omitted and then
 * arrives as null. The background is always replaced by a ripple over the shape.
 */
@JvmName("setFrame")
@BindingAdapter(value = ["strokeColor", "strokeWidth", "fillColor", "cornerRaius"], requireAll = false)
fun setFrame(view: View, @ColorInt strokeColor: Int?, strokeWidth: Float?, @ColorInt fillColor: Int?, cornerRadius: Float?) {
    val ripple = ContextColors.getColor(view.context, R.color.ripple_effect)
        .let { ColorStateList.valueOf(it) }
    val drawable = GradientDrawable().apply {
        this.cornerRadius = cornerRadius ?: 0f
        fillColor?.let {
            this.setColor(fillColor)
        }
        strokeColor?.let {
            // Falls back to a 1dp stroke when no width is given.
            val dpi: Float = strokeWidth ?: view.resources.displayMetrics.density
            // setStroke takes whole pixels, so the width is truncated, e.g. a density of 2.625
            // gives a 2px stroke.
            this.setStroke(dpi.toInt(), strokeColor)
        }
    }
    view.background = RippleDrawable(ripple, drawable, null)
}

@JvmName("setRouteSummaryName")
@BindingAdapter("distance")
fun setRouteSummaryName(textView: TextView, distance: Float) {
    // Formatted with Float.toString, so 12.5f shows as "12.5".
    textView.text = textView.context.getString(R.string.navigation_summary_distance, distance.toString())
}
