@file:JvmName("ClickableViewAdapter")

package bindingadapters

import android.view.View

/** Makes [view] clickable and focusable, so that it shows the pressed state and takes clicks. */
fun applyClickable(view: View) {
    view.isClickable = true
    view.isFocusable = true
}
