/*
 * Controls the free word search box in the map header and its one-time tutorial. The tutorial
 * shows only on first boot, until a stored flag records that it was dismissed by tapping the box
 * or its balloon. Clicks on the box also hide traffic and send analytics events.
 */
package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import app.items.BalloonTapListener
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences
import app.util3.getBoolean
import app.util3.putBoolean
import analytics2.AnalyticsTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType

/**
 * フリーワード検索ボックスのViewModel.
 */
class MapFreeWordBoxViewModel(
    var callback: MapNavigationView?,
    private val appSettingPref: AppPreferences,
) : MapViewModelBase(), BalloonTapListener {
    val freeWordBoxVisible: ObservableBoolean = ObservableBoolean(
        !getBoolean(appSettingPref.context, "app_info_v7", "pref_key_showed_free_word_box_tutorial_visible", false) && appSettingPref.isFirstBoot
    )

    override fun onCleared() {
        super.onCleared()
        // Dropping the callback after clearing makes later clicks skip hideTraffic.
        callback = null
    }

    fun onClickFreeWordBox() {
        callback?.hideTraffic()
        hideFreeWordBoxTutorial()
        AnalyticsTracker.trackEvent("地図ヘッダーv7", "フリーワードボックス")
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    fun hideFreeWordBoxTutorial() {
        // Returning early when the tutorial is already hidden avoids rewriting the stored flag on
        // every click.
        if (!freeWordBoxVisible.get()) {
            return
        }
        freeWordBoxVisible.set(false)
        putBoolean(appSettingPref.context, "app_info_v7", "pref_key_showed_free_word_box_tutorial_visible", true)
    }

    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.FREE_WORD_BOX -> {
                // Unlike hideFreeWordBoxTutorial, this writes the flag even if the tutorial was
                // already hidden.
                freeWordBoxVisible.set(false)
                putBoolean(appSettingPref.context, "app_info_v7", "pref_key_showed_free_word_box_tutorial_visible", true)
            }
            else -> {
                /* NOP */
            }
        }
    }
}
