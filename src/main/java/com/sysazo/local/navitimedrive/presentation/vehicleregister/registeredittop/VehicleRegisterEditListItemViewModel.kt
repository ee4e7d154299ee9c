/*
 * Holds the display state of one list row: title, hint and text are observable values for data
 * binding. An optional suffix icon and two optional click listeners are also kept.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class VehicleRegisterEditListItemViewModel(
    title: Int,
    hint: Int,
    val suffixIcon: Int? = null,
    editText: String? = null,
    editTextResId: Int? = null,
    val listIconClickListener: ListIconClickListener? = null,
    val listClickListener: ListClickListener? = null,
    ) {

    val title = ObservableInt(title)
    val text = ObservableField(editText)
    /**
     * Kept separate from text, so the row can carry a literal string, a string resource id, or
     * neither.
     */
    val textResId = ObservableField(editTextResId)
    val hint = ObservableInt(hint)

    fun interface ListIconClickListener {
        fun onClickIcon()
    }

    fun interface ListClickListener {
        fun onClickList()
    }
}
