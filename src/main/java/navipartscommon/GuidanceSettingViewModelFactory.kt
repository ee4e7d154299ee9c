package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.display.CounterModel

/** The factory SoldaVioFragment builds its guidance counter cell through (the CounterModel the NormalNavi and BrineTro layouts bind). */
class GuidanceSettingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that CounterModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(CounterModel()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
