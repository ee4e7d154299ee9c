/*
 * Creates a no-argument LongRangeProgressViewModel; if modelClass is neither
 * LongRangeProgressViewModel nor a supertype, the cast throws and the caller gets
 * IllegalArgumentException instead.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.LongRangeProgressViewModel

class LongRangeProgressViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(LongRangeProgressViewModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
