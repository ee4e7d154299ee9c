/*
 * Creates a no-argument HighwayDistrictGuidance; runCatching turns any throw, including a failed
 * cast to modelClass, into null, which requireNotNull rejects with IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.HighwayDistrictGuidance

class HighwayDistrictGuidanceFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(HighwayDistrictGuidance()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
