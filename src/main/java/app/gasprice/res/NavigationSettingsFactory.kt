/*
 * Creates a SpeedLimitViewModel wired to the fragment's navigator and navigation setting
 * preference, both read when create runs.
 */
package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.SpeedLimitViewModel
import com.sysazo.soldavio.SoldaVioFragment

internal class NavigationSettingsFactory(
    private val fragment: SoldaVioFragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return runCatching {
            val factoryModel = SpeedLimitViewModel(fragment.navigator, fragment.navigationSettingPref)
            // The !! turns a null cast result into an exception inside runCatching, which then
            // ends as the same IllegalArgumentException.
            modelClass.cast(factoryModel)!!
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
