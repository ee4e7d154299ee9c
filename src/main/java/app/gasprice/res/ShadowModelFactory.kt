/*
 * Supplies a new LaneGuidance with no arguments; a modelClass that LaneGuidance does not extend
 * makes Class.cast throw, which surfaces as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.LaneGuidance

internal class ShadowModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(LaneGuidance())
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
