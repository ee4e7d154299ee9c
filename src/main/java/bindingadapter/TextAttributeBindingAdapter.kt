@file:JvmName("TextAttributeBindingAdapter")

package bindingadapter

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Shows [drawable] at the start (left) of [textView], keeping its other compound drawables; null
 * removes the left one.
 */
fun setLeftDrawable(textView: TextView, drawable: Drawable?) {
    val drawables = textView.compoundDrawablesRelative
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
}
