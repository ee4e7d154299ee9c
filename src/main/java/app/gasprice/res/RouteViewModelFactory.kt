/*
 * Returns a fresh RouteViewModel per create call; exceptions from construction or from the cast to
 * modelClass are replaced by IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.RouteViewModel

internal class RouteViewModelFactory internal constructor() : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
    modelClass.cast(RouteViewModel())
  }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
