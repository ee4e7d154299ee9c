@file:JvmName("ViewVisibilityAdapters")

package adapter

import android.view.View

/** Sets [view]'s visibility (View.VISIBLE, INVISIBLE or GONE). */
fun setVisibility(view: View, visibility: Int) {
    view.visibility = visibility
}
