/*
 * Creates a no-argument MediumNameGuidance; the underlying exception from construction or casting
 * is discarded, so callers see only IllegalArgumentException with the fixed message.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.MediumNameGuidance

class MediumNameGuidanceFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(MediumNameGuidance()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
