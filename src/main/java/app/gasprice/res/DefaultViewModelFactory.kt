/*
 * Returns a new HighwayTargetNameGuidance on each create; a throwing constructor or a modelClass
 * that can't hold it yields IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.HighwayTargetNameGuidance

class DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(HighwayTargetNameGuidance())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
