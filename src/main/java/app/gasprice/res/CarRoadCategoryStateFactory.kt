/*
 * Creates a CarRoadCategoryState from the fragment's navigator for a ViewModelProvider; if
 * construction fails or the requested class can't take the cast, the caller gets
 * IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.CarRoadCategoryState
import com.sysazo.soldavio.SoldaVioFragment

class CarRoadCategoryStateFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(CarRoadCategoryState(fragment.navigator)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
