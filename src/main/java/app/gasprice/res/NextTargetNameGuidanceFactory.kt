/*
 * Creates a no-argument NextTargetNameGuidance for ViewModelProvider; a failed cast to modelClass
 * or a throwing constructor becomes null, then IllegalArgumentException from requireNotNull.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.NextTargetNameGuidance

class NextTargetNameGuidanceFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(NextTargetNameGuidance()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
