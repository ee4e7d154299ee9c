package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import overlay.EtcLaneViewModel

class EtcLaneViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that EtcLaneViewModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(EtcLaneViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
