/*
 * Creates a no-argument RoadNameViewModel; runCatching swallows Errors as well as exceptions
 * before requireNotNull turns the null result into IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.RoadNameViewModel

class RoadNameViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(RoadNameViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
