/*
 * Keeps recorderEnabled in step with the EvvoTo visibility setting: it starts from the stored
 * value, a subscription made in init pushes each change into it, and onCleared disposes that
 * subscription.
 */
package app.guidance3

import androidx.databinding.ObservableBoolean
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import app.pref.EvvoToSettings
import app.util3.DisposableUtil
import cu.SubscriptionHandle

class EvvoToViewModel(
        evvoToAppSettingPref: EvvoToSettings,
        mapNavigationView: MapNavigationView?
) : GuidanceViewModel(mapNavigationView) {
    val recording = ObservableBoolean(false)
    val recorderEnabled = ObservableBoolean(evvoToAppSettingPref.isEvvoToVisible())

    var settingSubscription: SubscriptionHandle<Boolean>? = null

    init {
        // The second callback, whenever it runs, sets recorderEnabled back to true instead of
        // keeping the last value.
        val subscription = SubscriptionHandle<Boolean>(
            { changedSetting -> recorderEnabled.set(changedSetting) },
            { recorderEnabled.set(true) }
        )
        evvoToAppSettingPref.observeEvvoToVisible().subscribe(subscription)
        settingSubscription = subscription
    }

    override fun onCleared() {
        super.onCleared()

        DisposableUtil.dispose(settingSubscription)
    }

}
