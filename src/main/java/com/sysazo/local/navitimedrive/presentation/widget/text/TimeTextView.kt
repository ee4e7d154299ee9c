/*
 * Builds a compound view that shows a time as hour and minute text, each followed by a unit label,
 * styled from the UnitTextView styleable attributes. At runtime the layout is data-bound to a
 * TimeTextViewModel that holds the font sizes, bold flag and colours. The top-level setTotalTime
 * and setTextColor functions pass values into that model. In the layout editor no binding is made,
 * and sizes and bold are set directly on the four TextViews.
 */
package com.sysazo.local.navitimedrive.presentation.widget.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.adapters.setTextSizeRes
import app.databinding.WidgetTimeTextViewBinding
import com.sysazo.local.navitimedrive.R

class TimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Exposed so the top-level functions below can update it; it is bound to the layout only
     * outside edit mode.
     */
    val viewModel = TimeTextViewModel()

    init {
        // Styleable indices: 0 bold, 3 unit text size, 5 time text size
        if (isInEditMode) {
            // In the layout editor the attributes are applied to the views directly
            val root = LayoutInflater.from(context).inflate(R.layout.widget_time_text_view, this, true)
            val array = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView)
            // getResourceId yields a dimen resource id rather than a pixel size, falling back to
            // text_size_medium when the attribute is absent.
            val timeFontSize = array.getResourceId(5, DEFAULT_TIME_FONT_SIZE)
            root.findViewById<TextView>(R.id.hour)!!.setTextSizeRes(timeFontSize)
            root.findViewById<TextView>(R.id.minute)!!.setTextSizeRes(timeFontSize)

            val unitFontSize = array.getResourceId(3, DEFAULT_UNIT_FONT_SIZE)
            root.findViewById<TextView>(R.id.hour_unit)!!.setTextSizeRes(unitFontSize)
            root.findViewById<TextView>(R.id.minute_unit)!!.setTextSizeRes(unitFontSize)
            // Bold is all-or-nothing: when the flag is set, hour, minute and both unit labels all
            // get the default bold typeface.
            if (array.getBoolean(0, DEFAULT_IS_BOLD)) {
                root.findViewById<TextView>(R.id.hour)!!.setTypeface(Typeface.DEFAULT_BOLD)
                root.findViewById<TextView>(R.id.hour_unit)!!.setTypeface(Typeface.DEFAULT_BOLD)
                root.findViewById<TextView>(R.id.minute)!!.setTypeface(Typeface.DEFAULT_BOLD)
                root.findViewById<TextView>(R.id.minute_unit)!!.setTypeface(Typeface.DEFAULT_BOLD)
            }
            array.recycle()
        } else {
            val binding = DataBindingUtil.inflate<WidgetTimeTextViewBinding>(LayoutInflater.from(context), R.layout.widget_time_text_view, this, true)
            binding.timeTextViewModel = viewModel
            val array = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView)
            // The model stores dimen resource ids, not pixel sizes, with the same defaults as the
            // edit-mode branch.
            viewModel.timeFontSize.set(array.getResourceId(5, DEFAULT_TIME_FONT_SIZE))
            viewModel.unitFontSize.set(array.getResourceId(3, DEFAULT_UNIT_FONT_SIZE))
            viewModel.isBold.set(array.getBoolean(0, DEFAULT_IS_BOLD))
            // Each branch recycles its TypedArray after the last read; it must not be read after
            // this call.
            array.recycle()
        }
    }

    companion object {
        const val DEFAULT_TIME_FONT_SIZE = R.dimen.text_size_medium
        const val DEFAULT_UNIT_FONT_SIZE = R.dimen.text_size_small
        const val DEFAULT_IS_BOLD = false
    }
}

/**
 * Forwards the total minutes to the view model, which owns how they appear as hours and minutes.
 */
fun setTotalTime(textView: TimeTextView, minute: Int) {
    textView.viewModel.setTotalMinute(minute)
}

/**
 * A null colour leaves that colour as it is, so the unit and time colours can be changed
 * independently.
 */
fun setTextColor(timeTextView: TimeTextView, unitFontColor: Int?, timeFontColor: Int?) {
    if (unitFontColor != null) {
        timeTextView.viewModel.unitFontColor.set(unitFontColor)
    }
    if (timeFontColor != null) {
        timeTextView.viewModel.timeFontColor.set(timeFontColor)
    }
}
