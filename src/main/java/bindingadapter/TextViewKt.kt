@file:JvmName("TextViewKt")

package bindingadapter

import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.library.baseAdapters.R

/**
 * Removes the text watcher that data binding set on [textView] (the one tracked under the
 * textWatcher id), so that a new one can be attached without the old one still firing.
 */
fun clearTextWatcher(textView: TextView) {
    val old = ListenerUtil.trackListener<TextWatcher>(textView, null, R.id.textWatcher)
    if (old != null) {
        textView.removeTextChangedListener(old)
    }
}
