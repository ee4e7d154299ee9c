/*
 * Creates a fresh BadgeModel per create call; if construction or the cast to modelClass throws, an
 * IllegalArgumentException is thrown instead.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.BadgeModel

class ConfigViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(BadgeModel())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
