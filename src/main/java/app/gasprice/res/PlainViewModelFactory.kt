/*
 * Creates a new NextTargetGuidanceSmall on each create; the factory is internal with an internal
 * constructor, and failures are rethrown as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.NextTargetGuidanceSmall

internal class PlainViewModelFactory internal constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(NextTargetGuidanceSmall())
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
