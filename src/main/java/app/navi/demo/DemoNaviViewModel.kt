package app.navi.demo

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.navi.callback.MapNavigationView
import navi.guidance.GuidanceViewModel
import app.pref.AppPreferences
import app.pref.NaviSettings

class DemoNaviViewModel(
    naviSettingPref: NaviSettings,
    appSettingPref: AppPreferences,
    mapNavigationView: MapNavigationView?,
) : GuidanceViewModel(naviSettingPref, appSettingPref, mapNavigationView) {

    val loading = ObservableBoolean()

    val visibility = ObservableInt(View.INVISIBLE)

    var callback: DemoNaviCallback? = null

    /** The map's zoom level as the map last reported it (setZoomLevel). */
    val zoomLevel = ObservableInt()

    /** Redraws the zoom display from [zoomLevel] (the map asks for it on updateUi). */
    fun updateZoomLevel() {
        zoomLevel.notifyChange()
    }

    /**
     * Clears loading after the base reset, so a reset during the loading delay hides the indicator
     * at once.
     */
    override fun reset() {
        super.reset()
        loading.set(false)
    }
}
