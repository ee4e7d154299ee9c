@file:JvmName("BindingAdapters")

package adapter

import android.view.View
import app.databinding.ToolbarBinding

/** Sets the title of an included toolbar to the string [resId], read with [view]'s context. */
fun setTextFromResource(view: View, resId: Int, toolbar: ToolbarBinding) {
    toolbar.setTitle(view.context.getString(resId))
}
