package com.sysazo.auto

import android.content.Context
import android.content.Intent
import androidx.car.app.Screen
import androidx.car.app.Session
import androidx.car.app.navigation.model.Destination
import androidx.car.app.navigation.model.Trip
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.auto.guide.createStep
import app.auto.guide.createTravelEstimate
import app.auto.map.CarMapController
import app.auto.map.FloodMarkerController
import app.campaign.OffPeekCampaignTracker
import app.car.navigation.getGpIntersectionName
import app.car.navigation.getNavigationManagerOrNull
import app.logging.LoggingManager
import app.navigation2.NavigationControl
import app.navigation2.NavigationController
import app.positioning2.RoadType
import app.util3.DisposableUtil
import app.car.TermsOfUseScreen
import auto.FreeMemberScreen
import com.sysazo.auto.screen.menu.MenuScreen
import com.sysazo.local.navitimedrive.R
import app.di3.createAssetsModule
import di.commonModule
import drive.navigation.AddFloodMarkerRef
import drive.navigation.ClearFloodMarkerRef
import drive.navigation.NavigationActionHandler
import drive.navigation.NavigationListener
import drive.navigation.SetFloodGuidanceRef
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.subscribeBy
import location.provider.GuidancePointList
import location.provider.NaviPosition
import navigation.actions.NavigatorActions
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import app.auto.map.NavigationController as CarNavigationController

/**
 * The car screen's session, made by DriveCarAppService. It holds the car map (mapApi) and the
 * navigation engine (naviApi) shared by every screen, starts on the menu screen (which pushes the
 * navigation screen over itself), hands the trip to the car host and watches off-route reroutes.
 */
class DriveSession : Session(), KodeinAware, LifecycleObserver {

    // The car screens' container, as each screen container of the phone: the application's, the use cases and
    // the asset readers.
    override val kodein: Kodein by lazy {
        Kodein {
            extend((carContext.applicationContext as KodeinAware).kodein)
            import(commonModule)
            import(createAssetsModule(carContext))
        }
    }

    lateinit var mapApi: NavigationController
        private set

    lateinit var naviApi: NavigationControl
        private set

    /** The navigation screen while it exists; it draws the route guidance. */
    var mapView: NavigatorActions? = null

    val floodHelper: FloodMarkerController by lazy {
        FloodMarkerController(
            naviSettingRepository,
            weatherUseCase,
            debugSettings,
            AddFloodMarkerRef(mapApi),
            ClearFloodMarkerRef(mapApi),
            SetFloodGuidanceRef(naviApi),
        )
    }

    val offPeekCampaignManager: OffPeekCampaignTracker by instance()

    /** The off-route watch started when a reroute search failed. */
    val subscriptionHolder = SubscriptionHolder()

    private val naviSettingRepository: com.sysazo.local.navitimedrive.infra.NavigationSettingRepository by instance()
    private val weatherUseCase: com.sysazo.local.navitimedrive.usecase.WeatherUseCase by instance()
    private val debugSettings: app.pref.DebugSettings by instance()
    private val appSettingRepository: com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository by instance()
    private val memberRepository: com.sysazo.local.navitimedrive.infra.MemberRepository by instance()

    private var rerouteResultDisposable: Disposable? = null

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreateScreen(intent: Intent): Screen {
        // As on the phone, the app license is agreed before anything else, and the car app is a paid member's.
        when {
            appSettingRepository.appLicensePermissionVer.isEmpty() -> return TermsOfUseScreen(carContext)
            !memberRepository.isMember && !memberRepository.isPlusMember -> return FreeMemberScreen(carContext)
        }
        val carMap = CarMapController(carContext, this, kodein)
        val navigation = CarNavigationController(carContext, kodein, NavigationListener(this))
        mapApi = carMap
        naviApi = navigation
        getNavigationManagerOrNull()?.setNavigationManagerCallback(NavigationActionHandler(this))
        // The result of each off-route reroute decides whether the off-route watch goes on.
        rerouteResultDisposable = navigation.offRouteRerouteSearchResults()
            .subscribeBy(onNext = SessionEventHandler(this))
        return MenuScreen(carContext, mapApi, naviApi, kodein) { mapView = it }
    }

    /**
     * Tells the car host the next guide point and the time to the destination.
     */
    fun updateTrip(guidanceInfo: GuidancePointList) {
        val context = carContext
        val name = guidanceInfo.getGpIntersectionName(GuidancePointList.DisplayMode.TARGET)
            ?: context.getString(R.string.navi_guide_point_intersection_name_default)
        val trip = Trip.Builder()
            .addStep(
                createStep(context, name, null),
                createTravelEstimate(guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointList.DisplayMode.TARGET)))
            )
            .addDestination(
                Destination.Builder().setName(context.getString(R.string.navi_parts_arrive_goal)).build(),
                createTravelEstimate(guidanceInfo.getForecastPoint(guidanceInfo.getDestinationIndex()))
            )
            .build()
        getNavigationManagerOrNull()?.updateTrip(trip)
    }

    /** Logs the car's position for the network quality log, as the phone's map does. */
    fun loggingAlogManually(context: Context, positionData: NaviPosition) {
        LoggingManager.getInstance().loggingManually(
            context.applicationContext,
            location = positionData.location,
            z = positionData.roadType == RoadType.HIGHWAY
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        subscriptionHolder.reset()
        DisposableUtil.dispose(rerouteResultDisposable)
        rerouteResultDisposable = null
        mapView = null
        // The engine that the car's navigation took goes back to the phone.
        if (::naviApi.isInitialized) (naviApi as CarNavigationController).releaseNavigation()
    }

    /**
     * The off-route watch: its subscription and how many reroutes it has asked for.
     */
    class SubscriptionHolder {
        var subscription: LambdaObserver<*>? = null
        var refreshCount: Int = 0

        /** Stops the watch; the count stays. */
        fun cancel() {
            subscription?.dispose()
            subscription = null
        }

        /** Stops the watch and starts the count again. */
        fun reset() {
            cancel()
            refreshCount = 0
        }
    }
}
