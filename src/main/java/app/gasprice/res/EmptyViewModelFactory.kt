/*
 * Creates a new HighwayNextTargetGuidance per create call; failures in construction or in the cast
 * are replaced by IllegalArgumentException without the cause.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.HighwayNextTargetGuidance

internal class EmptyViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(HighwayNextTargetGuidance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
