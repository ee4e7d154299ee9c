/*
 * Small helpers: a null check that throws IllegalArgumentException, toasts that do nothing when
 * the context is null, and a compat color lookup.
 */
package app.util3

import android.content.Context
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun <T : Any> T?.required(lazyMessage: () -> Any = { "" }): T {
    if (this == null) {
        // The message lambda runs only when the receiver is null, so building the message costs
        // nothing on the normal path.
        val message = lazyMessage()
        throw IllegalArgumentException(message.toString())
    }
    return this
}

fun Context?.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    this?.let {
        Toast.makeText(it, message, duration).show()
    }
}

fun Context?.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    this?.let {
        Toast.makeText(it, resId, duration).show()
    }
}

fun Context.getColorCompat(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}
