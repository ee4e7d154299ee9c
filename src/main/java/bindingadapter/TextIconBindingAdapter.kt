@file:JvmName("TextIconBindingAdapter")

package bindingadapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources

/**
 * Shows the drawable [iconResId] at the start of [textView], tinted with [tint] when one is given.
 * A null or 0 id removes the icon.
 */
fun setIcon(textView: TextView, iconResId: Int?, tint: Int?) {
    val icon: Drawable? = iconResId?.takeIf { it != 0 }?.let { AppCompatResources.getDrawable(textView.context, it) }
    if (icon != null && tint != null) {
        icon.mutate().setTint(tint)
    }
    val drawables = textView.compoundDrawablesRelative
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, drawables[1], drawables[2], drawables[3])
}
