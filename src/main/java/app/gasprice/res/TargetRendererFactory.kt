/*
 * Creates a GuideImageSourceNormal from the fragment's navigator for ViewModelProvider; a
 * ClassCastException or constructor error is replaced by IllegalArgumentException without a cause.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GuideImageSourceNormal
import com.sysazo.soldavio.SoldaVioFragment

internal class TargetRendererFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(GuideImageSourceNormal(fragment.navigator))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
