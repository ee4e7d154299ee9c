package app.adapters

import android.content.Context
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Binding helpers for the search and input fields.
 */
object EditTextAdapters {

    /** When [focusFirst] is true, the field takes the focus and the keyboard opens for it. */
    @JvmStatic
    fun setFocusEditTextFirst(editText: EditText, focusFirst: Boolean) {
        if (!focusFirst) return
        editText.requestFocus()
        // Posted, so the keyboard opens once the field is attached and focused.
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /** The keyboard offers no word suggestions for the field. */
    @JvmStatic
    fun setNoSuggestions(editText: EditText) {
        editText.inputType = editText.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    }

    /** The keyboard's done action closes the keyboard and takes the focus from the field. */
    @JvmStatic
    fun setKeyboardDismissOnDone(editText: EditText) {
        editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
                true
            } else {
                false
            }
        }
    }

    /** The cursor stands after the last character. */
    @JvmStatic
    fun setSelectionToEnd(editText: EditText) {
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** The usual set-up of a search field: no suggestions, and done closes the keyboard. */
    @JvmStatic
    fun setUpEditText(editText: EditText) {
        setNoSuggestions(editText)
        setKeyboardDismissOnDone(editText)
    }

    /**
     * Whether the field takes typed input. A field that takes none cannot be focused, shows no
     * cursor and opens no keyboard; taps still reach its click listener.
     */
    @JvmStatic
    fun setInputEnabled(editText: EditText, enabled: Boolean) {
        editText.isFocusable = enabled
        editText.isFocusableInTouchMode = enabled
        editText.isCursorVisible = enabled
        editText.showSoftInputOnFocus = enabled
    }

    /** The field gives up the focus. */
    @JvmStatic
    fun clearFocus(editText: EditText) {
        editText.clearFocus()
    }
}
