/*
 * Supplies a new TopAreaDistanceGuidance for each create call; any failure, including a modelClass
 * that cannot hold that type, surfaces as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.TopAreaDistanceGuidance

class CacheViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(TopAreaDistanceGuidance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
