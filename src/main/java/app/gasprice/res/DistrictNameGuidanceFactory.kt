/*
 * Creates a no-argument DistrictNameGuidance for ViewModelProvider; any throw, such as a
 * ClassCastException when modelClass is not a supertype, becomes IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.DistrictNameGuidance

class DistrictNameGuidanceFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(DistrictNameGuidance()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
