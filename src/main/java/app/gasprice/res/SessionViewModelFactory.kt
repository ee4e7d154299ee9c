/*
 * Builds a DetourRouteViewModel from the fragment's navigator and detour route map API, which are
 * read on each create call rather than when the factory is made.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.DetourRouteViewModel
import com.sysazo.soldavio.SoldaVioFragment

class SessionViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(DetourRouteViewModel(fragment.navigator, fragment.detourRouteMapApi))
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
