/*
 * Creates a GasStandViewModel from the fragment's navigator and a lazily supplied GasPriceUseCase.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.SoldaVioFragment
import gasprice.GasStandViewModel
import kotlin.Lazy

internal class LayoutModelFactory(
    private val fragment: SoldaVioFragment,
    private val layoutLazy: Lazy<GasPriceUseCase>
) : ViewModelProvider.Factory {

    /**
     * The Lazy is forced at creation time; if the same Lazy instance is also given to another
     * factory, both view models receive its one cached use case.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(
                GasStandViewModel(
                    fragment.navigator,
                    layoutLazy.value
                )
            )
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
