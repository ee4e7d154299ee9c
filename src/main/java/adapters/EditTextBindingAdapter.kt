package adapters

import android.widget.EditText

object EditTextBindingAdapter {

    /** Whether all of [editText]'s text is selected when it takes focus. */
    @JvmStatic
    fun setSelectAllOnFocus(editText: EditText, selectAll: Boolean) {
        editText.setSelectAllOnFocus(selectAll)
    }
}
