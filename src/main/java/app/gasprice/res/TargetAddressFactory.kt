/*
 * Creates a MapTimeMenuViewModel bound to the fragment's navigator; the navigator is read on each
 * create call, and a mismatched target class ends in IllegalArgumentException.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapTimeMenuViewModel
import com.sysazo.soldavio.SoldaVioFragment

internal class TargetAddressFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            modelClass.cast(MapTimeMenuViewModel(fragment.navigator))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
