/*
 * Creates a new LaneInfoGuidance on every create; a constructor exception or a modelClass that
 * cannot hold it ends in IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.LaneInfoGuidance

class SearchViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(
            LaneInfoGuidance()
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
