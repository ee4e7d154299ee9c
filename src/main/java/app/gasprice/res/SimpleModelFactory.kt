/*
 * Returns a new MapZoomControlViewModel needing no dependencies; failures inside runCatching are
 * replaced by one IllegalArgumentException that drops the original exception.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapZoomControlViewModel

internal class SimpleModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(MapZoomControlViewModel())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
