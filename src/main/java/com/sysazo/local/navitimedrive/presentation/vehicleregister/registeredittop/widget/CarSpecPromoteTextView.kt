/*
 * Shows a fixed promotional message whose first character, an underscore placeholder, is replaced
 * by the vehicle_register_not_register drawable centred on the line, set as the text as soon as
 * the view is constructed.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sysazo.local.navitimedrive.R

class CarSpecPromoteTextView : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attr, defStyleAttr) {
        SpannableString("_ の項目を設定すると\nより正確な規制考慮ルートの検索が\nできるようになります").apply {
            val imageSpan =
                ImageSpan(context, R.drawable.vehicle_register_not_register, DynamicDrawableSpan.ALIGN_CENTER)
            // The span covers only index 0 to 1, so the icon appears only while the message keeps
            // its placeholder as the first character.
            setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = this
        }
    }
}
