/*
 * Holds the gas price shown on the map and its loading flag, which GasPriceLoader fills in.
 */
package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import com.sysazo.local.navitimedrive.data.gasprice.GasPrice
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.soldavio.NaviMode

/**
 * ガソリン価格表示のViewModel.
 */
class GasPriceViewModel(
    val soldaVioCallback: MapNavigationView?,
    val addressUseCase: AddressUseCase,
    val gasPriceUseCase: GasPriceUseCase
) : MapViewModelBase() {
    /**
     * hide() passes any stored value to registerSoldaVioListener on soldaVioCallback, then drops
     * it so a second hide() registers nothing.
     */
    var soldaVioHandle: NaviMode? = null
    val gasPriceLiveData = ObservableField<GasPrice>()
    val loading = ObservableBoolean(false)

    /**
     * Empties the price and lowers loading; hide() and GasPriceLoader use it when no price can be
     * shown.
     */
    internal fun clear() {
        gasPriceLiveData.set(null)
        loading.set(false)
    }

    fun hide() {
        soldaVioHandle?.let {
            soldaVioCallback?.registerSoldaVioListener(it)
        }
        soldaVioHandle = null
        clear()
    }
}
