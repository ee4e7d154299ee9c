package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import overlay.DirectionSignViewModel

class DirectionSignViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that DirectionSignViewModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(DirectionSignViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
