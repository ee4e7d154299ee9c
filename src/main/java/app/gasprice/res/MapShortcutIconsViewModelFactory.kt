package app.gasprice.res

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapShortcutIconsViewModel
import com.sysazo.soldavio.SoldaVioFragment

class MapShortcutIconsViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewModel = runCatching {
            // Reads run in the order navigator, evvoToAppSettingPref, authenticationPref;
            // a throw from any of them becomes null, then an IllegalArgumentException below.
            val navigator = fragment.navigator
            // read for its side effect only; the value is not passed on
            fragment.evvoToAppSettingPref
            modelClass.cast(MapShortcutIconsViewModel(navigator, fragment.authenticationPref))
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
