/*
 * Forwards a click listener to the toolbar's navigation button through a function-style extension.
 */
@file:JvmName("ToolbarExtKt")

package app.adapters

import android.view.View
import androidx.appcompat.widget.Toolbar

fun Toolbar.setNavigationClickListener(listener: View.OnClickListener) {
    setNavigationOnClickListener(listener)
}
