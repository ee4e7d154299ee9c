/*
 * Creates a SimulationViewModel from the fragment's navigator; for example, requesting an
 * unrelated ViewModel class fails the cast, so getOrNull yields null and requireNotNull throws
 * IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.SimulationViewModel
import com.sysazo.soldavio.SoldaVioFragment

class SimulationViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(SimulationViewModel(fragment.navigator)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
