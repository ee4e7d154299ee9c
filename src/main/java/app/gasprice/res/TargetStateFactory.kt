/*
 * Creates a GuideImageSourceSignboard from the fragment's navigator; cast and construction run in
 * runCatching, and any failure comes out as IllegalArgumentException lacking the original cause.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.GuideImageSourceSignboard
import com.sysazo.soldavio.SoldaVioFragment

internal class TargetStateFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(GuideImageSourceSignboard(fragment.navigator))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
