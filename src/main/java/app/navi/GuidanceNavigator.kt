/*
 * Adapts the navigation component held by the API context to the NavigationController interface.
 * Most controller methods forward to api.naviComponent?.service and do nothing, or return false, 0
 * or null, when the component or its service is absent, while a few use !! and throw instead.
 * Events flow the other way through two listener objects installed in onAttach(), which relay
 * route and voice-playback events to the NavigationEventListener passed in at construction. The
 * guidanceStarted flag is the only mutable state here: startNavigation() sets it, two route events
 * clear it, and pauseGuidance() and isGuiding() read it.
 */
package app.navi

import app.navigation.listener.DataListener
import app.navigation.listener.RouteListener
import settings.DynamicSetting
import settings.GuidanceSetting
import settings.RouteSettings
import settings.VoicePlaybackDynamicSetting
import app.navigation.control.NavigationController
import app.navigation.listener.NavigationEventListener
import app.positioning2.GuideEvent
import app.positioning2.NavigationArgs
import app.positioning2.RoadType
import app.positioning2.RouteStatus
import app.routesearch.RouteSearchSession
import com.sysazo.components.navi.navigation.GuideHolder
import com.sysazo.components.routesearch.guidance.GuidanceItem
import com.sysazo.components.routesearch.guidance.NTWeatherAlertInfo
import com.sysazo.components.routesearch.guidance.NTWeatherForecastInfo
import com.sysazo.components.routesearch.guidance.NTWeatherSuddenRainInfo
import com.sysazo.components.routesearch.route.RerouteSummaryInfo
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.SectionRequest
import com.sysazo.navi.NaviApiContext
import location.provider.GuidancePointList
import location.provider.NaviPosition
import media.playback.AudioItem

