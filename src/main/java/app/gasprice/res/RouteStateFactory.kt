/*
 * Creates a parameterless GreenBackgroundGuidance for ViewModelProvider; requesting any class it
 * cannot be cast to yields IllegalArgumentException instead of ClassCastException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GreenBackgroundGuidance

internal class RouteStateFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(GreenBackgroundGuidance())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
