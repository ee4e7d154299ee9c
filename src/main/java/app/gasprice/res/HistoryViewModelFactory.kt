/*
 * Creates MediumTextGuidance with no arguments on each create; any exception from that or from
 * casting to modelClass becomes IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.MediumTextGuidance

class HistoryViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(
            MediumTextGuidance()
        )
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
