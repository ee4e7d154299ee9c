/*
 * Creates a parameterless NextTargetDistanceGuidance; construction and cast run in runCatching, so
 * any failure is reported only as IllegalArgumentException with no cause.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.NextTargetDistanceGuidance

internal class PlainModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(NextTargetDistanceGuidance())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
