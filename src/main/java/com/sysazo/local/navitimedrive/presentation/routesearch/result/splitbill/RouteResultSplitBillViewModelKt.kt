/*
 * Two binding helpers for the split-bill screen. One links an EditText's focus changes to the soft
 * keyboard and the view model's focus listener. The other formats an amount as yen text.
 */
@file:JvmName("RouteResultSplitBillViewModelKt")

package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill

import app.adapters.setTextIfChanged
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillViewModel.RouteResultSplitBillEditType
import kotlin.math.ceil

fun setRouteResultSplitBillFocusListener(
    editText: EditText,
    editItemType: RouteResultSplitBillEditType,
    focusListener: RouteResultSplitBillFocusListener
) {
    val inputMethodManager =
        editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // Gaining focus puts the cursor at the end and reports the field type, which tells the editor
    // listener which field to validate. Losing focus hides the keyboard.
    editText.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
        } else {
            editText.setSelection(editText.text.toString().length)
            focusListener.onFocus(editItemType)
        }
    }
}

fun setYenWithSeparator(textView: TextView, value: String?) {
    // Null or non-numeric text becomes -1 and shows the unknown-yen text. Other values are rounded
    // up, so "320.2" is shown as 321.
    val calculatedValue = value?.toDoubleOrNull() ?: -1.0

    if (calculatedValue >= 0) {
        textView.setTextIfChanged(
            textView.context.getString(R.string.yen, ceil(calculatedValue).toInt())
        )
    } else {
        textView.setTextIfChanged(
            textView.context.getString(R.string.unknown_yen)
        )
    }
}
