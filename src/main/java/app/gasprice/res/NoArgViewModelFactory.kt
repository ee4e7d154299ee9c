/*
 * Supplies a ViewModelProvider with a new no-argument ViewModel each time create is called.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuDialogViewModel as NoArgViewModel

class NoArgViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Casting to an incompatible modelClass yields null here, which requireNotNull turns into
        // IllegalArgumentException.
        val viewModel = runCatching {
            modelClass.cast(NoArgViewModel())
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
