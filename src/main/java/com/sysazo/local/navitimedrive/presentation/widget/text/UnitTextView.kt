/*
 * Builds a compound view that pairs a value text with a unit label. Outside the layout editor it
 * data-binds the layout to a UnitTextViewModel and copies the styleable sizes, colours and unit
 * string into it as resource ids. The top-level setDistance, setPercent and setYen functions then
 * hand values to the model, which chooses both the text and the unit. In the layout editor the
 * same attributes are resolved and set directly on the TextViews, with no model.
 */
package com.sysazo.local.navitimedrive.presentation.widget.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.setTextSizeRes
import app.databinding.WidgetUnitTextViewBinding
import com.sysazo.local.navitimedrive.R

class UnitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewModel = UnitTextViewModel()

    init {
        // Styleable indices: 1 unit text, 2 unit color, 3 unit size, 4 value color, 5 value size
        if (isInEditMode) {
            // In the layout editor the attributes are applied to the views directly
            val root = LayoutInflater.from(context).inflate(R.layout.widget_unit_text_view, this, true)
            val array = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView)
            val valueFontSize = array.getResourceId(5, DEFAULT_VALUE_FONT_SIZE)
            root.findViewById<TextView>(R.id.value)!!.setTextSizeRes(valueFontSize)
            val unitFontSize = array.getResourceId(3, DEFAULT_UNIT_FONT_SIZE)
            root.findViewById<TextView>(R.id.unit)!!.setTextSizeRes(unitFontSize)
            // Colour attributes are resolved here with ContextCompat.getColor, while the runtime
            // branch stores the colour resource ids themselves in the model.
            root.findViewById<TextView>(R.id.value)!!.setTextColor(ContextCompat.getColor(context, array.getResourceId(4, DEFAULT_VALUE_FONT_COLOR)))
            root.findViewById<TextView>(R.id.unit)!!.setTextColor(ContextCompat.getColor(context, array.getResourceId(2, DEFAULT_UNIT_FONT_COLOR)))
            // In edit mode only the unit label is set from attributes; this branch never writes
            // the value text.
            root.findViewById<TextView>(R.id.unit)!!.setText(array.getResourceId(1, DEFAULT_UNIT))
            array.recycle()
        } else {
            val binding = DataBindingUtil.inflate<WidgetUnitTextViewBinding>(LayoutInflater.from(context), R.layout.widget_unit_text_view, this, true)
            binding.viewModel = viewModel
            val array = context.obtainStyledAttributes(attrs, R.styleable.UnitTextView)
            viewModel.valueFontSize.set(array.getResourceId(5, DEFAULT_VALUE_FONT_SIZE))
            viewModel.unitFontSize.set(array.getResourceId(3, DEFAULT_UNIT_FONT_SIZE))
            viewModel.valueFontColor.set(array.getResourceId(4, DEFAULT_VALUE_FONT_COLOR))
            viewModel.unitFontColor.set(array.getResourceId(2, DEFAULT_UNIT_FONT_COLOR))
            // This initial unit lasts only until the next setDistance, setPercent or setYen call,
            // because each of those sets its own unit.
            viewModel.unit.set(array.getResourceId(1, DEFAULT_UNIT))
            array.recycle()
        }
    }

    companion object {
        const val DEFAULT_VALUE_FONT_SIZE = R.dimen.text_size_medium
        const val DEFAULT_UNIT_FONT_SIZE = R.dimen.text_size_small
        const val DEFAULT_VALUE_FONT_COLOR = R.color.text_white
        const val DEFAULT_UNIT_FONT_COLOR = R.color.text_white
        const val DEFAULT_UNIT = R.string.meter_unit
    }
}

/**
 * A null distance shows "--" with the metre unit; the metre and kilometre choice happens in
 * UnitTextViewModel.setDistance.
 */
fun setDistance(textView: UnitTextView, distance: Int?) {
    textView.viewModel.setDistance(distance)
}

fun setPercent(textView: UnitTextView, percent: Int?) {
    textView.viewModel.setPercent(percent)
}

/**
 * The yen text gets thousands grouping in the model, unlike the plain percent text.
 */
fun setYen(textView: UnitTextView, yen: Int?) {
    textView.viewModel.setYen(yen)
}
