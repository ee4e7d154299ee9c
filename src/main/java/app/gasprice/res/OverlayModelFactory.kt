/*
 * Hands ViewModelProvider a fresh DisplayModeViewModel with no dependencies, throwing
 * IllegalArgumentException when the requested class cannot hold that instance.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.display.DisplayModeViewModel

internal class OverlayModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(DisplayModeViewModel())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
