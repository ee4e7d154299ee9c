package navipartscommon

import androidx.lifecycle.ViewModelProvider
import app.gasprice.res.LazyDependencyViewModelFactory
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import com.sysazo.soldavio.SoldaVioFragment

/** The name SoldaVioFragment builds its FloodGuidanceViewModel through; LazyDependencyViewModelFactory does the work. */
class FloodGuidanceViewModelFactory(
    fragment: SoldaVioFragment,
    weatherUseCase: () -> WeatherUseCase,
) : ViewModelProvider.Factory by LazyDependencyViewModelFactory(fragment, lazy(weatherUseCase))
