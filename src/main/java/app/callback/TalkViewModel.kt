package app.callback

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences
import app.pref.NaviSettings
import brinetro.NaviGuidanceViewModel

/**
 * TALK か判断した際のビューモデル
 */
class TalkViewModel(naviSettingPref: NaviSettings,
                    appSettingPref: AppPreferences,
                    mapView: MapNavigationView?
) : NaviGuidanceViewModel(naviSettingPref, appSettingPref, mapView) {

    /** TALKアクセス中か */
    val isTalking = ObservableBoolean(false)

    /** 更新リスナ */
    var listener: LifecycleCallback? = null

    val visibility = ObservableInt(View.INVISIBLE)

    /** The map's zoom level as the map last reported it (setZoomLevel). */
    val zoomLevel = ObservableInt()

    /** Redraws the zoom display from [zoomLevel] (the map asks for it on updateUi). */
    fun updateZoomLevel() {
        zoomLevel.notifyChange()
    }

    /**
     * Also drops the TALK flag; listener and visibility keep their values.
     */
    override fun reset() {
        super.reset()
        isTalking.set(false)
    }

    companion object
}
