package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.guidance3.FloodGuidanceViewModel
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import com.sysazo.soldavio.SoldaVioFragment

class FloodGuidanceViewModelFactory(
    private val fragment: SoldaVioFragment,
    private val weatherUseCase: () -> WeatherUseCase,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that FloodGuidanceViewModel cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(FloodGuidanceViewModel(fragment.navigator, weatherUseCase(), fragment.navigationSettingPref)) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
