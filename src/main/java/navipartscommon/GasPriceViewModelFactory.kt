package navipartscommon

import androidx.lifecycle.ViewModelProvider
import app.gasprice.res.AddressViewModelFactory
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.SoldaVioFragment

/** The name SoldaVioFragment builds its GasPriceViewModel through; AddressViewModelFactory does the work. */
class GasPriceViewModelFactory(
    fragment: SoldaVioFragment,
    gasPriceUseCase: () -> GasPriceUseCase,
) : ViewModelProvider.Factory by AddressViewModelFactory(fragment, lazy(gasPriceUseCase))
