/*
 * Returns a new argument-free BackgroundModel to ViewModelProvider; a requested class that
 * BackgroundModel cannot be cast to ends in IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.BackgroundModel

internal class DetailModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(BackgroundModel())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
