/*
 * Produces a DistanceDifferenceGuidance for ViewModelProvider; Class.cast rejects any modelClass
 * the instance does not extend, and that rejection becomes IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.DistanceDifferenceGuidance

internal class LabelModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(DistanceDifferenceGuidance())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
