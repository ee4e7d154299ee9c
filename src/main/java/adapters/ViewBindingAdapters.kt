@file:JvmName("ViewBindingAdapters")

package adapters

import android.view.View

/** Sets [view]'s click listener; a null listener removes it (and leaves the view clickable). */
fun setClickListener(view: View, listener: View.OnClickListener?) {
    view.setOnClickListener(listener)
}