internal class GuidanceNavigator(
    naviApiContext: NaviApiContext,
    private val callback: NavigationEventListener,
) : NaviApiSession(naviApiContext), NavigationController {

    /**
     * Set only by startNavigation() and cleared on every node pass and after each target change, so it
     * is true only until the first such event after navigation starts.
     */
    private var guidanceStarted: Boolean = false

    /**
     * Each override forwards one route event to the callback. Several drop their parameters
     * (onRouteSectionChanged drops index, onIndexChanged, onCountChanged and onMessage drop all of
     * theirs), and the last three overrides are empty, so those events reach no one.
     */
    private val routeListener = object : RouteListener {
        override fun requestRouteSearch(section: NTRouteSection) {
            callback.onSectionEntered(section)
        }
        override fun onNavigationUpdate(guidanceInfo: GuidancePointList, positionData: NaviPosition, status: GuideHolder.GuideStatus) {
            callback.onGuidanceInfoUpdated(guidanceInfo, positionData, status)
        }
        // Besides relaying the node pass with only the route, this clears guidanceStarted, so
        // isGuiding() reports false afterwards and pauseGuidance() may skip pausing when
        // api.calsaFenManager is enabled.
        override fun onRouteSectionChanged(route: RouteSearchSession, index: Int) {
            guidanceStarted = false
            callback.onNodePassed(route)
        }
        override fun onReset() {
            callback.onStart()
        }
        override fun onProgressUpdate() {
            callback.onStop()
        }
        override fun onPause() {
            callback.onPause()
        }
        override fun onDistanceChanged() {
            callback.onResume()
        }
        override fun onSuddenRain(weatherInfo: NTWeatherSuddenRainInfo) {
            callback.onSuddenRain(weatherInfo)
        }
        override fun onRouteReady(route: RouteSearchSession, distance: Int) {
            callback.onDistanceChanged(route, distance)
        }
        override fun onIndexSelected() {
            callback.onOffRoute()
        }
        override fun onRouteChanged(result: SectionRequest) {
            callback.onRouteSearched(result)
        }
        override fun onRouteSwitched(result: RouteSearchSession, matcher: RouteSearchSession) {
            callback.onRerouteStarted(result, matcher)
        }
        override fun onIndexChanged(progress: Int) {
            callback.onFinished()
        }
        override fun onCountChanged(position: Int) {
            callback.onCancelled()
        }
        override fun onWeatherAlert(weatherAlert: NTWeatherAlertInfo) {
            callback.onWeatherAlert(weatherAlert)
        }
        override fun onGoalReached() {
            callback.onArrived()
        }
        override fun onRouteSearchFinished(route: RouteSearchSession, index: Int) {
            // The callback receives the flag before it is cleared, so only the first target change
            // after startNavigation() reports true.
            callback.onTargetChanged(route, index, guidanceStarted)
            guidanceStarted = false
        }
        override fun onRouteInfo(result: RerouteSummaryInfo) {
            callback.onRouteUpdated(result)
        }
        override fun onMessage(distance: Int, time: String?) {
            callback.onTimeUpdated()
        }
        override fun onWeatherForecast(weatherForecast: NTWeatherForecastInfo) {
            callback.onWeatherForecast(weatherForecast)
        }
        override fun onGuidanceUpdated(landmarks: List<GuidanceItem>) {}
        override fun onSoundStart() {}
        override fun onFinished() {}
    }

    /**
     * Relays each voice-playback event to the callback, passing the AudioItem through as received,
     * or its DataSource for onVoiceItemDone.
     */
    private val mediaListener = object : DataListener {
        override fun onVoiceItemCancelled(playMedia: AudioItem) {
            callback.onLinkEntered(playMedia)
        }
        override fun onVoiceItemFinished(playMedia: AudioItem) {
            callback.onLinkLeft(playMedia)
        }
        override fun onVoiceItemStarted(playMedia: AudioItem) {
            callback.onGuidePointPassed(playMedia)
        }
        override fun onVoiceItemQueued(playMedia: AudioItem) {
            callback.onLinkChanged(playMedia)
        }
        override fun onVoiceItemDone(playMediaFile: AudioItem.DataSource) {
            callback.onLaneChanged(playMediaFile)
        }
    }

    /**
     * Installs the route listener first and the data listener last. If the component is already
     * ready in between, follow-road navigation is started through releaseResources(). Nothing
     * happens when naviComponent is null.
     */
    override fun onAttach() {
        api.naviComponent?.getListeners()?.routeListener = routeListener
        if (api.naviComponent?.isReady() == true) releaseResources()
        api.naviComponent?.getListeners()?.dataListener = mediaListener
    }

    /**
     * Starts follow-road navigation only when the component reports ready; otherwise nothing is
     * done.
     */
    override fun releaseResources() {
        val context = api.naviComponent
        if (context?.isReady() == true)
            context.service?.startFollowRoadNavigation()
    }

    override fun pauseGuidance() {
        // 案内中で未復元の場合は復元する
        if (isDuringNavigation()) {
            if (api.naviComponent?.service?.isSnapshotRestored() == false) {
                isLocationValid()
            }
        }

        // 案内が動いてない状況かつバックグランド中では処理しない
        if (!guidanceStarted && api.calsaFenManager?.enabled == true) {
            return
        }
        // Reached when guidance has started, or when api.calsaFenManager is absent or not enabled.
        api.naviComponent?.service?.pauseNavigation()
    }

    override fun resumeGuidance() {
        // Resumes only when isSearchRunning() is true, which here means the service reports its
        // navigation as paused. With no service nothing happens.
        if (isSearchRunning()) {
            api.naviComponent?.service?.resumeNavigation()
        }
    }

    override fun speakNextGuideVoiceAtCurrentPosition(): Boolean {
        return api.naviComponent?.service?.speakNextGuideVoiceAtCurrentPosition() == true
    }

    override fun updateHalfwayRouteSection() {
        // Acts only when no navigation is running and a saved snapshot exists. The callback
        // argument is null if naviComponent or its service is null at that point.
        if (!isDuringNavigation() && api.naviComponent?.service?.hasSavedSnapshot() == true) {
            try {
                callback.onSectionLeft(api.naviComponent?.service?.getHalfwayNavigationRouteSection())
            } catch (e: NullPointerException){
                api.naviComponent?.service?.deleteHalfwayNavigationRouteSection()
            }
        }
    }

    override fun stopNavigation() {
        api.naviComponent?.service?.stopNavigation()
    }

    override fun pauseNavigation() {
        api.naviComponent?.service?.pauseNavigation()
    }

    override fun resumeNavigation() {
        api.naviComponent?.service?.resumeNavigation()
    }

    override fun isDuringNavigation(): Boolean {
        return api.naviComponent?.service?.isDuringNavigation() == true
    }

    override fun setRouteSearchSession(route: RouteSearchSession) {
        api.naviComponent?.service?.reroute(route)
    }

    /**
     * Returns the service's passed-via count, or 0 when there is no component or service.
     */
    override fun getRemainingDistance(): Int =
        api.naviComponent?.service?.getPassedViaCount() ?: 0

    /**
     * Uses the same saved-snapshot check as updateHalfwayRouteSection().
     */
    override fun isRouteActive(): Boolean {
        return api.naviComponent?.service?.hasSavedSnapshot() == true
    }

    override fun refreshRoute() {
        api.naviComponent?.service?.stopFollowRoadNavigation()
    }

    /**
     * Stores enabled in context.started, then starts or stops follow-road navigation according to
     * context.isReady() rather than to enabled directly. A missing component makes this a no-op,
     * and a missing service skips only the start or stop.
     */
    override fun setNavigationEnable(enabled: Boolean) {
        val context = api.naviComponent ?: return
        context.started = enabled
        context.service?.let {
            if (context.isReady()) {
                it.startFollowRoadNavigation()
            } else {
                it.stopFollowRoadNavigation()
            }
        }
    }

    /**
     * One of four setters, with setEventListener, setRouteSource and setGuidanceCallback, that
     * hand their setting object to the service's applySetting(). Each is a no-op without a
     * service.
     */
    override fun setPositionListener(setting: RouteSettings) {
        api.naviComponent?.service?.applySetting(setting)
    }

    override fun getRouteSearchSession(): RouteSearchSession? =
        api.naviComponent?.service?.getGuidanceRoute()

    override fun reportRouteCheck(routeCheckResult: RerouteSummaryInfo, interval: Int) {
        api.naviComponent?.service?.playGuidancePhrases(routeCheckResult, interval)
    }

    /**
     * Follows the same pattern as setNavigationEnable() but writes context.paused. A null enabled
     * throws NullPointerException once naviComponent is present; with no component the method
     * returns before the !! is reached.
     */
    override fun setVoiceGuidance(enabled: Boolean?) {
        val context = api.naviComponent ?: return
        context.paused = enabled!!
        context.service?.let {
            if (context.isReady()) {
                it.startFollowRoadNavigation()
            } else {
                it.stopFollowRoadNavigation()
            }
        }
    }

    override fun onGuideEvent(type: GuideEvent) {
        api.naviComponent?.service?.playFixedGuidanceVoice(type)
    }

    override fun setEventListener(setting: VoicePlaybackDynamicSetting) {
        api.naviComponent?.service?.applySetting(setting)
    }

    override fun getSectionName(section: NTRouteSection): String? {
        return api.naviComponent?.service?.let {
            // The search settings are applied before the section's search text is built with
            // them. The result is null when there is no service.
            val appUrls = it.context.routeSearchHandler
            appUrls.applySettings()
            appUrls.searchService.buildText(section)
        }
    }

    override fun isSearchRunning(): Boolean {
        return (api.naviComponent?.service?.isPauseNavigation() ?: false)
    }

    /**
     * The !! throws NullPointerException when naviComponent or its service is null, or when the
     * service returns null. The same holds for getCurrentRoute(), getEventListener() and
     * getPositionListener().
     */
    override fun getMapState(): RouteStatus =
        api.naviComponent?.service?.getCurrentRouteMatchStatus()!!

    override fun isLocationValid(): Boolean {
        return api.naviComponent?.service?.restoreSnapshot() == true
    }

    override fun getCurrentRoute(): DynamicSetting =
        api.naviComponent?.service?.getDynamicSetting(DynamicSetting::class.java)!!

    /**
     * Calls startGuidanceFromRoute() on the service each time it is invoked and returns true only
     * when that call returns true.
     */
    override fun isReady(): Boolean {
        return api.naviComponent?.service?.startGuidanceFromRoute() == true
    }

    /**
     * Unlike the other getDynamicSetting() getters, this one has no !!, so it yields null when the
     * component, service or setting is missing. startNavigation() relies on that null to skip
     * applying the mute flag.
     */
    override fun getGuidanceCallback(): GuidanceSetting? =
        api.naviComponent?.service?.getDynamicSetting(GuidanceSetting::class.java)

    override fun getEventListener(): VoicePlaybackDynamicSetting =
        api.naviComponent?.service?.getDynamicSetting(VoicePlaybackDynamicSetting::class.java)!!

    override fun getPositionListener(): RouteSettings =
        api.naviComponent?.service?.getDynamicSetting(RouteSettings::class.java)!!

    /**
     * True only between startNavigation(args, true) and the next node pass or target change, and
     * only while the service reports navigation running.
     */
    override fun isGuiding(): Boolean =
        (api.naviComponent?.service?.isDuringNavigation() == true) && guidanceStarted

    /**
     * guidanceStarted is set before the guidance setting is read, so muted becomes its negation.
     * For example, alarmSoundNaviStart = false gives autoStart = false and muted = true. The
     * setting is applied before the service's startNavigation(args) is called.
     */
    override fun startNavigation(args: NavigationArgs, alarmSoundNaviStart: Boolean) {
        guidanceStarted = alarmSoundNaviStart
        args.autoStart = alarmSoundNaviStart

        getGuidanceCallback()?.let {
            it.muted = !guidanceStarted
            setGuidanceCallback(it)
        }
        api.naviComponent?.service?.startNavigation(args)
    }

    override fun hasRoute(): Boolean {
        return api.naviComponent?.service?.isFollowRoadNavigation() == true
    }

    /**
     * Passes the value unchanged to skipSimulatingNavigationPosition() on the service.
     */
    override fun setSpeedLimit(ntKeySpeedLimit: Int) {
        api.naviComponent?.service?.skipSimulatingNavigationPosition(ntKeySpeedLimit)
    }

    override fun setRouteSource(dynamicSetting: DynamicSetting) {
        api.naviComponent?.service?.applySetting(dynamicSetting)
    }

    override fun setRouteListener(r: RoadType) {
        api.naviComponent?.service?.changeCurrentRoadType(r)
    }

    override fun setGuidanceCallback(setting: GuidanceSetting) {
        api.naviComponent?.service?.applySetting(setting)
    }


}
