@file:JvmName("ClickBindingAdapter")

package adapters

import android.view.View

/** Sets [view]'s long-click listener; a null listener removes it. */
fun setOnLongClickListener(view: View, listener: View.OnLongClickListener?) {
    view.setOnLongClickListener(listener)
}
