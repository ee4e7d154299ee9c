/*
 * Builds a GasPriceViewModel from three inputs: the fragment's navigator, an address repository
 * provider fed by a deferred AddressUseCase lookup, and a cache store provider fed by the lazy
 * dependency passed in.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.direct
import org.kodein.di.TT
import org.kodein.di.TypeReference
import app.map.data.GasPriceViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.soldavio.SoldaVioFragment

internal class AddressViewModelFactory(private val fragment: SoldaVioFragment, private val lazyDependency: Lazy<*>) :
        ViewModelProvider.Factory {
    /**
     * Any exception from the lookup, the construction or the cast is rethrown as
     * IllegalArgumentException, with the original kept as its cause.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        // Untagged AddressUseCase lookup on the fragment's dependency container
        val addressUseCase = lazy {
            fragment.direct.Instance(
                TT(object : TypeReference<AddressUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>,
                null
            )
        }
        modelClass.cast(
                GasPriceViewModel(fragment.navigator, this.fragment.getAddressRepoProvider(addressUseCase), this.fragment.getAddressCacheStoreProvider(lazyDependency))
        )
    }.getOrElse { throw IllegalArgumentException("casted object was null, check the Target type.", it) }
}
