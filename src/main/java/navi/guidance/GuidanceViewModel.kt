/*
 * Turns navigation status updates into guidance screen state: whether the target point is near,
 * which guide image mode to show, and from that whether the info panel shows. A cache of the last
 * guide image id and its load result avoids fetching the same bitmap on every update; reset and
 * resetGuideImageState clear it. The other listener callbacks forward to layoutState when it is
 * set.
 */
package navi.guidance

import android.graphics.Bitmap
import android.os.Handler
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.callbacks.TraceRunnable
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
import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.tutorial.TutorialBalloonType
import location.provider.GuidancePointList
import location.provider.NaviPosition

open class GuidanceViewModel(
    naviSettingPref: NaviSettings,
    appSettingPref: AppPreferences,
    mapNavigationView: MapNavigationView?,
    ) : AbstractLayoutViewModel(mapNavigationView), DirectionChangeListener, ZoomListener,
    CurrentPositionFabListener, CarRoadCategoryListener, GuidanceRefreshListener, NavListener,
    BalloonTapListener {

    var view: GuidanceView? = null
    private val appSettings: AppPreferences = appSettingPref

    /**
     * Visible only when the map-menu tutorial has not been shown and this is not the first boot;
     * onTapBalloon hides it and saves the flag.
     */
    val tutorialBalloonVisible: ObservableBoolean = ObservableBoolean(
        !appSettingPref.hasShownNaviMapMenuTutorial && !appSettingPref.isFirstBoot
    )
    // 案内画像の表示モード
    val guideImageMode: ObservableField<DisplayMode> =
        ObservableField(DisplayMode.NONE)

    // 目標地点まで 500m 以内かどうか
    val nearTollgate: ObservableBoolean = ObservableBoolean(true)

    /**
     * Last guide image id tried (-1 for none) and whether its bitmap was found.
     */
    private var lastGuideImageId: Int = -1
    private var guideImageLoaded: Boolean = false

    /**
     * 案内状態の更新時に表示内容を切り替える。
     */
    override fun onNavigationStatus(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideStatus) {
        // nearTollgate is true only when the TARGET forecast point exists, its distance lookup is
        // not -1 and it is at most 500 m away: 480 gives true, while 520 or no point gives false.
        GuidancePointList.DisplayMode.TARGET.let { mode ->
            guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(mode))?.takeIf {
                guidanceInfo.getDistanceByIndex(guidanceInfo.getIndexByMode(mode)) != -1 &&
                        it.distanceFromCurrentLocation <= 500
            }?.let {
                nearTollgate.set(true)
                view?.syncPanelState(true)
            } ?: run {
                nearTollgate.set(false)
                view?.syncPanelState(false)
            }
        }

        // The first matching branch wins. For example, 150 m with image type 5 gives
        // AFTER_TOLLGATE, 150 m with a loadable guide image gives THREE_D, 300 m with
        // signboardImageId 3 gives BLUE_SIGN, 150 m with none of these gives EXPANDED_MAP, and 300
        // m without a signboard gives NONE.
        val displayMode: DisplayMode = GuidancePointList.DisplayMode.TARGET.run<GuidancePointList.DisplayMode, DisplayMode> g@ {
            val pointInfo = guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(this)) ?: return@g DisplayMode.NONE
            return@g when {
                (pointInfo.let {
                    // 案内画像種別 5 は料金所通過後の案内
                    it.distanceFromCurrentLocation in 1..200 &&
                            it.guidePoint.guideImageInfo?.type == 5
                }) -> DisplayMode.AFTER_TOLLGATE

                (pointInfo.let {
                    val id = it.guidePoint.guideImageId
                    // An id of -1 counts as no image. A repeated id that loaded before is trusted
                    // without refetching, while a new id, or one that failed before, is fetched
                    // again.
                    val loaded = if (id == -1) {
                        false
                    } else if (lastGuideImageId == id && guideImageLoaded) {
                        true
                    } else {
                        lastGuideImageId = id
                        val bitmap: Bitmap? = guidanceInfo.getImageBitmap(id)
                        guideImageLoaded = bitmap != null
                        // The bitmap only tests whether the image exists and is recycled at once.
                        bitmap?.recycle()
                        guideImageLoaded
                    }

                    // This check accepts 0 m, which the 1..200 ranges exclude.
                    return@let loaded && it.distanceFromCurrentLocation <= 200
                }) -> DisplayMode.THREE_D

                (pointInfo.let {
                    return@let it.guidePoint.signboardImageId > 0 &&
                            it.distanceFromCurrentLocation in 1..400
                }) -> DisplayMode.BLUE_SIGN

                else -> if (pointInfo.distanceFromCurrentLocation <= 200)
                    DisplayMode.EXPANDED_MAP else DisplayMode.NONE
            }
        }

        guideImageMode.set(displayMode)

        // With no image the panel always shows. Otherwise it is hidden only when
        // updateStateIfChanged returns true for the target index, so an unchanged target leaves
        // the panel as it is.
        if (guideImageMode.get() == DisplayMode.NONE) {
            setPanelVisible(true)
        } else if (updateStateIfChanged(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET))) {
            setPanelVisible(false)
        }
    }

    fun stopGuideVoice() {
        layoutState?.hideGuideVoice()
    }

    fun speakNextGuideVoice() {
        layoutState?.speakNextGuideVoiceAtCurrentPosition()
    }

    override fun onRefresh() {
        layoutState?.onClickEvvoTo()
    }

    override fun onClickMapMenu() {
        layoutState?.showMapMenu()
    }

    override fun changeMapDirection(direction: MapDirection) {
        layoutState?.changeMapDirection(direction)
    }

    override fun onRoadCategoryChanged(category: NTCarRoadCategory, z: Boolean) {
        layoutState?.clearSpotMarkers()
        layoutState?.setRoadCategory(category, z)
    }

    override fun onClickCurrentPositionFab() {
        layoutState?.dismissMessage()
    }

    override fun onTapBalloon(type: TutorialBalloonType) {
        when (type) {
            TutorialBalloonType.NAVI_MAP_MENU -> {
                tutorialBalloonVisible.set(false)
                appSettings.setNaviMapMenuTutorialShown(true)
            }
            else -> Unit
        }
    }

    override fun reset() {
        super.reset()
        guideImageMode.set(DisplayMode.NONE)
        lastGuideImageId = -1
        guideImageLoaded = false
    }

    override fun resetGuideImageState() {
        lastGuideImageId = -1
        guideImageLoaded = false
    }

    override fun zoomIn() {
        layoutState?.zoomIn()
    }

    override fun zoomOut() {
        layoutState?.zoomOut()
    }

    override fun onLeave() {
        // Posts TraceRunnable to the calling thread's looper with a 200 ms delay, so this must be
        // called on a thread that has a Looper.
        Handler().postDelayed(TraceRunnable(this, 5), 200L)
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
