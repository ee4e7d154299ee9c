/*
 * Returns a new IntersectionTextGuidance for each create; construction or cast failures are turned
 * into IllegalArgumentException, and the original exception is not kept.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.IntersectionTextGuidance

class MapViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(IntersectionTextGuidance())
    }.getOrNull() ?: throw java.lang.IllegalArgumentException("casted object was null, check the Target type.")
}
