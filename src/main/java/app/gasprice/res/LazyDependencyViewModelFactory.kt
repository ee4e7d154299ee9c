/*
 * Builds a FloodGuidanceViewModel from the fragment's navigator and navigation settings, plus a
 * gas price repository provider derived from the lazy dependency handed to the constructor.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.FloodGuidanceViewModel
import com.sysazo.soldavio.SoldaVioFragment

internal class LazyDependencyViewModelFactory(private val fragment: SoldaVioFragment, private val lazyDependency: Lazy<*>) :
  ViewModelProvider.Factory {
  /**
   * Fragment properties are read on each create call, and any failure becomes
   * IllegalArgumentException.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
    modelClass.cast(
      FloodGuidanceViewModel(
        fragment.navigator,
        fragment.getGasPriceRepoProvider(lazyDependency),
        fragment.navigationSettingPref
      )
    )
  }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
