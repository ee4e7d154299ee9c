/*
 * Gives a ViewModelProvider a freshly constructed ViewModel that needs no arguments.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion.EventTrafficDialogViewModel as DefaultViewModel

class DefaultViewModelFactory2 : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any exception from construction, or from casting to modelClass, becomes null.
        // requireNotNull then raises IllegalArgumentException.
        val viewModel = runCatching {
            modelClass.cast(DefaultViewModel())
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
