/*
 * Forwards map UI events (refresh, direction, current-position FAB, zoom) to layoutState, and
 * exposes two observable flags for data binding: map-menu tutorial visibility and recenter button
 * visibility. The tutorial flag is read from a stored boolean in the "app_info_v7" preferences.
 * Tapping a map-menu balloon hides it and stores that boolean, so later instances start with the
 * tutorial hidden. overlayListener is attached from outside, used by onEnter to reload the ad, and
 * dropped in onCleared.
 */
package app.map

import androidx.databinding.ObservableBoolean
import app.guidance3.GuidanceRefreshListener
import app.items.BalloonTapListener
import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences
import app.pref.NaviSettings
import app.util3.getBoolean
import app.util3.putBoolean
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.induction.MapInduction
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import location.provider.NaviPosition

class MapViewModel(
    pref: NaviSettings,
    val appSettingPref: AppPreferences,
    isCarouselContent: Boolean,
    mapNavigationView: MapNavigationView?
) : AbstractLayoutViewModel(mapNavigationView), DirectionChangeListener, CurrentPositionFabListener,
    ZoomListener, GuidanceRefreshListener, BalloonTapListener {

    var overlayListener: OverlayListener? = null

    init {
        if (!isCarouselContent) {
            // Picks one induction at random; the result is not kept.
            val induction = MapInduction.values().toList().shuffled().take(1)[0]
        }
    }

    /**
     * True only when the tutorial is not yet marked as shown and this is not the first boot. For
     * example, a stored false with isFirstBoot false gives true, while either stored true or
     * isFirstBoot true gives false.
     */
    val tutorialVisible = ObservableBoolean(
        !getBoolean(appSettingPref.context, "app_info_v7", "pref_key_showed_map_menu_tutorial_2", false) &&
        !appSettingPref.isFirstBoot
    )

    /**
     * Starts hidden for carousel content. After that, onVisibilityChanged alone drives it.
     */
    val recenterButtonVisible = ObservableBoolean(!isCarouselContent)

    /**
     * Each forwarding call here uses a safe call, so it does nothing while layoutState is null.
     */
    override fun onRefresh() {
        layoutState?.onClickEvvoTo()
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun onCleared() {
        super.onCleared()
        overlayListener = null
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    /**
     * Only the two map-menu balloon types dismiss the tutorial. Taps on any other type are
     * ignored.
     */
    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.MAP_MENU, TutorialBalloonType.MAP_MENU_LEFT -> {
                tutorialVisible.set(false)
                // This writes the same file and key read when tutorialVisible is built, which
                // keeps the tutorial from reappearing.
                putBoolean(appSettingPref.context, "app_info_v7", "pref_key_showed_map_menu_tutorial_2", true)
            }
            else -> Unit
        }
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }

    override fun onEnter() {
        overlayListener?.reloadAd()
    }

    override fun onPositionChanged(positionData: NaviPosition, isInitial: Boolean) {
        // no-op
    }

    /**
     * Inverted: the button is shown when the reported visibility is false and hidden when it is
     * true.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        recenterButtonVisible.set(!visible)
    }

    companion object
}
