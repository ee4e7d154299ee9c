/*
 * Lets a ViewModelProvider build its ViewModel from the owning fragment. The fragment's properties
 * are read each time create runs, not when the factory is made.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.guidance3.CurrentTimeViewModel as NavigationSettingViewModel

/**
 * A ViewModel is built only from this fragment's navigator and navigationSettingPref.
 */
class NavigationSettingViewModelFactory(@JvmField val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If modelClass cannot hold the built object, or construction throws, the result is null.
        // requireNotNull then fails with IllegalArgumentException.
        val viewModel = runCatching {
            modelClass.cast(NavigationSettingViewModel(fragment.navigator, fragment.navigationSettingPref))
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
