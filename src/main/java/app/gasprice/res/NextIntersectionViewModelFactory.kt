/*
 * Creates a no-argument NextIntersectionViewModel; each create call builds a new instance, and any
 * construction or cast failure is reported as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.NextIntersectionViewModel

class NextIntersectionViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(NextIntersectionViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
