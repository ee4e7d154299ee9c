/*
 * Builds the ViewModel from the fragment's navigator, navigation setting and debug preferences
 * whenever the ViewModelProvider asks for a new instance.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.guidance3.VelocityViewModel as DebugViewModel

class DebugViewModelFactory(@JvmField val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // runCatching turns both a constructor exception and a ClassCastException from an
        // incompatible modelClass into null. requireNotNull then reports that null as
        // IllegalArgumentException.
        val viewModel = runCatching {
            modelClass.cast(
                DebugViewModel(
                    fragment.navigator,
                    fragment.navigationSettingPref,
                    fragment.debugPref,
                )
            )
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
