/*
 * Creates a GuidePointViewModel from the fragment's navigator and authentication preferences; a
 * throw from either read, the constructor or the cast becomes IllegalArgumentException via
 * requireNotNull.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GuidePointViewModel
import com.sysazo.soldavio.SoldaVioFragment

class GuidePointViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(GuidePointViewModel(fragment.navigator, fragment.authenticationPref)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
