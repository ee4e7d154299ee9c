/*
 * Hands out a new TargetLaneGuidance for every create call; if modelClass is not a supertype of
 * it, the cast fails and IllegalArgumentException is thrown.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.TargetLaneGuidance

class GuidanceViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(
            TargetLaneGuidance()
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
