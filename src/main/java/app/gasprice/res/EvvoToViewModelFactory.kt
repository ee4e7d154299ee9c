/*
 * Creates the ViewModel from the fragment's app setting preferences and navigator, reading both
 * only when create is called.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.guidance3.EvvoToViewModel

class EvvoToViewModelFactory(@JvmField val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A failure while constructing or casting to modelClass becomes null, so the caller sees
        // IllegalArgumentException instead.
        val viewModel = runCatching {
            modelClass.cast(
                EvvoToViewModel(
                    fragment.evvoToAppSettingPref,
                    fragment.navigator,
                )
            )
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
