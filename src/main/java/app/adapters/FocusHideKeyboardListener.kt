/*
 * Focus listener that hides the soft keyboard from the stored view's window whenever the observed
 * view loses focus; gaining focus does nothing.
 */
package app.adapters

import android.view.View
import android.view.inputmethod.InputMethodManager

internal class FocusHideKeyboardListener(
    private val imm: InputMethodManager,
    private val view: View
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus.not()) imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
