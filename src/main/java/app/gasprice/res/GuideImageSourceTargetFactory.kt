/*
 * Creates a GuideImageSourceTarget from the fragment's navigator for ViewModelProvider; for
 * example, asking for an unrelated ViewModel class fails the cast, yields null and throws
 * IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GuideImageSourceTarget
import com.sysazo.soldavio.SoldaVioFragment

class GuideImageSourceTargetFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching { modelClass.cast(GuideImageSourceTarget(fragment.navigator)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
