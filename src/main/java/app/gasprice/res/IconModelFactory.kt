/*
 * Produces an IntersectionNameGuidance with no constructor arguments; every failure inside
 * runCatching, including a mismatched modelClass, is reported as the same
 * IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.IntersectionNameGuidance

internal class IconModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(IntersectionNameGuidance())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
