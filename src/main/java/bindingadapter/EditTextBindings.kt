@file:JvmName("EditTextBindings")

package bindingadapter

import android.widget.TextView

/** Sets the listener of [textView]'s editor (IME) actions; null removes it. */
fun setOnEditorActionListener(textView: TextView, listener: TextView.OnEditorActionListener?) {
    textView.setOnEditorActionListener(listener)
}
