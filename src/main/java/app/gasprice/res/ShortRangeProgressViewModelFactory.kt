/*
 * Creates a no-argument ShortRangeProgressViewModel; every create call returns a new instance, and
 * a throw from construction or the modelClass cast becomes IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.ShortRangeProgressViewModel

class ShortRangeProgressViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(ShortRangeProgressViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
