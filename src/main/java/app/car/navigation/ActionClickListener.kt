/*
 * Wraps a plain Kotlin lambda as a car app click listener.
 */
package app.car.navigation

import androidx.car.app.model.OnClickListener

class ActionClickListener(val callback: () -> Unit) : OnClickListener {
    override fun onClick() {
        callback.invoke()
    }
}
