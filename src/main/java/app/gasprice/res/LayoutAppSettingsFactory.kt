/*
 * Builds a GasPriceMapViewModel from the fragment's navigator and app setting preference, plus a
 * GasPriceUseCase held in a Lazy.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.SoldaVioFragment
import gasprice.GasPriceMapViewModel
import kotlin.Lazy

internal class LayoutAppSettingsFactory(
    private val fragment: SoldaVioFragment,
    private val layoutLazy: Lazy<GasPriceUseCase>
) : ViewModelProvider.Factory {

    /**
     * layoutLazy.value is read only here, so the use case is initialized on the first create call;
     * an initializer failure is swallowed and rethrown as IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(
                GasPriceMapViewModel(
                    fragment.navigator,
                    layoutLazy.value,
                    fragment.appSettingPref
                )
            )
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
