/*
 * Adapts the shared navigation service to the car's NavigationControl interface. Construction
 * takes over the service with this controller's config, applies positioning, guidance, voice and
 * weather settings, restarts positioning, and then may start follow-road navigation. Most calls
 * reach the service through getNavigationInstance, so they quietly do nothing when the service is
 * invalid. Route searches are queued on the service's request queue: requestRoute hands results to
 * caller callbacks, while passSection sends them to an Rx stream. The updateGuidance flag changes
 * how the next startNavigation runs, and releaseNavigation hands the service back to the phone.
 */
package app.auto.map

import android.content.Context
import android.media.AudioAttributes

import app.converter.toRouteSpotLocation

import app.dialog2.RemoteConfigReader

import app.libra.step.DetourTask

import location.provider.NaviPosition

import app.navigation2.NavigationControl

import app.positioning2.GuideEvent
import app.positioning2.NavigationArgs
import app.positioning2.NavigationController as NavigationService
import app.pref.UserSettingPref
import app.positioning2.NotificationDriver
import app.positioning2.RoadType
import app.positioning2.RouteStatus
import app.positioning2.StorageSetup

import app.route2.RouteResult as OffRouteRerouteSearchResult

import app.resource.R

import app.routesearch.RouteCompareRequest
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.routesearch.SectionRouteSearchRequest

import settings.DynamicSetting
import settings.GuidanceSetting
import settings.PositioningSetting
import settings.VoicePlaybackDynamicSetting

import app.storage.uuid.DeviceUuidManager

import app.util3.setAllFlags

import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.components.routesearch.search.NTCarSection
import com.sysazo.components.routesearch.search.NTRouteSection
import com.sysazo.components.routesearch.search.RoadPassType
import com.sysazo.components.routesearch.search.SectionRequest
import com.sysazo.components.routesearch.search.CarPriorityAddInfo
import com.sysazo.libra.exception.LibraNavigationException
import com.sysazo.libra.exception.LibraServiceInvalidException
import com.sysazo.local.navitimedrive.DriveApplication
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.data.route.RoutePriority
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.NavigationSettingRepository
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

import org.kodein.di.Kodein
import org.kodein.di.generic.instance

/**
 * Takes its repositories and the request header from Kodein, and reports road status to the given
 * driver.
 */
