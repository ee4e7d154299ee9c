/*
 * Supplies a fresh MapPartsViewModel with no dependencies; if modelClass is not a supertype of it,
 * the ClassCastException is dropped and IllegalArgumentException is thrown.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapPartsViewModel

internal class BasicModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(MapPartsViewModel())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
