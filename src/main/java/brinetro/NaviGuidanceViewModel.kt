/*
 * Drives the stepwise image guidance panel and the off-IC dimming timer for the navigation map.
 * onNavigationStatus picks the target forecast point from each guidance update and sets guideState
 * to INTERSECTION, AFTER_TOLLGATE or NONE by distance and image type, hiding or showing the panel
 * to match. Map, zoom, FAB and road-category callbacks are passed on to layoutState when one is
 * set. startOffIconTimer dims through guidanceListener and, unless always-show is on, undims 10 s
 * later on a job kept in delayJob, which cancelOffIconTimer and onCleared stop.
 */
package brinetro

import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.callbacks5.TaskRunnable
import app.guidance3.CarRoadCategoryListener
import app.guidance3.GuidanceRefreshListener
import app.guidance3.NavListener
import app.items.BalloonTapListener
import app.layout.viewmodel.AbstractLayoutViewModel
import app.map.data.CurrentPositionFabListener
import app.map.data.DirectionChangeListener
import app.map.data.ZoomListener
import app.navi.callback.MapNavigationView
import app.pref.AppPreferences
import app.pref.NaviSettings
import app.util3.getBoolean
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import coroutine.IoContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import location.provider.GuidancePointList
import location.provider.NaviPosition

/**
 * 簡易的な段階での画像案内を実現する.
 */
