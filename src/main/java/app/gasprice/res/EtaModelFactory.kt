/*
 * Creates an EtaModel from the fragment's navigator; a throw from reading it, from constructing or
 * from casting to modelClass is swallowed and replaced by IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.EtaModel
import com.sysazo.soldavio.SoldaVioFragment

class EtaModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(EtaModel(fragment.navigator)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
