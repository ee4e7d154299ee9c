package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.map.data.MapFreeWordBoxViewModel
import com.sysazo.soldavio.SoldaVioFragment

class FreeWordBoxViewModelFactory(private val fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The box reports its clicks to the fragment's navigator and keeps its tutorial flag in
        // the app settings. A modelClass that MapFreeWordBoxViewModel cannot be cast to ends in
        // IllegalArgumentException.
        val viewModel = runCatching {
            modelClass.cast(MapFreeWordBoxViewModel(fragment.navigator, fragment.appSettingPref))
        }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
