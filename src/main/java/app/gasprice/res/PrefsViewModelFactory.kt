/*
 * Produces a new IntersectionImageViewModel for each create call; if it can't be built or cast to
 * modelClass, IllegalArgumentException is thrown.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.IntersectionImageViewModel

class PrefsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(
            IntersectionImageViewModel()
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
