/*
 * Creates a no-argument GuideListViewModel; the cast to modelClass is checked at run time, and any
 * failure surfaces as IllegalArgumentException with the fixed message.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GuideListViewModel

class GuideListViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(GuideListViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
