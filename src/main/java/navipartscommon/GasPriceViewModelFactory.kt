package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.GasPriceViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.SoldaVioFragment
import org.kodein.di.generic.instance

class GasPriceViewModelFactory(
    private val fragment: SoldaVioFragment,
    private val gasPriceUseCase: () -> GasPriceUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The address use case comes from the fragment's Kodein, the gas price use case from the
        // caller. A modelClass that GasPriceViewModel cannot be cast to ends in
        // IllegalArgumentException.
        val viewModel = runCatching {
            val addressUseCase: AddressUseCase by fragment.instance()
            modelClass.cast(GasPriceViewModel(fragment.navigator, addressUseCase, gasPriceUseCase()))
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
