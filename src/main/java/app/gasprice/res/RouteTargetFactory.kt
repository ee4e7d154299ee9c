/*
 * Builds a GoalViaListViewModel from the fragment's navigator, read at the moment create runs, and
 * converts any cast or construction failure into IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.display.GoalViaListViewModel
import com.sysazo.soldavio.SoldaVioFragment

internal class RouteTargetFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(GoalViaListViewModel(fragment.navigator))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