open class NaviGuidanceViewModel(
        internal val naviSettingPref: NaviSettings,
        private val appSettingPref: AppPreferences,
        mapView: MapNavigationView?
) : AbstractLayoutViewModel(mapView), DirectionChangeListener, ZoomListener, CurrentPositionFabListener, CarRoadCategoryListener, NavListener, BalloonTapListener, GuidanceRefreshListener, CoroutineScope {

    /** ガイド状態. */
    val guideState = ObservableField<GuidePointType>(GuidePointType.NONE)

    /** リスナー. */
    var guidanceListener: BrineTroLayoutHost? = null

    /** [CoroutineScope] 実装. */
    override val coroutineContext
        get() = scope.coroutineContext

    /** スコープ. */
    private val scope = CoroutineScope(IoContextProvider.provide() + Dispatchers.Main)

    /**
     * Pending undim job; null means no timer is running, which startOffIconTimer checks before it
     * launches one.
     */
    internal var delayJob: Job? = null

    /**
     * Starts true only when the map-menu tutorial has not been shown and this is not the first
     * boot.
     */
    val fabVisible = ObservableBoolean(!appSettingPref.hasShownNaviMapMenuTutorial && !appSettingPref.isFirstBoot)

    val tutorialVisible = ObservableBoolean(false)

    /** Whether the route select button is shown; hidden while a route search runs. */
    val isShowRouteSelectButton = ObservableBoolean(true)

    override fun reset() {
        super.reset()
        guideState.set(GuidePointType.NONE)
    }

    override fun onShowMapMenu() {
        layoutState?.showMapMenu()
    }

    override fun onRefresh() {
        layoutState?.onClickEvvoTo()
    }

    fun onEvvoToStop() {
        layoutState?.hideCompass()
    }

    /**
     * The target index is kept only when guidance images are enabled and the index is not -1, and
     * the forecast point only when its guideImageId is not -1. If any check fails, the elvis
     * branch sets NONE and shows the panel.
     */
    override fun onNavigationStatus(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideHolder.GuideStatus) {
        val targetForecastIndex = guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET).takeIf {
            naviSettingPref.isGuidanceImageShown() && (it != -1)
        }
        val forecastData = targetForecastIndex?.let {
            guidanceInfo.getForecastPoint(targetForecastIndex)?.takeIf {
                it.guidePoint.guideImageId != -1
            }
        }
        forecastData?.let {
            val distance = it.distanceFromCurrentLocation
            run {
                // Any image type other than 5, including a null type, within 0..1000 m counts as
                // an intersection. For example, 800 m with type 3 gives INTERSECTION, and the
                // panel is hidden only when updateStateIfChanged returns true.
                if ((distance in 0..1000) && it.guidePoint.guideImageInfo?.type != 5) {
                    guideState.set(GuidePointType.INTERSECTION)
                    if (updateStateIfChanged(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))) {
                        setPanelVisible(false)
                    }
                    // Leaves run so the toll-gate and reset checks below are skipped for this
                    // update.
                    return@run
                }
                // Type 5 within 200 m switches to AFTER_TOLLGATE, but not while INTERSECTION is
                // set. For example, type 5 at 150 m from NONE gives AFTER_TOLLGATE, while type 5
                // at 500 m falls through to the reset below.
                if ((distance in 0..200) && it.guidePoint.guideImageInfo?.type == 5 && guideState.get() != GuidePointType.INTERSECTION) {
                    // ゲートに通過したと判断
                    guideState.set(GuidePointType.AFTER_TOLLGATE)
                    if (updateStateIfChanged(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))) {
                        setPanelVisible(false)
                    }
                    return@run
                }

                // Resets only from a non-NONE state, so the panel is not re-shown on every update.
                if (guideState.get() != GuidePointType.NONE) {
                    guideState.set(GuidePointType.NONE)
                    setPanelVisible(true)
                }
            }
        } ?: run {
            // Runs on every update that has no usable target point.
            guideState.set(GuidePointType.NONE)
            setPanelVisible(true)
        }
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }

    /**
     * Spot markers are cleared before the new road category is applied.
     */
    override fun onRoadCategoryChanged(category: NTCarRoadCategory, changed: Boolean) {
        layoutState?.clearSpotMarkers()
        layoutState?.setRoadCategory(category, changed)
    }

    /**
     * オフ IC を表示し、常時表示の設定でなければ 10 秒後に非表示にする.
     */
    fun startOffIconTimer() {
        // When the always-show preference is on, no timer starts and only the dim call below runs.
        if (!getBoolean(naviSettingPref.context, "config_v7", "pref_key_is_show_off_ic", false)) {
            // Cancelling first sets delayJob to null, so the check below always passes and the 10
            // s count restarts from this call.
            cancelOffIconTimer()
            if (delayJob == null) {
                delayJob = launch(Dispatchers.IO) {
                    //遅延実行
                    delay(10000)
                    guidanceListener?.setDimmed(false)
                }
            }
        }
        // Runs on every call, whatever the preference, long before the delayed setDimmed(false).
        guidanceListener?.setDimmed(true)
    }

    override fun onExit() {
        startOffIconTimer()
    }

    /**
     * オフ IC 表示のタイマーをキャンセルする.
     */
    fun cancelOffIconTimer() {
        // The null is needed so the next startOffIconTimer can launch a new job.
        delayJob?.cancel()
        delayJob = null
    }

    override fun onCleared() {
        super.onCleared()
        // Once guidanceListener is null, an undim that is already past its delay calls nothing.
        guidanceListener = null
        cancelOffIconTimer()
    }

    companion object {

        val INITIAL_VALUE = 0
    }

    /**
     * Only NAVI_MAP_MENU is handled; storing the shown flag makes fabVisible start false from then
     * on.
     */
    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.NAVI_MAP_MENU -> {
                fabVisible.set(false)
                appSettingPref.setNaviMapMenuTutorialShown(true)
            }
            else -> Unit
        }
    }

    override fun onLeave() {
        // Handler() binds to the calling thread's looper, so the panel is shown and the timer
        // restarted before the posted task runs 200 ms later.
        Handler().postDelayed(TaskRunnable(this, 6), 200)
        setPanelVisible(true)
        startOffIconTimer()
    }

    fun speakNextGuideVoice() {
        layoutState?.speakNextGuideVoiceAtCurrentPosition()
    }

}
