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
    var listener: TalkViewModelListener? = null

    val visibility = ObservableInt(View.INVISIBLE)

    /**
     * Also drops the TALK flag; listener and visibility keep their values.
     */
    override fun reset() {
        super.reset()
        isTalking.set(false)
    }

    companion object
}
