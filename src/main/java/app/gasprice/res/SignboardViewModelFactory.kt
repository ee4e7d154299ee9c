/*
 * Creates a SignboardViewModel from the fragment's navigator, read at each create call; any throw
 * from that read, the constructor or the modelClass cast ends as IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.SignboardViewModel
import com.sysazo.soldavio.SoldaVioFragment

class SignboardViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(SignboardViewModel(fragment.navigator)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
