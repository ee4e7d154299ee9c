/*
 * Builds a MapScrollMenuViewModel for a ViewModelProvider from the fragment's navigator and an
 * AddressUseCase resolved from the fragment's Kodein container. Resolution, construction and the
 * cast all run inside runCatching, so any failure surfaces as IllegalArgumentException that keeps
 * the original exception as its cause.
 */
package app.gasprice.res

import org.kodein.di.Instance
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapScrollMenuViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.soldavio.SoldaVioFragment

internal class AddressUseCaseModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            // Lazily resolves the AddressUseCase binding from the fragment's injection container
            val addressUseCaseLazy by fragment.Instance(
                org.kodein.di.TT(object : org.kodein.di.TypeReference<AddressUseCase>() {}.superType) as org.kodein.di.TypeToken<AddressUseCase>,
                null
            )
            // The delegated property is first read here, so the AddressUseCase lookup happens
            // during create; a missing binding fails inside runCatching.
            val factoryModel = MapScrollMenuViewModel(
                fragment.navigator,
                addressUseCaseLazy
            )
            modelClass.cast(factoryModel)!!
        }.getOrElse { throw IllegalArgumentException("casted object was null, check the Target type.", it) }
    }
}
