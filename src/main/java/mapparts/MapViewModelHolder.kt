package mapparts

import androidx.lifecycle.ViewModel
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences

/**
 * Holds the navigator and the app settings in SoldaVioFragment's ViewModelStore, so that the
 * child fragments' map parts find them there.
 */
class MapViewModelHolder(
    var navigator: MapNavigationView?,
    val appSettingPref: AppPreferences,
) : ViewModel() {
    override fun onCleared() {
        super.onCleared()
        navigator = null
    }
}
