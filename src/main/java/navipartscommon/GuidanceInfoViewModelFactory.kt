package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import guidanceparts.GuidanceInfoViewModel

class GuidanceInfoViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that GuidanceInfoViewModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(GuidanceInfoViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
