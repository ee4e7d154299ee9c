package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.RealtimeCynoFenViewModel
import com.sysazo.soldavio.SoldaVioFragment

internal class FragmentContextViewModelFactory internal constructor(private val fragment: SoldaVioFragment) :
        ViewModelProvider.Factory {
    /**
     * Reads navigator and realtimeCynoFenApi from the fragment on each create call, not when
     * the factory is built.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = runCatching {
        modelClass.cast(RealtimeCynoFenViewModel(fragment.navigator, fragment.realtimeCynoFenApi))
    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
