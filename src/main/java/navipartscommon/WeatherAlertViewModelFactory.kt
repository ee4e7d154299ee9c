package navipartscommon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.guidance3.TopAreaGuidance

/** The factory SoldaVioFragment builds its TopAreaGuidance cell through; the guidance cell takes no navigator. */
class WeatherAlertViewModelFactory(@Suppress("UNUSED_PARAMETER") fragment: SoldaVioFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that TopAreaGuidance cannot be cast to ends in IllegalArgumentException.
        val viewModel = runCatching { modelClass.cast(TopAreaGuidance()) }.getOrNull()
        return requireNotNull(viewModel) { "casted object was null, check the Target type." }
    }
}
