package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import overlay.AccidentAlertViewModel

class AccidentAlertViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that AccidentAlertViewModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(AccidentAlertViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