class NavigationController(
    private val context: Context,
    kodein: Kodein,
    @JvmField val driver: NotificationDriver,
) : NavigationControl {

    /**
     * These are Kodein delegates that resolve on first access, so the init block below can already
     * use them while setupNavigation runs.
     */
    val appUrls by kodein.instance<AppUrls>()

    val naviSettingRepository by kodein.instance<NavigationSettingRepository>()
    val dataSettingRepository by kodein.instance<DataSettingRepository>()
    val routeSettingUseCase by kodein.instance<RouteSettingUseCase>()
    private val requestHeader by kodein.instance<RequestHeader>()

    /**
     * Starts false and becomes true only through updateGuidance. Nothing in this class sets it
     * back, so once set, every later startNavigation skips the route check with voice off.
     */
    val skipRouteCheck: Boolean
        get() = _skipRouteCheck
    private var _skipRouteCheck: Boolean = false

    /**
     * Settings are applied first, so follow-road navigation starts with the positioning and
     * guidance configuration already in place.
     */
    init {
        setupNavigation()
        if (naviSettingRepository.enableFollowNavigation()) {
            getNavigationInstance()?.startFollowRoadNavigation()
        }
    }

    private val contextHolder = UserSettingPref(context)

    /**
     * ナビ関連の初期設定
     */
    private fun setupNavigation() {
        // The header comes from a lambda, so it is produced whenever the config invokes it rather
        // than fixed here. Passing this makes the controller part of the config handed to the
        // service.
        val config = DriveServerConfig(
            appUrls.baseUrl,
            this,
            { requestHeader.libraRequestHeader(context) },
            context,
        )
        // The config is registered under the service lock before any instance is fetched: the
        // engine context that the phone made at the program's start is released first, so that
        // the car's config (and its listener) is taken; releaseNavigation gives it back. If no
        // instance is available afterwards, every setting below is skipped.
        synchronized(NavigationService.instanceLock) {
            NavigationService.releaseContext()
            NavigationService.instance.initialize(config)
        }
        // Once the service has been re-initialised, a null here means it is invalid. In that case
        // none of the settings below are applied.
        val controller = getNavigationInstance() ?: return

        // 測位の設定
        (controller.getDynamicSetting(
            PositioningSetting::class.java
        ) as PositioningSetting).run {
            // Position comes from GPS and sensors with map matching; network positioning stays
            // off.
            useGps = true
            useNetwork = false
            useSensor = true
            useMapMatching = true
            controller.applySetting(this)
        }

        (NavigationService.getInstance().getDynamicSetting(GuidanceSetting::class.java) as GuidanceSetting).apply {
            mute = naviSettingRepository.isGuidanceMute()
            margePoint = naviSettingRepository.isGuidanceMargePoint()
            // Both merge-point flags follow the same single preference.
            margePoint2 = naviSettingRepository.isGuidanceMargePoint()
            orbis = naviSettingRepository.isGuidanceOrbis()
            policeTrap = naviSettingRepository.isGuidancePoliceTrap()
            setAllFlags(naviSettingRepository.isGuidanceTraffic())
            accident = naviSettingRepository.isGuidanceAccident()
            landmark = naviSettingRepository.isGuidanceLandmark()
            construction = naviSettingRepository.isGuidanceConstruction()
            stop = naviSettingRepository.isGuidanceStop()
            curve = naviSettingRepository.isGuidanceCurve()
            railwayCrossing = naviSettingRepository.isGuidanceRailwayCrossing()
            scenic = naviSettingRepository.isGuidanceScenic()
            narrowAttention = naviSettingRepository.isNarrowAttention()
            alwaysOn = true
            recommendLane = naviSettingRepository.isReccomendLane()
            // Guidance starts disabled and is only switched on later through setGuidanceEnabled.
            guidanceEnabled = false
            voiceEnabled = true
            displayEnabled = true
            mapEnabled = true
            routeEnabled = true
            spotEnabled = true
            laneEnabled = true
            intersectionEnabled = true
            junctionEnabled = true
            turnGuide = naviSettingRepository.isTurnGuide()
            controller.applySetting(this)
        }

        (NavigationService.getInstance()
            .getDynamicSetting(VoicePlaybackDynamicSetting::class.java) as VoicePlaybackDynamicSetting).run {
            enabled = true
            // The stored volume is a percentage scaled to 0–1. Because the divisor is a float, 80
            // gives 0.8 rather than being truncated to 0.
            setVolume(naviSettingRepository.getGuidanceVolume() / 100f)
            // Marking playback as speech with navigation-guidance usage lets the platform route
            // and duck the audio as navigation prompts.
            audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                .build()
            controller.applySetting(this)
        }

        (NavigationService.getInstance().getDynamicSetting(
            DynamicSetting::class.java
        ) as DynamicSetting).run {
            // This generic dynamic setting is switched by the weather-guidance preference.
            enabled = naviSettingRepository.isGuidanceWeather()
            controller.applySetting(this)
        }

        // Stopping before starting makes positioning restart under the settings just applied, even
        // if it was already running.
        controller.stopPositioning()
        controller.startPositioning()

        // The log task is queued only when both the local data setting and the remote config flag
        // are on.
        if (dataSettingRepository.isPositioningLogEnabled) {
            if (RemoteConfigReader.getBoolean(RemoteConfigKey.POSITIONING_LOG_ENABLE)) {
                val serviceUuid = DeviceUuidManager.getUniversallyUniqueId(
                    context,
                    context.getString(R.string.identification),
                )
                val storageSetup = StorageSetup(context, "android.drive", serviceUuid)
                val detourTask = DetourTask(storageSetup)
                controller.enqueue(detourTask)
            }
        }
    }

    /**
     * Gives the engine back to the phone when the car session ends: the car's context is released and
     * the phone's engine setup of the program's start runs again, so that its listener gets the
     * engine's events.
     */
    fun releaseNavigation() {
        // The application context must be a DriveApplication, otherwise this cast throws.
        val application = context.applicationContext as DriveApplication
        synchronized(NavigationService.instanceLock) {
            NavigationService.releaseContext()
            // If the phone has no navi context or engine, the car context is still released, but
            // nothing is re-registered.
            application.naviContext?.engine?.onRouteSelected(application.naviInitializer)
        }
    }

    /**
     * Restarts follow-road navigation under the same preference check that the init block uses.
     */
    override fun resetRoute() {
        if (naviSettingRepository.enableFollowNavigation()) {
            getNavigationInstance()?.run {
                startFollowRoadNavigation()
            }
        }
    }

    override fun setRouteOptions(check: SectionRequest) {
        // The comparison is queued only when real-time reroute is neither OFF nor CONFIRM_OFF. If
        // there is no instance or no request queue, nothing happens.
        val realTimeReroute = naviSettingRepository.getRealTimeReroute()
        if (realTimeReroute != RealTimeReroute.OFF &&
            realTimeReroute != RealTimeReroute.CONFIRM_OFF
        ) {
            getNavigationInstance()?.let { controller ->
                controller.routeSearchRequestQueue?.add(object : RouteCompareRequest(check) {
                    // Start, failure, invalid-route and termination are all ignored, so a failed
                    // comparison leaves the current route as it is.
                    override fun onStarted() {}
                    override fun onFailure() {}
                    override fun onInvalidRoute() {}
                    override fun onTerminated() {}
                    override fun onRouteChanged(
                        request: RouteSearchSession,
                        routeDiff: RouteDiff,
                    ) {
                        // The instance is fetched again at callback time because the service may
                        // have become invalid since the request was queued.
                        getNavigationInstance()?.let { controller ->
                            controller.reroute(request)
                            val routeInfo = request.selectedRouteInfo?.mRouteCheckInfo
                            if (routeInfo != null) {
                                controller.playGuidancePhrases(
                                    routeInfo,
                                    3
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * If there is no instance or no queue, neither callback ever fires, so callers must not wait
     * on them unconditionally.
     */
    override fun requestRoute(
        section: NTCarSection,
        onCompleted: (RouteSearchSession) -> Unit,
        onFailed: (NTRouteSection, Int) -> Unit,
    ) {
        getNavigationInstance()?.let { controller ->
            controller.routeSearchRequestQueue?.add(object : SectionRouteSearchRequest(section) {
                override fun onStartedRouteSearch(section: NTRouteSection) {}
                override fun onCompletedRouteSearch(route: RouteSearchSession) {
                    onCompleted(route)
                }

                override fun onFailedRouteSearch(section: NTRouteSection, result: Int) {
                    onFailed(section, result)
                }
            }.apply { tag = NORMAL_SEARCH_TAG })
        }
    }

    override fun cancelNavigation() {
        // The route is cleared only while location information is enabled. Otherwise the call does
        // nothing.
        if (dataSettingRepository.isLocationInformationEnabled) {
            getNavigationInstance()?.clearRoute()
        }
    }

    /**
     * NTCarSectionを作成して返す
     */
    override fun getCurrentSection(): NTCarSection? {
        // The safe cast yields null when the reroute section is not a car section, and the code
        // then falls back below.
        var section: NTCarSection? = getNavigationInstance()?.createRerouteSection() as? NTCarSection
        if (section == null) {
            // The fallback is a new section whose origin is the latest position. The method
            // returns null when there is neither a reroute section nor a position.
            getNavigationInstance()?.latestPosData?.let {
                section = NTCarSection()
                section?.setOriginSpot(RouteSpotInfo(toRouteSpotLocation(it)))
            }
        }
        return section
    }

    override fun checkRouteDeviation() {
        getNavigationInstance()?.latestPosData?.run {
            // A position from an inactive source is treated the same as having no position at all.
            if (!this.positionSource.active) {
                null
            } else {
                this
            }
        }
            ?.let {
                getNavigationInstance()?.changeCurrentRoadType(
                    when (it.roadCategory) {
                        NTCarRoadCategory.EXPRESS -> RoadType.LOCAL
                        else -> RoadType.HIGHWAY
                    }
                )
            }
            ?: run {
                // This branch runs when there is no instance, no position or an inactive source.
                // It also runs if the inner call yields null, for example when the instance is
                // gone by the time it is called.
                driver.onStatusChanged(RoadType.UNKNOWN, 9999)
            }
    }

    override fun setGuidanceEnabled(enabled: Boolean) {
        getNavigationInstance()?.run {
            (getDynamicSetting(GuidanceSetting::class.java) as GuidanceSetting).apply {
                // Reads the current guidance setting, changes only this flag, and applies it
                // again, so the other flags set in setupNavigation are kept.
                guidanceEnabled = enabled
                applySetting(this)
            }
        }
    }

    override fun setCarSection(section: NTCarSection) {
        // Applies the stored search conditions first, then adds the extra route details below on
        // top of them.
        routeSettingUseCase.applyRouteSearchCondition(section, true)
        section.addEnabledRouteAdditionalInfo(
            arrayOf(
                RoadPassType.HIGHWAY_ENTRANCE,
                RoadPassType.PASSED_ROAD,
            )
        )
        // A single CarPriorityAddInfo instance is shared by every RoutePriority entry.
        val priorityInfo = CarPriorityAddInfo()
        RoutePriority.values().forEach {
            section.setRouteSearchPriorityAddInfo(
                it.priority,
                priorityInfo
            )
        }

        // Searching along the side gives every spot priority 3, otherwise every spot gets 1.
        // Origin, destination and all via spots receive the same value.
        val priority = if (routeSettingUseCase.isSearchAlongSide()) {
            3
        } else {
            1
        }
        section.originSpot.priority = priority
        section.destinationSpot.priority = priority
        section.viaSpotList.forEach {
            it.priority = priority
        }
    }

    /**
     * ナビを開始する
     */
    override fun startNavigation(newRoute: RouteSearchSession): Boolean {
        val controller = getNavigationInstance() ?: return false
        // Reads the flag once, so the voice setting and the navigation arguments use the same
        // value.
        val isSkiRouteCheck = skipRouteCheck

        (controller.getDynamicSetting(
            GuidanceSetting::class.java
        ) as GuidanceSetting).apply {
            // Voice guidance is turned off when the route check is skipped. This setting stays
            // applied even if starting fails below.
            voiceEnabled = !isSkiRouteCheck
            controller.applySetting(this)
        }

        // Only LibraNavigationException becomes false; any other exception propagates to the
        // caller.
        return try {
            controller.startNavigation(NavigationArgs(newRoute).apply {
                skipRouteCheck = isSkiRouteCheck
            })
            true
        } catch (e: LibraNavigationException) {
            false
        }
    }

    /**
     * As a PublishSubject, it delivers only results emitted after a subscriber joins. hide() keeps
     * callers from pushing values into it.
     */
    private val offRouteRerouteSearchResultSubject =
        io.reactivex.subjects.PublishSubject.create<OffRouteRerouteSearchResult>()

    fun offRouteRerouteSearchResults(): io.reactivex.Observable<OffRouteRerouteSearchResult> {
        return offRouteRerouteSearchResultSubject.hide()
    }

    override fun getNavigationPoint(): RouteSearchSession? = getNavigationInstance()?.let {
        it.guidanceRoute
    }

    /**
     * Unlike most methods, this calls the service directly, so an invalid service throws here
     * instead of returning a default.
     */
    override fun getRouteInfo(): RouteStatus =
        NavigationService.getInstance().currentRouteMatchStatus

    /**
     * Reports the service's follow-road flag, and false when there is no instance.
     */
    override fun isRerouting(): Boolean = getNavigationInstance()?.let {
        it.isFollowRoadNavigation
    } ?: false

    /**
     * Results go to offRouteRerouteSearchResults rather than to callbacks. These requests are
     * untagged, so refreshRoute leaves them running.
     */
    override fun passSection(section: NTRouteSection) {
        getNavigationInstance()?.let {
            it.routeSearchRequestQueue?.add(object : SectionRouteSearchRequest(section) {
                override fun onStartedRouteSearch(section: NTRouteSection) {}

                override fun onCompletedRouteSearch(newRoute: RouteSearchSession) {
                    offRouteRerouteSearchResultSubject.onNext(
                        OffRouteRerouteSearchResult.Success(newRoute)
                    )
                }

                override fun onFailedRouteSearch(section: NTRouteSection, result: Int) {
                    offRouteRerouteSearchResultSubject.onNext(
                        OffRouteRerouteSearchResult.Failed(section, result)
                    )
                }
            })
        }
    }

    override fun getSpotLocation(): NTRouteSpotLocation? = getNavigationInstance()?.run {
        latestPosData?.let {
            toRouteSpotLocation(it)
        }
    }

    /**
     * Counterpart of resetRoute: it stops the follow-road navigation that resetRoute and the init
     * block start.
     */
    override fun reset() {
        getNavigationInstance()?.stopFollowRoadNavigation()
    }

    override fun isDuringNavigation(): Boolean = getNavigationInstance()?.let {
        it.isDuringNavigation
    } ?: false


    override fun getRouteResult(): NaviPosition? = getNavigationInstance()?.run {
        latestPosData
    }

    /**
     * Plays the fixed reroute voice prompt without changing the route.
     */
    override fun advance() {
        getNavigationInstance()?.playFixedGuidanceVoice(GuideEvent.REROUTE)
    }

    /**
     * 通常のルート検索リクエストをキャンセルする
     */
    override fun refreshRoute() {
        getNavigationInstance()?.run {
            // Cancels only the requests tagged by requestRoute.
            routeSearchRequestQueue?.cancelAll(NORMAL_SEARCH_TAG)
        }
    }

    /**
     * Affects the next startNavigation call, which then skips the route check and mutes voice
     * guidance.
     */
    override fun updateGuidance() {
        _skipRouteCheck = true
    }

    /**
     * Turns an invalid-service exception into null, which is why most methods above end up as
     * no-ops or defaults instead of throwing.
     */
    fun getNavigationInstance(): NavigationService? {
        return try {
            NavigationService.getInstance()
        } catch (e: LibraServiceInvalidException) {
            null
        }
    }

    /**
     * ナビを停止する
     */
    override fun stopNavigation() {
        // Does nothing when the service is invalid.
        getNavigationInstance()?.stopNavigation()
    }

    companion object {
        /**
         * Shared by requestRoute and refreshRoute to mark and cancel normal searches.
         */
        private const val NORMAL_SEARCH_TAG = "NORMAL_SEARCH_TAG"

        var sDebugEnabled: Boolean = false
    }
}
