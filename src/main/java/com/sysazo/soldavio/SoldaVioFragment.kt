/*
 * Hosts the map overlay parts of the navigation screen as a single fragment. It keeps a current
 * NaviMode, swaps the matching child fragment into soldavio_container, and forwards the map,
 * route, position and guidance calls it gets through MapController to three lists of view models:
 * layout view models for the per-mode child layouts, map parts view models for map controls, and
 * overlay view models for guidance widgets. All of these live in this fragment's ViewModelStore
 * and are filled in onViewCreated, so calls that reach them need that to have run first. Mode
 * changes go through setPartsListener, which waits for onResume when the fragment is not resumed,
 * and then through switchLayout, which copies shared state from the leaving mode's view model. The
 * rainfall, snow depth, typhoon, gas price and map-restore flows save the mode in effect before
 * they switch, so a later call can return to it. The realtime reroute and detour prompts keep each
 * other out through their isShowing flags.
 */
package com.sysazo.soldavio

import android.content.res.Configuration
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener
import com.sysazo.components.map3.render.ndk.gl.route.NTNvRs6Route
import com.sysazo.components.navi.navigation.GuideHolder as NavigationManager
import com.sysazo.components.routesearch.route.NTCarRoadCategory
import com.sysazo.components.routesearch.route.NTCarRouteSummary
import com.sysazo.components.routesearch.route.NTRoutePosition
import com.sysazo.components.routesearch.route.RouteResultStore
import com.sysazo.detourroutemap.DetourRouteMapContext
import com.sysazo.detourroutemap.DetourRouteMapInitializer
import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.TtsMediaType
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.detourroutead.DetourRouteOriginalRouteSummary
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.data.gasstation.GasPriceMapSearchSortType
import com.sysazo.local.navitimedrive.data.setting.JamAvoidanceSetting
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.RealTimeReroute
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import app.pref.AppPreferences as ApplicationSettingPref
import app.pref.AuthPrefs as AuthenticationPref
import app.pref.DebugSettings as DebugPref
import app.pref.EvvoToSettings as EvvoToAppSettingPref
import app.pref.MapSettings as MapSettingPref
import app.pref.NaviSettings as NavigationSettingPref
import app.pref.JamAvoidancePrefs as RouteSettingPref
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils.currentTimeMillis
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import app.navi.callback.MapNavigationView
import com.sysazo.soldavio.callback.SoldaVioInitCallback
import com.sysazo.soldavio.presentation.demo.highway.DemoBrineTroFragment
import com.sysazo.soldavio.presentation.demo.ordinary.DemoNormalNaviFragment
import com.sysazo.soldavio.presentation.followhighway.FollowBrineTroFragment
import com.sysazo.soldavio.presentation.followordinary.FollowOrdinaryNaviFragment
import com.sysazo.soldavio.presentation.gasprice.GasPriceMapFragment
import com.sysazo.soldavio.presentation.brinetro.BrineTroFragment
import com.sysazo.soldavio.presentation.map.SoldaVioMapFragment
import com.sysazo.soldavio.presentation.none.SoldaVioNoneFragment
import com.sysazo.soldavio.presentation.normalnavi.NormalNaviFragment
import com.sysazo.soldavio.presentation.rainfall.RainfallMapFragment
import com.sysazo.soldavio.presentation.snowdepth.SnowDepthMapFragment
import com.sysazo.soldavio.presentation.tracking.SoldaVioTrackingFragment
import app.map.MapViewModel as SoldaVioTrackingViewModel
import com.sysazo.soldavio.presentation.typhoon.TyphoonMapFragment
import com.sysazo.soldavio.view.navi.GoalViaListDialog
import com.sysazo.realtimereroutemap.RealtimeCynoFenContext
import com.sysazo.realtimereroutemap.RealtimeCynoFenInitializer
import app.navigation.ui.MapController
import app.callback.TalkViewModel as DemoBrineTroViewModel
import app.navi.demo.DemoNaviViewModel as DemoNormalNaviViewModel
import app.navigation.overlay.RouteOverlayController as DetourRouteMapApi
import drive.DriveMapViewModel as FollowBrineTroViewModel
import navi.drive.DrivePresenter as FollowOrdinaryNaviViewModel
import gasprice.GasPriceMapViewModel
import gasprice.GasPriceListAdapter as GasStandListAdapter
import gasprice.GasStandViewModel
import geoutil.isValidLocation
import location.provider.GuidancePointList as GuidanceInfo
import location.provider.GuidancePointList.DisplayMode as GuidancePointType
import location.provider.NaviPosition
import app.navigation.display.GoalViaListViewModel
import app.guidance3.NextTargetNameGuidance as GuidanceInfoViewModel
import app.navigation.display.CounterModel as GuidanceSettingViewModel
import app.navigation.display.GuidanceViewModel
import brinetro.NaviGuidanceViewModel as BrineTroViewModel
import app.teltavik.TeltaVikInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.layout.viewmodel.AbstractLayoutViewModel as NaviPartsLayoutViewModel
import app.geo.LocationAccuracy
import app.geo.LocationFix as MapPosition
import app.map.data.EtaModel as EtaViewModel
import app.map.data.MapFreeWordBoxViewModel
import app.map.data.GasPriceViewModel
import app.map.data.GasPriceLoader
import app.map.data.MapCompassViewModel as MapParkingViewModel
import app.map.data.MapPartsViewModel
import app.map.data.BackgroundModel
import app.map.data.MapScrollMenuViewModel
import app.map.data.MapShortcutIconsViewModel
import app.map.data.CopyrightModel as MapShortcutViewModel
import app.map.data.MapViewModelBase
import mapparts.MapViewModelHolder
import app.map.data.MapZoomControlViewModel
import app.map.data.StrategyContext as RainfallTimeType
import app.map.data.RainfallTimeViewModel
import app.map.data.NewInstanceViewModelB as SnowDepthMapViewModel
import app.map.data.NewInstanceHolder as TyphoonMapViewModel
import app.map.data.MapTimeMenuViewModel as VicsTimeViewModel
import app.map.types.TrackingMode
import map.direction.MapDirectionController as NaviPartsMapViewModel
import app.navigation.model.TimeDisplayMode as GoalViaListType
import app.navigation.model.GuidanceMode as NaviDisplayMode
import app.gasprice.res.ConfigViewModelFactory as AccidentAlertViewModelFactory
import app.gasprice.res.TargetRendererFactory as ArrivalTimeViewModelFactory
import app.gasprice.res.TargetProviderLambda as ChangeRoadTypeViewModelCreator
import app.gasprice.res.CarRoadCategoryStateFactory as ChangeRoadTypeViewModelFactory
import app.gasprice.res.IconModelFactory as CrossingNameViewModelFactory
import app.gasprice.res.NavigationSettingViewModelFactory as CurrentTimeViewModelFactory
import app.gasprice.res.BrowsingSettingsProvider as DemoBrineTroViewModelCreator
import app.gasprice.res.DemoNaviViewModelProvider as DemoNormalNaviViewModelCreator
import app.gasprice.res.SessionViewModelFactory as DetourRouteViewModelFactory
import app.gasprice.res.DistrictNameGuidanceFactory as DirectionSignViewModelFactory
import app.gasprice.res.OverlayModelFactory as DisplayModeViewModelFactory
import app.gasprice.res.EvvoToViewModelFactory
import app.gasprice.res.EtaModelFactory as EtaViewModelFactory
import app.gasprice.res.ShadowModelFactory as EtcLaneViewModelFactory
import navipartscommon.FloodGuidanceViewModelFactory
import app.gasprice.res.DriveMapViewModelProvider as FollowBrineTroViewModelCreator
import app.gasprice.res.PrefsProvider as FollowOrdinaryNaviViewModelCreator
import navipartscommon.FreeWordBoxViewModelFactory
import app.gasprice.res.GasPriceMapViewModelProvider as GasPriceMapViewModelCreator
import app.gasprice.res.LayoutAppSettingsFactory as GasPriceMapViewModelFactory
import navipartscommon.GasPriceViewModelFactory
import app.gasprice.res.GasStandViewModelProvider as GasStandViewModelCreator
import app.gasprice.res.LayoutModelFactory as GasStandViewModelFactory
import app.gasprice.res.RouteTargetFactory as GoalViaListViewModelFactory
import app.gasprice.res.TargetStateFactory as GuideImageViewModelFactory
import app.gasprice.res.GuideListViewModelFactory
import app.gasprice.res.GuidePointViewModelFactory
import app.gasprice.res.NextTargetNameGuidanceFactory as GuidanceInfoViewModelFactory
import navipartscommon.GuidanceSettingViewModelFactory
import app.gasprice.res.HistorySettingsProvider as BrineTroViewModelCreator
import app.gasprice.res.PrefsViewModelFactory as IntersectionImageViewModelFactory
import app.gasprice.res.EmptyViewModelFactory as JunctionViewModelFactory
import app.gasprice.res.SearchViewModelFactory as LaneInfoViewModelFactory
import app.gasprice.res.LongRangeProgressViewModelFactory
import app.gasprice.res.NorthUpSettingsFactory as MapParkingViewModelFactory
import app.gasprice.res.BasicModelFactory as MapPartsViewModelFactory
import app.gasprice.res.DetailModelFactory
import app.gasprice.res.AddressUseCaseModelFactory as MapScrollMenuViewModelFactory
import app.gasprice.res.MapShortcutIconsViewModelFactory
import app.gasprice.res.CameraModelFactory as MapShortcutViewModelFactory
import app.gasprice.res.SimpleModelFactory as MapZoomControlViewModelFactory
import app.gasprice.res.MediumNameGuidanceFactory as MergeAlertViewModelFactory
import app.gasprice.res.CountSource as SoldaVioChildFragment
import app.gasprice.res.ServiceProvider as SoldaVioMapViewModelCreator
import app.gasprice.res.ContextHolderProvider as SoldaVioNoneViewModelCreator
import navipartscommon.SoldaVioParams
import app.gasprice.res.SettingsBundleProvider as SoldaVioTrackingViewModelCreator
import app.gasprice.res.NextIntersectionViewModelFactory
import app.gasprice.res.DriveSettingsProvider as NormalNaviViewModelCreator
import app.gasprice.res.PlainModelFactory as ParkingAreaViewModelFactory
import app.gasprice.res.MapViewModelFactory as RailroadCrossingViewModelFactory
import app.gasprice.res.NewInstanceViewModelFactory as RainfallTimeViewModelFactory
import app.gasprice.res.FragmentContextViewModelFactory as RealtimeCynoFenViewModelFactory
import app.gasprice.res.GuideImageSourceTargetFactory as RemainingDistanceViewModelFactory
import navipartscommon.RestAreaSuggestViewModelFactory
import app.gasprice.res.RoadNameViewModelFactory
import app.gasprice.res.RouteViewModelFactory as RouteGuideViewModelFactory
import app.gasprice.res.CacheViewModelFactory as RouteProgressViewModelFactory
import app.gasprice.res.RouteStateFactory as SchoolZoneViewModelFactory
import app.gasprice.res.HighwayDistrictGuidanceFactory as ServiceAreaViewModelFactory
import app.gasprice.res.GuidanceViewModelFactory as SharpCurveAlertViewModelFactory
import app.gasprice.res.ShortRangeProgressViewModelFactory
import app.gasprice.res.SignboardViewModelFactory
import app.gasprice.res.SimulationViewModelFactory
import app.gasprice.res.NewInstanceViewModelFactoryB as SnowDepthMapViewModelFactory
import app.gasprice.res.LabelModelFactory as SpeedCameraViewModelFactory
import app.gasprice.res.NavigationSettingsFactory as SpeedLimitViewModelFactory
import app.gasprice.res.DefaultViewModelFactory as TollGateViewModelFactory
import app.gasprice.res.HistoryViewModelFactory as TrafficInfoViewModelFactory
import app.gasprice.res.PlainViewModelFactory as TrafficJamAlertViewModelFactory
import app.gasprice.res.NewInstanceHolderFactory as TyphoonMapViewModelFactory
import app.gasprice.res.DebugViewModelFactory as VelocityViewModelFactory
import app.gasprice.res.TargetAddressFactory as VicsTimeViewModelFactory
import navipartscommon.WeatherAlertViewModelFactory
import app.gasprice.res.ListProvider as WeatherMapViewModelCreator
import map.control.MapControlAdapter as NaviPartsNoneViewModel
import navi.guidance.GuidanceViewModel as NormalNaviViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import app.guidance3.BadgeModel as AccidentAlertViewModel
import app.guidance3.GuideImageSourceNormal as ArrivalTimeViewModel
import app.guidance3.CarRoadCategoryState as ChangeRoadTypeViewModel
import app.guidance3.IntersectionNameGuidance as CrossingNameViewModel
import app.guidance3.CurrentTimeViewModel
import app.guidance3.DetourRouteParameter
import app.guidance3.DetourRouteViewModel
import app.guidance3.DistrictNameGuidance as DirectionSignViewModel
import app.navigation.display.DisplayModeViewModel
import app.guidance3.EvvoToViewModel
import app.guidance3.LaneGuidance as EtcLaneViewModel
import app.guidance3.FloodGuidanceViewModel
import app.guidance3.GuideImageSourceSignboard as GuideImageViewModel
import app.guidance3.GuideListViewModel
import app.guidance3.GuidePointViewModel
import app.guidance3.IntersectionImageViewModel
import app.guidance3.HighwayNextTargetGuidance as JunctionViewModel
import app.guidance3.LaneInfoGuidance as LaneInfoViewModel
import app.guidance3.LongRangeProgressViewModel
import app.guidance3.MediumNameGuidance as MergeAlertViewModel
import app.guidance3.NextIntersectionViewModel
import app.guidance3.NextTargetDistanceGuidance as ParkingAreaViewModel
import app.guidance3.IntersectionTextGuidance as RailroadCrossingViewModel
import app.guidance3.RealtimeCynoFenViewModel
import app.guidance3.RealtimeRerouteParameter
import app.guidance3.GuideImageSourceTarget as RemainingDistanceViewModel
import app.guidance3.RecentDistanceGuidance as RestAreaSuggestViewModel
import app.guidance3.RoadNameViewModel
import app.guidance3.RouteViewModel as RouteGuideViewModel
import app.guidance3.TopAreaDistanceGuidance as RouteProgressViewModel
import app.guidance3.GreenBackgroundGuidance as SchoolZoneViewModel
import app.guidance3.HighwayDistrictGuidance as ServiceAreaViewModel
import app.guidance3.TargetLaneGuidance as SharpCurveAlertViewModel
import app.guidance3.ShortRangeProgressViewModel
import app.guidance3.SignboardViewModel
import app.guidance3.SimulationViewModel
import app.guidance3.DistanceDifferenceGuidance as SpeedCameraViewModel
import app.guidance3.SpeedLimitViewModel
import app.guidance3.HighwayTargetNameGuidance as TollGateViewModel
import app.guidance3.MediumTextGuidance as TrafficInfoViewModel
import app.guidance3.NextTargetGuidanceSmall as TrafficJamAlertViewModel
import app.guidance3.VelocityViewModel
import app.guidance3.TopAreaGuidance as WeatherAlertViewModel
import app.reroute.RealtimeRerouteApi as RealtimeCynoFenApi
import navi.guidance2.RoadType
import routeholder.RouteResultHolder
import app.routesearch.RouteDiff
import app.routesearch.RouteSearchSession
import app.util3.InitializerViewModelFactory
import app.util3.getColorCompat
import app.util3.nvRouteResult
import app.util3.getString
import app.util3.hasLaneOrSignboardImage
import app.util3.snack
import map.list.ListHolder as WeatherMapViewModel
import java.util.Date
import kotlin.concurrent.withLock

/**
 * Takes the map, route, position and guidance calls of MapController and applies each one to the
 * current child layout, the shared view models or the map contexts. The host activity must also
 * implement SoldaVioInitCallback. The lateinit fields and the three lists are filled in
 * onViewCreated. A call that reads one of those fields before then throws
 * UninitializedPropertyAccessException, and a call that walks the lists finds them empty.
 */
class SoldaVioFragment : Fragment(), MapController, KodeinAware {

    /**
     * Finds the Kodein container from the closest enclosing provider, such as a parent fragment,
     * the activity or the application, as closestKodein does for AndroidX fragments.
     */
    override val kodein: Kodein by closestKodein()

    /**
     * The by instance() properties of this class are tied to this trigger. Calling trigger() in
     * onCreate resolves them all at that point, so a missing binding fails there and not at first
     * use.
     */
    override val kodeinTrigger = KodeinTrigger()

    /**
     * Provides the jam avoidance setting that applyRouteDiff checks before it offers a realtime
     * reroute.
     */
    private val routeSettingPref: RouteSettingPref by instance()
    internal val mapSettingPref: MapSettingPref by instance()
    /**
     * Used by applyRouteDiff only as the context for reading the stored realtime reroute mode.
     */
    internal val navigationSettingPref: NavigationSettingPref by instance()
    internal val appSettingPref: ApplicationSettingPref by instance()
    /**
     * Read by the recorder button visibility callback and written by setEvvoToActive.
     */
    internal val evvoToAppSettingPref: EvvoToAppSettingPref by instance()
    val authenticationPref: AuthenticationPref by instance()
    internal val debugPref: DebugPref by instance()
    val requestHeader: RequestHeader by instance()

    /**
     * Each of these is assigned once in onViewCreated from this fragment's ViewModelStore. Reading
     * one earlier throws UninitializedPropertyAccessException. Several of them are also members of
     * the lists below, so a change made through a field is seen through the list, and the other
     * way round.
     */
    private lateinit var snowDepthViewModel: SnowDepthMapViewModel
    private lateinit var typhoonViewModel: TyphoonMapViewModel
    private lateinit var gasPriceViewModel: GasPriceViewModel
    private lateinit var changeRoadTypeViewModel: ChangeRoadTypeViewModel
    private lateinit var currentTimeViewModel: CurrentTimeViewModel
    private lateinit var evvoToButtonViewModel: EvvoToViewModel
    private lateinit var speedLimitViewModel: SpeedLimitViewModel
    private lateinit var velocityViewModel: VelocityViewModel
    internal lateinit var mapShortcutIconsViewModel: MapShortcutIconsViewModel
    private lateinit var realtimeRerouteViewModel: RealtimeCynoFenViewModel
    private lateinit var detourRouteViewModel: DetourRouteViewModel
    private lateinit var floodViewModel: FloodGuidanceViewModel
    private lateinit var trackingViewModel: SoldaVioTrackingViewModel
    private lateinit var vicsTimeViewModel: VicsTimeViewModel
    private lateinit var scrollMenuViewModel: MapScrollMenuViewModel
    internal lateinit var gasStandViewModel: GasStandViewModel
    internal lateinit var gasPriceMapViewModel: GasPriceMapViewModel

    /**
     * Holds the dialog from the most recent showGoalViaListDialog call so that stopGuidance can
     * dismiss it. It stays set after the dialog is dismissed.
     */
    private var goalViaListDialog: GoalViaListDialog? = null

    /**
     * Map context built in onViewCreated. setRouteResult, onRoutesCleared and
     * prepareNavigationParts clear its route layers while holding this object's monitor.
     */
    lateinit var teltaVikContext: TeltaVikContext

    /**
     * Both are built in onViewCreated with the same request header and base URL as
     * teltaVikContext. They get guidance and position updates right after it.
     */
    lateinit var realtimeCynoFenApi: RealtimeCynoFenApi
    lateinit var detourRouteMapApi: DetourRouteMapApi

    /**
     * Copied from the host activity in onViewCreated and null before that. While it is null, every
     * navigator?. call in this class does nothing.
     */
    var navigator: MapNavigationView? = null
        private set
    /**
     * Being non-null shows that onViewCreated has run; switchLayout checks this before it touches
     * trackingViewModel.
     */
    var soldaVioParams: SoldaVioParams? = null
        private set

    /**
     * Holds the mode requested through setPartsListener while the fragment was not resumed. A
     * later request overwrites it, and onResume applies only the last one and then clears it.
     */
    private var pendingType: NaviMode? = null
    /**
     * Holds the mode saved by clearRoute until onMapRestored. While it is set, further clearRoute
     * calls are ignored, so the first saved mode wins.
     */
    private var pendingRestoreType: NaviMode? = null

    private lateinit var goalViaListViewModel: GoalViaListViewModel
    private lateinit var rainfallViewModel: RainfallTimeViewModel

    /**
     * The mode whose child layout is in the container. It starts at TRACKING to match the fragment
     * added in onViewCreated. switchLayout changes it before any fragment transaction is made.
     */
    private var currentType: NaviMode = NaviMode.TRACKING

    /**
     * Per-mode layout view models, in the order they are added in onViewCreated. The tracking one
     * is first, which getLoadingState depends on. Each lookup by mode takes the first element of
     * the wanted class.
     */
    private val layoutViewModels = arrayListOf<NaviPartsLayoutViewModel>()
    /**
     * Map control view models. Each one gets map position, destination, tracking mode and map mode
     * changes.
     */
    private val mapPartsViewModels = arrayListOf<MapViewModelBase>()
    /**
     * Guidance widget view models. Each one gets route, guidance, route summary, map mode and
     * reset calls, whatever mode is shown.
     */
    private val overlayViewModels = arrayListOf<GuidanceViewModel>()

    /**
     * If the Bundle lacks the key, getInt returns 0, and that 0 is matched against the mode codes
     * just like a saved code.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 所有している対象分のKodeinを解析・インジェクト
        this.kodeinTrigger.trigger()

        // 保存されたNaviPartsModeをリストアして表示
        val currentPartsLayoutType =
            savedInstanceState?.getInt(BUNDLE_KEY_LAYOUT_TYPE_ID).let { layoutTypeId ->
                NaviMode.values()
                    .firstOrNull { soldaVioType -> layoutTypeId == soldaVioType.code }
            }
        // With no saved state, or an id that matches no NaviMode, this falls back to TRACKING,
        // which is already current, so nothing is replaced. soldaVioParams is still null here, so
        // switchLayout does not touch the lateinit trackingViewModel.
        switchLayout(currentPartsLayoutType ?: NaviMode.TRACKING)
    }

    /**
     * Only the mode code is saved. onCreate maps it back with firstOrNull over NaviMode.values(),
     * so if two modes shared a code, the one declared first would be restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(BUNDLE_KEY_LAYOUT_TYPE_ID, currentType.code)
    }

    /**
     * Applies a mode switch that setPartsListener put off because the fragment was not resumed.
     * This way the child fragment transaction in switchLayout is committed only while resumed.
     */
    override fun onResume() {
        super.onResume()
        pendingType?.let {
            switchLayout(it)
            pendingType = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tracking fragment goes in first. Because currentType already reads TRACKING, a later
        // switchLayout(TRACKING) finds nothing to change and does not replace it.
        childFragmentManager.beginTransaction()
            .add(R.id.soldavio_container, initialFragment)
            .commit()

        // The host activity must implement SoldaVioInitCallback, otherwise this cast throws.
        navigator = (activity as SoldaVioInitCallback).navigator
        // The same cast as above; both values are read once here and are not refreshed later.
        soldaVioParams = (activity as SoldaVioInitCallback).soldaVioParams

        // This local delegate hides the field of the same name; both resolve MapSettingPref from
        // Kodein.
        val mapSettingPref: MapSettingPref by instance()
        // All three initializers get the authentication state and the garage and icon size
        // settings read here, once. Only the TeltaVik one also gets a lambda, which reads the
        // garage icon name each time it is called.
        val teltaVikInitializer = TeltaVikInitializer(
            authenticationPref.isAuthenticated,
            TeltaVikInitializer.UserLocationInitializer(
                mapSettingPref.getGarage(),
                mapSettingPref.getLocationIconSize().size
            ) { mapSettingPref.getGarageIconName() }
        )

        val realtimeRerouteInitializer = RealtimeCynoFenInitializer(
            authenticationPref.isAuthenticated,
            RealtimeCynoFenInitializer.UserLocationInitializer(
                mapSettingPref.getGarage(),
                mapSettingPref.getLocationIconSize().size
            )
        )

        val detourRouteInitializer = DetourRouteMapInitializer(
            authenticationPref.isAuthenticated,
            DetourRouteMapInitializer.UserLocationInitializer(
                mapSettingPref.getGarage(),
                mapSettingPref.getLocationIconSize().size
            )
        )

        // Each map context gets this fragment as its second argument, plus the base URL from
        // soldaVioParams or an empty string when there are no params.
        teltaVikContext = TeltaVikContext(
            requireContext(),
            this,
            requestHeader,
            soldaVioParams?.baseUrl ?: "",
            teltaVikInitializer
        )

        realtimeCynoFenApi = RealtimeCynoFenContext(
            requireContext(),
            this,
            requestHeader,
            soldaVioParams?.baseUrl ?: "",
            realtimeRerouteInitializer
        )

        detourRouteMapApi = DetourRouteMapContext(
            requireContext(),
            this,
            requestHeader,
            soldaVioParams?.baseUrl ?: "",
            detourRouteInitializer
        )

        // The tracking view model is created first so that it is the first element of
        // layoutViewModels. It is also kept in a field for switchLayout.
        trackingViewModel = NaviPartsLayoutViewModel.create(
            this,
            SoldaVioTrackingViewModel::class.java,
            SoldaVioTrackingViewModelCreator(this)
        ) as SoldaVioTrackingViewModel
        layoutViewModels += trackingViewModel
        // One layout view model per layout family. switchLayout, startNavigation and the other
        // lookups by mode find each one by its class.
        layoutViewModels += NaviPartsLayoutViewModel.create(this, NormalNaviViewModel::class.java, NormalNaviViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, FollowOrdinaryNaviViewModel::class.java, FollowOrdinaryNaviViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, BrineTroViewModel::class.java, BrineTroViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, FollowBrineTroViewModel::class.java, FollowBrineTroViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, NaviPartsNoneViewModel::class.java, SoldaVioNoneViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, NaviPartsMapViewModel::class.java, SoldaVioMapViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, WeatherMapViewModel::class.java, WeatherMapViewModelCreator(this))

        // The use case is wrapped in lazy, so Kodein resolves it only when a factory first reads
        // it.
        val layoutGasPriceUseCase: GasPriceUseCase by instance()
        gasPriceMapViewModel = ViewModelProvider(this, GasPriceMapViewModelFactory(this, lazy { layoutGasPriceUseCase }))
            .get(GasPriceMapViewModel::class.java)
        layoutViewModels += NaviPartsLayoutViewModel.create(this, GasPriceMapViewModel::class.java, GasPriceMapViewModelCreator(this))
        gasStandViewModel = ViewModelProvider(this, GasStandViewModelFactory(this, lazy { layoutGasPriceUseCase }))
            .get(GasStandViewModel::class.java)
        layoutViewModels += NaviPartsLayoutViewModel.create(this, GasStandViewModel::class.java, GasStandViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, DemoNormalNaviViewModel::class.java, DemoNormalNaviViewModelCreator(this))
        layoutViewModels += NaviPartsLayoutViewModel.create(this, DemoBrineTroViewModel::class.java, DemoBrineTroViewModelCreator(this))

        // A second delegate of the same type, read by the lambda given to the GasPriceViewModel
        // factory.
        val gasPriceUseCase: GasPriceUseCase by instance()
        rainfallViewModel = ViewModelProvider(this, RainfallTimeViewModelFactory()).get(RainfallTimeViewModel::class.java)
        snowDepthViewModel = ViewModelProvider(this, SnowDepthMapViewModelFactory())
            .get(SnowDepthMapViewModel::class.java)
        typhoonViewModel = ViewModelProvider(this, TyphoonMapViewModelFactory())
            .get(TyphoonMapViewModel::class.java)
        gasPriceViewModel = ViewModelProvider(this, GasPriceViewModelFactory(this) { gasPriceUseCase }).get(GasPriceViewModel::class.java)
        // Kept in a field because startNavigation sets its road category and visibility on every
        // guidance update.
        changeRoadTypeViewModel = ViewModelProvider(
            this,
            InitializerViewModelFactory(ChangeRoadTypeViewModelCreator(this), ChangeRoadTypeViewModel::class.java)
        ).get(ChangeRoadTypeViewModel::class.java)
        currentTimeViewModel = ViewModelProvider(this, CurrentTimeViewModelFactory(this)).get(CurrentTimeViewModel::class.java)
        evvoToButtonViewModel = ViewModelProvider(this, EvvoToViewModelFactory(this)).get(EvvoToViewModel::class.java)
        // A screen that shows the map for itself hides the recorder button (MapStateController.setVisibleEvvoToButton).
        val mapStateController: app.map2.MapStateController by instance()
        // recorderEnabled is recomputed only when evvoToButtonVisible changes, as the AND of that
        // flag and the saved setting. setEvvoToActive can set it directly between changes, and the
        // next change overrides that value.
        mapStateController.evvoToButtonVisible.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                evvoToButtonViewModel.recorderEnabled.set(mapStateController.evvoToButtonVisible.get() && evvoToAppSettingPref.isEvvoToVisible())
            }
        })
        velocityViewModel = ViewModelProvider(this, VelocityViewModelFactory(this)).get(VelocityViewModel::class.java)
        goalViaListViewModel = ViewModelProvider(this, GoalViaListViewModelFactory(this)).get(GoalViaListViewModel::class.java)
        speedLimitViewModel = ViewModelProvider(this, SpeedLimitViewModelFactory(this)).get(SpeedLimitViewModel::class.java)
        mapShortcutIconsViewModel = ViewModelProvider(this, MapShortcutIconsViewModelFactory(this)).get(MapShortcutIconsViewModel::class.java)

        // Reroute and detour are kept in fields because applyRouteDiff, showDetourRoute and
        // hideMenu check each other's isShowing flag.
        realtimeRerouteViewModel = ViewModelProvider(this, RealtimeCynoFenViewModelFactory(this)).get(RealtimeCynoFenViewModel::class.java)
        detourRouteViewModel = ViewModelProvider(this, DetourRouteViewModelFactory(this)).get(DetourRouteViewModel::class.java)

        val weatherUseCase: WeatherUseCase by instance()
        // The weather use case reaches the factory through a lambda, so it is resolved only when
        // the factory calls that lambda.
        floodViewModel = ViewModelProvider(this, FloodGuidanceViewModelFactory(this) { weatherUseCase }).get(FloodGuidanceViewModel::class.java)

        mapPartsViewModels += ViewModelProvider(this, MapParkingViewModelFactory(this)).get(MapParkingViewModel::class.java)
        // Added to the list and also kept in the field. setCompassEnabled uses the field, and
        // setPathVisible finds the same object in the list by class.
        val vicsTimeViewModel = ViewModelProvider(this, VicsTimeViewModelFactory(this)).get(VicsTimeViewModel::class.java)
        mapPartsViewModels += vicsTimeViewModel
        this.vicsTimeViewModel = vicsTimeViewModel
        mapPartsViewModels += ViewModelProvider(this, MapZoomControlViewModelFactory()).get(MapZoomControlViewModel::class.java)
        mapPartsViewModels += ViewModelProvider(this, MapPartsViewModelFactory()).get(MapPartsViewModel::class.java)
        // Every child layout binds the background cell from this store.
        mapPartsViewModels += ViewModelProvider(this, DetailModelFactory()).get(BackgroundModel::class.java)
        val mapScrollFactory = MapScrollMenuViewModelFactory(this)
        // Also kept in scrollMenuViewModel for setTollVisible.
        mapPartsViewModels += ViewModelProvider(this, mapScrollFactory).get(MapScrollMenuViewModel::class.java).also {
            scrollMenuViewModel = it
        }
        mapPartsViewModels += ViewModelProvider(this, FreeWordBoxViewModelFactory(this)).get(MapFreeWordBoxViewModel::class.java)
        mapPartsViewModels += ViewModelProvider(this, MapShortcutViewModelFactory(this)).get(MapShortcutViewModel::class.java)
        val etaProvider = EtaViewModelFactory(this)
        mapPartsViewModels += ViewModelProvider(this, etaProvider).get(EtaViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, SignboardViewModelFactory(this)).get(SignboardViewModel::class.java)

        overlayViewModels += speedLimitViewModel
        overlayViewModels += ViewModelProvider(this, LaneInfoViewModelFactory()).get(LaneInfoViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, GuidePointViewModelFactory(this)).get(GuidePointViewModel::class.java)
        // ChangeRoadTypeViewModel is already in this fragment's ViewModelStore from above.
        // ViewModelProvider therefore returns that instance and does not use this factory, so the
        // list holds the same object as changeRoadTypeViewModel.
        overlayViewModels += ViewModelProvider(this, ChangeRoadTypeViewModelFactory(this)).get(ChangeRoadTypeViewModel::class.java)

        overlayViewModels += ViewModelProvider(this, RoadNameViewModelFactory()).get(RoadNameViewModel::class.java)
        overlayViewModels += velocityViewModel
        overlayViewModels += goalViaListViewModel
        overlayViewModels += realtimeRerouteViewModel
        overlayViewModels += detourRouteViewModel
        overlayViewModels += floodViewModel
        overlayViewModels += ViewModelProvider(this, DisplayModeViewModelFactory()).get(DisplayModeViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, NextIntersectionViewModelFactory()).get(NextIntersectionViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, GuideImageViewModelFactory(this)).get(GuideImageViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, IntersectionImageViewModelFactory()).get(IntersectionImageViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, GuideListViewModelFactory()).get(GuideListViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, RouteProgressViewModelFactory()).get(RouteProgressViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, LongRangeProgressViewModelFactory()).get(LongRangeProgressViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, ShortRangeProgressViewModelFactory()).get(ShortRangeProgressViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, SimulationViewModelFactory(this)).get(SimulationViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, RouteGuideViewModelFactory()).get(RouteGuideViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, TollGateViewModelFactory()).get(TollGateViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, ServiceAreaViewModelFactory()).get(ServiceAreaViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, JunctionViewModelFactory()).get(JunctionViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, TrafficInfoViewModelFactory()).get(TrafficInfoViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, ParkingAreaViewModelFactory()).get(ParkingAreaViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, RemainingDistanceViewModelFactory(this)).get(RemainingDistanceViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, ArrivalTimeViewModelFactory(this)).get(ArrivalTimeViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, DirectionSignViewModelFactory()).get(DirectionSignViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, CrossingNameViewModelFactory()).get(CrossingNameViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, EtcLaneViewModelFactory()).get(EtcLaneViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, RailroadCrossingViewModelFactory()).get(RailroadCrossingViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, SchoolZoneViewModelFactory()).get(SchoolZoneViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, MergeAlertViewModelFactory()).get(MergeAlertViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, SharpCurveAlertViewModelFactory()).get(SharpCurveAlertViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, SpeedCameraViewModelFactory()).get(SpeedCameraViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, TrafficJamAlertViewModelFactory()).get(TrafficJamAlertViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, AccidentAlertViewModelFactory()).get(AccidentAlertViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, RestAreaSuggestViewModelFactory(this)).get(RestAreaSuggestViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, WeatherAlertViewModelFactory(this)).get(WeatherAlertViewModel::class.java)
        overlayViewModels += ViewModelProvider(this, GuidanceInfoViewModelFactory()).get(GuidanceInfoViewModel::class.java)

        // Builds MapViewModelHolder from the navigator and app settings, so navigator must already
        // be assigned above. If the requested class is not one the holder is an instance of,
        // Class.cast throws; runCatching turns that into null, which then becomes
        // IllegalArgumentException.
        val mapViewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(MapViewModelHolder(this@SoldaVioFragment.navigator, this@SoldaVioFragment.appSettingPref))
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }
        // The result is not kept here. The instance stays in this fragment's ViewModelStore, where
        // later lookups of the same class get it.
        ViewModelProvider(this, mapViewModelFactory).get(MapViewModelHolder::class.java)
        overlayViewModels += ViewModelProvider(this, GuidanceSettingViewModelFactory()).get(GuidanceSettingViewModel::class.java)
    }

    /**
     * switchLayout ignores a switch to the mode already shown, so going through NONE forces the
     * child fragment to be rebuilt for the new configuration. Only the first call copies state,
     * from the current mode's view model, because NONE has nothing to copy. When the mode is
     * already NONE, both calls return at once.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val type = currentType
        switchLayout(NaviMode.NONE)
        switchLayout(type)

        // Recomputed because the chosen color depends on the display rotation.
        applyStatusBarColor(currentType)
    }

    /**
     * Returns to the mode that showRainfallMap saved in session. Clearing it stops a second call
     * from switching again.
     */
    override fun onWeatherHidden() {
        val rainfallViewModel = rainfallViewModel
        val map = navigator
        val layer = rainfallViewModel.session
        if (layer != null && map != null) map.registerSoldaVioListener(layer)
        // If navigator is null, the saved mode is still cleared here, so it is never applied
        // later.
        rainfallViewModel.session = null
    }

    /**
     * Returns to the mode that refreshSnowDepth saved before opening the snow depth map, then clears
     * it.
     */
    override fun onLayerHidden() {
        val snowDepthViewModel = snowDepthViewModel
        val map = navigator
        val layer = snowDepthViewModel.routeLine
        if (layer != null && map != null) map.registerSoldaVioListener(layer)
        // As in onWeatherHidden, a null navigator drops the saved mode.
        snowDepthViewModel.routeLine = null
    }

    /**
     * Saves the current mode before switching. resetParts later uses it to return to
     * that mode.
     */
    override fun refreshTyphoonLayer() {
        typhoonViewModel.routeLayer = currentType
        // setPartsListener ignores a switch to the mode already shown. So when the typhoon map is
        // already current, the saved mode is TYPHOON itself.
        setPartsListener(NaviMode.TYPHOON)
    }

    /**
     * Only the four map screens are closed, through the navigator. In every other mode the back
     * press is ignored here.
     */
    override fun onBackPressed() {
        when (currentType) {
            NaviMode.RAINFALL -> navigator?.closeRainfallMap()
            NaviMode.SNOW_DEPTH -> navigator?.closeSnowDepthMap()
            NaviMode.TYPHOON -> navigator?.closeTyphoonMap()
            NaviMode.GAS_PRICE -> navigator?.closeGasPriceMap()
            else -> Unit
        }
    }

    /**
     * Only the two navigation modes take a display mode here; in every other mode the call is
     * ignored. getGuidanceMode reads the value back from the same view model.
     */
    override fun setGuidanceMode(naviMode: NaviDisplayMode) {
        val type = currentType
        var layoutViewModel: NaviPartsLayoutViewModel? = null
        if (type == NaviMode.NAVIGATION_ORDINARY_ROAD) {
            layoutViewModel = layoutViewModels.firstOrNull { it is NormalNaviViewModel }
        } else if (type == NaviMode.NAVIGATION_HIGHWAY_ROAD) {
            layoutViewModel = layoutViewModels.firstOrNull { it is BrineTroViewModel }
        }
        layoutViewModel?.mapState?.set(naviMode)
    }

    /** 現在の経路を設定します. */
    override fun setRouteResult(result: RouteResultStore) {
        // The route overlay and markers are cleared while holding the context's monitor, the same
        // lock that onRoutesCleared and prepareNavigationParts take. showResult then runs outside
        // that lock.
        val teltaVikContext = teltaVikContext
        synchronized(teltaVikContext) {
            teltaVikContext.routeOverlayLayer.clearRoute()
            teltaVikContext.routeMarkerLayer.clearMarkers()
        }
        teltaVikContext.showResult(result)
        // Layout view models are told about the new route before the overlay view models.
        for (viewModel in layoutViewModels) {
            viewModel.onRouteChanged()
        }
        for (guidanceViewModel in overlayViewModels) {
            guidanceViewModel.onRouteChanged()
        }
    }

    /**
     * Runs on each guidance update. It takes the road type from the SHOW forecast point and may
     * switch between the ordinary and highway layout of the current family. It then notifies the
     * layout view model, every overlay view model, the map context and the two route APIs, in that
     * order. Without a SHOW point it returns before notifying anything.
     */
    override fun startNavigation(
        guidanceInfo: GuidanceInfo,
        positionData: NaviPosition,
        status: NavigationManager.GuideStatus
    ) {
        // イベント地点を取得
        val gpViewData = guidanceInfo.getForecastPoint(
            guidanceInfo.getIndexByMode(GuidancePointType.SHOW)
        ) ?: return

        changeRoadTypeViewModel.apply {
            // A guide point with a lane or signboard image is treated as highway, the same test
            // used for the layout choice below. The category kept is the one the change road type
            // button switches to, so it is the other road's.
            roadCategory = if (gpViewData.guidePoint.hasLaneOrSignboardImage()) {
                NTCarRoadCategory.ORDINARY_UNWARRANTED
            } else {
                NTCarRoadCategory.EXPRESS
            }
            isRoadCategoryVisible = positionData.positionSource.roadType
        }

        // 変更先レイアウトタイプを算出
        val roadType = gpViewData.guidePoint.hasLaneOrSignboardImage()
        // Keeps the current family and picks its side from the road type. For example,
        // NAVIGATION_ORDINARY_ROAD at a guide point with a lane image gives
        // NAVIGATION_HIGHWAY_ROAD. TRACKING, NONE, MAP and the four map screens give null, so they
        // stay as they are.
        val changeRoadType = when (currentType) {
            NaviMode.TRACKING -> null
            NaviMode.NONE -> null
            NaviMode.MAP -> null
            NaviMode.FOLLOW_ORDINARY, NaviMode.FOLLOW_HIGHWAY -> if (roadType) {
                NaviMode.FOLLOW_HIGHWAY
            } else {
                NaviMode.FOLLOW_ORDINARY
            }

            NaviMode.NAVIGATION_ORDINARY_ROAD, NaviMode.NAVIGATION_HIGHWAY_ROAD -> if (roadType) {
                NaviMode.NAVIGATION_HIGHWAY_ROAD
            } else {
                NaviMode.NAVIGATION_ORDINARY_ROAD
            }

            NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD, NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD ->
                if (roadType) NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD else NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD

            NaviMode.RAINFALL -> null
            NaviMode.SNOW_DEPTH -> null
            NaviMode.TYPHOON -> null
            NaviMode.GAS_PRICE -> null
        }
        // setPartsListener returns when the mode is unchanged and defers the switch when the
        // fragment is not resumed.
        changeRoadType?.also(::setPartsListener)

        // 各ViewModelへ通知
        val targetViewModel = when (this.currentType) {
            NaviMode.FOLLOW_ORDINARY -> layoutViewModels.firstOrNull { it is FollowOrdinaryNaviViewModel }
            NaviMode.FOLLOW_HIGHWAY -> layoutViewModels.firstOrNull { it is FollowBrineTroViewModel }
            NaviMode.NAVIGATION_ORDINARY_ROAD -> layoutViewModels.firstOrNull { it is NormalNaviViewModel }
            NaviMode.NAVIGATION_HIGHWAY_ROAD -> layoutViewModels.firstOrNull { it is BrineTroViewModel }
            NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD -> layoutViewModels.firstOrNull { it is DemoNormalNaviViewModel }
            NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> layoutViewModels.firstOrNull { it is DemoBrineTroViewModel }
            else -> null
        }
        // If the switch above ran at once, currentType already names the new mode, so that mode's
        // view model gets the status. If it was deferred, the view model of the mode still shown
        // gets it. TRACKING, NONE, MAP and the map screens notify no layout view model.
        targetViewModel?.onNavigationStatus(
            guidanceInfo,
            positionData,
            status
        )
        // Every overlay view model gets the same guidance, whatever the mode.
        for (guidanceViewModel in overlayViewModels) {
            guidanceViewModel.onGuidanceInfo(
                guidanceInfo,
                positionData,
                status
            )
        }

        // ベクターコンテキストに通知
        teltaVikContext.apply {
            // Uses the TARGET forecast point, a different index from the SHOW point above. Without
            // one, the map is not moved and the route target is not set.
            guidanceInfo.getForecastPoint(guidanceInfo.getIndexByMode(GuidancePointType.TARGET))?.let {
                mapView.map.moveToLocation(it.guidePoint.location, false, null)
                mapView.map.setZoomWithFollow(it.guidePoint.angleIn.toFloat(), false)
                val subRouteIndex = it.guidePoint.subRouteIndex
                val linkIndex = it.guidePoint.linkIndex
                // The route target is set and redrawn under the overlay layer's guard lock. The
                // cast throws ClassCastException if the overlay's route is of another type.
                synchronized(routeOverlayLayer.context.guard) {
                    routeOverlayLayer.routeOverlay?.apply {
                        (this.route as NTNvRs6Route).setTarget(subRouteIndex, linkIndex)
                        this.requestRedraw()
                    }
                }
            }
        }
        // Both APIs are told after the map context, even when there is no TARGET point.
        realtimeCynoFenApi.onGuidanceInfo(guidanceInfo)
        detourRouteMapApi.showRouteOverlay(guidanceInfo)
    }

    /**
     * Saves the current mode so onLayerHidden can return to it after the snow depth map closes.
     */
    override fun refreshSnowDepth() {
        snowDepthViewModel.routeLine = currentType
        setPartsListener(NaviMode.SNOW_DEPTH)
    }

    /** 最寄りのスポットを選択状態にして表示. */
    override fun setSelectedSpot(gas: Spot) {
        for (viewModel in layoutViewModels) {
            viewModel.onSpotSelected(gas)
        }
    }

    /** 現在の経路を停止します. */
    override fun onRoutesCleared() {
        // Clears only the route overlay and leaves the markers, unlike setRouteResult and
        // prepareNavigationParts, which clear both.
        teltaVikContext.apply {
            synchronized(this) {
                routeOverlayLayer.clearRoute()
            }
        }
    }

    /**
     * 現在地の更新
     */
    override fun setPathVisible(positionData: NaviPosition, isTracking: Boolean) {
        // With a null navigator, the selected date is set to null.
        val vicsTimeViewModel = mapPartsViewModels.firstOrNull { it is VicsTimeViewModel } as VicsTimeViewModel?
        vicsTimeViewModel?.selectedDate?.set(navigator?.getLastUpdateDate())

        // 車両アイコン・自車精度
        teltaVikContext.myLocationLayer.apply {
            // EMPTY_LOCATION and Float.MIN_VALUE stay in place when the position is invalid or its
            // accuracy is not positive. Note that Float.MIN_VALUE is the smallest positive float,
            // not a negative value.
            var location = LocationAccuracy.EMPTY_LOCATION
            var accuracy = Float.MIN_VALUE
            val positionLocation = positionData.location
            if (isValidLocation(positionLocation)) {
                location = NTGeoLocation(positionLocation)
            }
            val direction = positionData.direction
            if (positionData.accuracy > 0.0f) {
                accuracy = positionData.accuracy
            }
            // The location overlay is enabled while tracking or while the position is matched to
            // the route, and disabled otherwise.
            myLocationOverlay?.setEnabled(isTracking || positionData.isRouteMatched())
            context.mapView.map.setCameraMode(LocationAccuracy(location, accuracy, direction.toFloat()), true)
        }

        // Both route APIs get the position before the speed and layout updates below.
        realtimeCynoFenApi.onPositionChanged(positionData, isTracking)
        detourRouteMapApi.updateGuidance(positionData, isTracking)

        // 速度
        velocityViewModel.apply {
            val linkInfo = positionData.positionSource.linkInfo
            // Speed is shown only off tunnel links and below this velocity bound. Otherwise
            // resetDisplay clears the display and leaves the overspeed timer and flag unchanged.
            if (RoadType.fromCode(linkInfo.linkType2) != RoadType.TUNNEL && linkInfo.velocity < 214748364L) {
                // Scales by 3600 / 10000 using integer arithmetic. A velocity of 250 gives 250 *
                // 3600 / 10000 = 90, and a velocity of 2 gives 0.
                speed = linkInfo.velocity.toLong() * 60 * 60 / 10000
                updateDisplay()
                val rawRoadAttribute = linkInfo.rawRoadAttribute
                val linkType = linkInfo.linkType
                // The overspeed check runs only while the velocity display is on and overspeed
                // guidance is enabled. Otherwise the start time is reset.
                if (velocityDisplay != VelocityDisplay.OFF && overSpeedGuidance) {
                    var cautionSpeed = speedLimit
                    // A speed limit of -1 or a road attribute of 0 turns the check off and resets
                    // the start time.
                    if (cautionSpeed != -1 && rawRoadAttribute != 0) {
                        // 制限速度+30km/hを超えた状態が続くと警告する
                        cautionSpeed += 30
                        // With a limit of 60 the caution speed is 90. The first sample at 90 or
                        // more records the time. A later sample at 90 or more, at least 1000 ms
                        // later and with no caution played yet, plays the caution once and sets
                        // active.
                        if (timestamp == 0L && speed >= cautionSpeed) {
                            timestamp = currentTimeMillis()
                        } else if (VelocityViewModel.highlightedTypes.contains(RoadType.fromCode(linkType))) {
                            timestamp = 0L
                        } else if (!active && speed >= cautionSpeed &&
                            currentTimeMillis() - timestamp >= 1000L
                        ) {
                            // Played with the velocity caution priority. The active flag stops a
                            // repeat until the speed falls below the limit.
                            navigator?.playGuidance(
                                R.string.navi_velocity_info_caution,
                                TtsMediaType.VELOCITY_CAUTION.mediaPriority.ordinal
                            )
                            active = true
                        } else if (speed < speedLimit) {
                            timestamp = 0L
                            active = false
                        }
                    } else {
                        timestamp = 0L
                    }
                } else {
                    timestamp = 0L
                }
            } else {
                resetDisplay()
            }
        }

        // Layout view models get the position last, after the map, the route APIs and the speed.
        for (viewModelBase in layoutViewModels) {
            viewModelBase.onPositionChanged(positionData, isTracking)
        }
    }

    /**
     * Entry point for mode changes from outside. It returns when the fragment is detached or the
     * mode is already shown, switches at once while resumed, and otherwise stores the mode for
     * onResume.
     */
    override fun setPartsListener(type: NaviMode) {
        if (!isAdded) {
            return
        }

        // The check is against the mode shown, not a pending one. While a switch is deferred, a
        // request for the shown mode is ignored and the pending mode still applies on resume.
        if (currentType == type) {
            return
        }

        if (isResumed) {
            switchLayout(type)
        } else {
            pendingType = type
        }

        // The view is raised on the UI thread even when the switch was deferred. The status bar
        // color below uses the requested mode in both cases.
        activity?.runOnUiThread {
            view?.bringToFront()
        }

        // ステータスバー更新
        applyStatusBarColor(type)
    }

    /**
     * Returns to the mode that refreshTyphoonLayer saved before the typhoon map opened, then clears it so a
     * second call does nothing.
     */
    override fun resetParts() {
        val typhoonViewModel = typhoonViewModel
        val map = navigator
        val layer = typhoonViewModel.routeLayer
        // As in the other restore methods, a null navigator drops the saved mode.
        if (layer != null && map != null) map.registerSoldaVioListener(layer)
        typhoonViewModel.routeLayer = null
    }

    /**
     * Portrait covers rotation 0, rotation 180 and an unknown rotation. In portrait, the ordinary
     * navigation and demo modes get the blue background color and the highway ones the green one.
     * Every other mode, and every mode in landscape, uses the theme's status bar color from
     * SyviNexUtils.
     */
    override fun applyStatusBarColor(type: NaviMode) {
        if (!isAdded) return

        val rotation = activity?.windowManager?.defaultDisplay?.rotation
        val isPortrait =
            rotation == null || rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180
        val colorInt = if (isPortrait) {
            when (type) {
                NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD -> requireContext().getColorCompat(R.color.navi_parts_blue_bg_color)
                NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> requireContext().getColorCompat(R.color.navi_parts_green_bg_color)
                NaviMode.NAVIGATION_ORDINARY_ROAD -> requireContext().getColorCompat(R.color.navi_parts_blue_bg_color)
                NaviMode.NAVIGATION_HIGHWAY_ROAD -> requireContext().getColorCompat(R.color.navi_parts_green_bg_color)
                else -> SyviNexUtils.dress(requireContext()).colors.common.statusBarColor.get()
            }
        } else {
            SyviNexUtils.dress(requireContext()).colors.common.statusBarColor.get()
        }
        activity?.let { it.window.statusBarColor = colorInt }
    }

    /**
     * Passes the tapped point, and its location if any, to every layout view model, whichever mode
     * is shown.
     */
    override fun onPositionChanged(position: PointF, location: NTGeoLocation?) {
        layoutViewModels.forEach { it.onPositionTapped(position, location) }
    }

    /**
     * Decides whether a new route from realtime reroute is offered. It returns while the detour
     * prompt is showing, while the reroute prompt is showing, when jam avoidance is off, when this
     * branch point was already offered, or when the branch is more than 50000 away by summed link
     * length. Otherwise, ON applies the route at once and the two CONFIRM modes fill in the
     * prompt.
     */
    override fun applyRouteDiff(
        currentRoute: RouteSearchSession,
        newRoute: RouteSearchSession,
        routeDiff: RouteDiff,
        currentPosition: NTRoutePosition
    ) {
        if (detourRouteViewModel.isShowing.get()) return

        val realtimeRerouteViewModel = realtimeRerouteViewModel
        // The mode is read from a stored string, with CONFIRM_OFF passed as the default. Any
        // result other than the three handled modes makes the when below do nothing.
        val realTimeReroute = RealTimeReroute.findByKey(
            getString(navigationSettingPref.context, "config_v7", "navi_realtime_reroute_mode", "CONFIRM_OFF")
        )

        val jamAvoidanceSetting = routeSettingPref.jamAvoidanceSetting

        if (!realtimeRerouteViewModel.isShowing.get() && jamAvoidanceSetting != JamAvoidanceSetting.OFF) {
            // The first point of the branch link in the new route identifies the branch. If any
            // step of this chain is null, nothing is offered.
            newRoute.nvRouteResult?.theRoute?.getSubRoute(routeDiff.routeBranch.subRouteIndex)
                ?.getLink(routeDiff.routeBranch.linkIndex)?.getPoint(0)?.let { nextScrollLink ->
                    if (realtimeRerouteViewModel.lastBranchLocation == nextScrollLink) {
                        // This is the same branch point as the last prompt, so it is not offered
                        // again.
                        return
                    }
                    val routeBranch = routeDiff.routeBranch
                    // With no current route, the distance becomes Long.MAX_VALUE, which fails the
                    // 50000 test below.
                    val currentNTRoute = currentRoute.selectedRouteInfo?.routeResult?.theRoute
                    // 現在地から分岐地点までの距離
                    val distanceToBranch = if (currentNTRoute == null) {
                        Long.MAX_VALUE
                    } else {
                        var distance = 0L
                        var subRouteIndex = currentPosition.subRouteIndex.toLong()
                        // Sums link lengths from the current link up to, but not including, the
                        // branch link. For example, with the current position at sub-route 0 link
                        // 3, the branch at sub-route 1 link 2, and 5 links in sub-route 0, the sum
                        // covers links 3 and 4 of sub-route 0 and links 0 and 1 of sub-route 1.
                        // Missing sub-routes or links add nothing.
                        while (subRouteIndex <= routeBranch.subRouteIndex) {
                            val subRoute = currentNTRoute.getSubRoute(subRouteIndex.toInt())
                            if (subRoute != null) {
                                // Only the current sub-route starts at the current link; every
                                // later one starts at link 0.
                                var linkIndex = if (subRouteIndex == currentPosition.subRouteIndex.toLong()) {
                                    currentPosition.linkIndex.toLong()
                                } else {
                                    0L
                                }
                                // Only the branch sub-route stops at the branch link; every
                                // earlier one runs to its full link count.
                                val linkEnd = if (subRouteIndex == routeBranch.subRouteIndex.toLong()) {
                                    routeBranch.linkIndex.toLong()
                                } else {
                                    subRoute.getLinkCount().toLong()
                                }
                                while (linkIndex < linkEnd) {
                                    val link = subRoute.getLink(linkIndex.toInt())
                                    if (link != null) {
                                        distance += link.getLength().toLong()
                                    }
                                    linkIndex++
                                }
                            }
                            subRouteIndex++
                        }
                        distance
                    }
                    // A branch exactly 50000 away still qualifies.
                    if (50000L >= distanceToBranch) {
                        when (realTimeReroute) {
                            RealTimeReroute.ON -> {
                                // With ON, the reroute is applied through naviSession without any
                                // prompt; a null naviSession skips it.
                                realtimeRerouteViewModel.naviSession?.applyReroute(newRoute) // 自動でリルート確定
                            }

                            RealTimeReroute.CONFIRM_ON,
                            RealTimeReroute.CONFIRM_OFF,
                            -> {
                                // Saves both routes for a later confirmation, and shows them on
                                // the navigator and the reroute map before the prompt fields are
                                // set.
                                realtimeRerouteViewModel.apply {
                                    pendingParameter = RealtimeRerouteParameter(
                                        currentRoute,
                                        newRoute,
                                        routeDiff,
                                        currentPosition
                                    )
                                    navigator?.showRouteBetween(currentRoute, newRoute, routeDiff)
                                    cynoFen.showRoutes(currentRoute, newRoute, routeDiff, currentPosition)
                                    isConfirmOn.set(realTimeReroute == RealTimeReroute.CONFIRM_ON)
                                    // Integer division by 60, so 150 gives 2 and -90 gives -1.
                                    timeDiff.set(routeDiff.timeDiff / 60)
                                    distanceDiff.set(routeDiff.distanceDiff)
                                    chargeDiff.set(routeDiff.chargeDiff)
                                    countdown.set(100)
                                    lastCountdownSecond = Int.MIN_VALUE
                                    // Setting isShowing here blocks further applyRouteDiff calls
                                    // and showDetourRoute until it is cleared. lastBranchLocation
                                    // keeps this branch from being offered again.
                                    isShowing.set(true)
                                    lastBranchLocation = nextScrollLink
                                }
                            }
                            else -> Unit
                        }
                    }
                }
        }
    }

    /**
     * Dismisses the last goal and via list dialog, but only while resumed; the reference to it is
     * kept.
     */
    override fun stopGuidance() {
        if (!isResumed) return
        goalViaListDialog?.dismiss()
    }

    /**
     * True only when the highway navigation view model exists and its route select button is
     * hidden.
     */
    override fun isRouteSearching(): Boolean {
        val brineTroViewModel =
            layoutViewModels.firstOrNull { it is BrineTroViewModel } as BrineTroViewModel?
        return if (brineTroViewModel != null) !brineTroViewModel.isShowRouteSelectButton.get() else false
    }

    /**
     * Sets only DisplayModeViewModel's flag; setCurrentSpeedVisible sets the velocity view model's
     * own flag instead.
     */
    override fun setSpeedVisible(isVisible: Boolean) {
        (overlayViewModels.firstOrNull { it is DisplayModeViewModel } as? DisplayModeViewModel)
            ?.velocityViewVisible?.set(isVisible)
    }

    override fun setSpeedLimitVisible(isVisible: Boolean) {
        speedLimitViewModel.mapMaxSpeedEnabled.set(isVisible)
    }

    override fun setCurrentSpeedVisible(isVisible: Boolean) {
        velocityViewModel.velocityDisplayEnabled.set(isVisible)
    }

    /**
     * With no navigator, the method returns before notifying any map parts view model.
     */
    override fun onChangeMapPosition(mapPosition: MapPosition) {
        for (viewModel in mapPartsViewModels) {
            val navigator = navigator ?: return
            viewModel.onPositionChanged(mapPosition, navigator)
        }
    }

    override fun setDestination(guideCoord: Coord) {
        mapPartsViewModels.forEach {
            it.onCoordChanged(guideCoord)
        }
    }

    /**
     * Joins the set with "/" in the set's iteration order, so {A, B} gives "A/B" and an empty set
     * gives an empty string.
     */
    override fun setCopyrights(copyrightSet: Set<String>) {
        val copyrightViewModel =
            mapPartsViewModels.firstOrNull { it is MapPartsViewModel } as MapPartsViewModel?
        copyrightViewModel?.keyword?.set(TextUtils.join("/", copyrightSet))
    }

    /**
     * Returns scrollEnabled of the first layout view model, which is the tracking one, and
     * onChangeTrackingMode sets that flag. Calling this before onViewCreated fills the list throws
     * NoSuchElementException.
     */
    override fun getLoadingState(): ObservableBoolean {
        return layoutViewModels.first().scrollEnabled
    }

    /**
     * Null in every mode except the two navigation modes.
     */
    override fun getGuidanceMode(): NaviDisplayMode? {
        return when (currentType) {
            NaviMode.NAVIGATION_ORDINARY_ROAD -> layoutViewModels.firstOrNull { it is NormalNaviViewModel }
            NaviMode.NAVIGATION_HIGHWAY_ROAD -> layoutViewModels.firstOrNull { it is BrineTroViewModel }
            else -> null
        }?.mapState?.get()
    }

    override fun setTimeDisplayMode(type: GoalViaListType) {
        goalViaListViewModel.timeMode.set(type)
    }

    /**
     * Only the two demo view models refresh their zoom level, each in its own viewModelScope.
     */
    override fun updateUi() {
        layoutViewModels.forEach {
            if (it is DemoNormalNaviViewModel) {
                it.viewModelScope.launch { it.updateZoomLevel() }
            } else if (it is DemoBrineTroViewModel) {
                it.viewModelScope.launch { it.updateZoomLevel() }
            }
        }
    }

    /**
     * Returns the mode shown, not one that is waiting for onResume.
     */
    override fun getSoldaVioManager(): NaviMode {
        return currentType
    }

    /**
     * Free scroll means tracking mode NONE. Each layout view model stores that and passes its own
     * stored value to its layout state, if it has one. The reroute and detour prompts get the same
     * flag.
     */
    override fun onChangeTrackingMode(trackingMode: TrackingMode) {
        val isScrollMode = trackingMode == TrackingMode.NONE
        layoutViewModels.forEach {
            it.scrollEnabled.set(isScrollMode)
            it.layoutState?.setScrollMode(it.scrollEnabled.get())
        }
        mapPartsViewModels.forEach {
            it.onTrackingModeChanged(trackingMode)
        }

        realtimeRerouteViewModel.isFreeScroll.set(isScrollMode)

        detourRouteViewModel.isFreeScroll.set(isScrollMode)
    }

    /**
     * The shortcut list is rebuilt and redrawn only when an adapter is attached.
     */
    override fun setNightMode(isNightModeOn: Boolean) {
        // 夜間時のアイコンを変更
        layoutViewModels.forEach {
            it.setNightMode(isNightModeOn)
        }
        mapShortcutIconsViewModel.apply {
            shortcutAdapter?.let { adapter ->
                adapter.items = buildItems()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null time is shown as an empty string; any other time is formatted with
     * DATETIME_UNIT_MINUTE_SPLIT_SLASH.
     */
    override fun setDepartureTime(time: Date?) {
        snowDepthViewModel.departureTime.set(time?.let {
            DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(time)
        } ?: "")
    }

    /**
     * The flag is stored first, and the list is redrawn only when the adapter holds items.
     */
    override fun setAudioEnabled(enable: Boolean) {
        mapShortcutIconsViewModel.isAudioEnableByUser.set(enable)
        mapShortcutIconsViewModel.apply {
            val adapter = shortcutAdapter
            if (adapter != null && adapter.itemCount > 0) {
                shortcutAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Only the demo view models take a zoom level; the other layout view models are skipped.
     */
    override fun setZoomLevel(zoomLevel: Int) {
        layoutViewModels.forEach {
            when (it) {
                is DemoNormalNaviViewModel -> it.zoomLevel.set(zoomLevel)
                is DemoBrineTroViewModel -> it.zoomLevel.set(zoomLevel)
            }
        }
    }

    /**
     * Sets mapPartsEnabled on the VicsTimeViewModel kept in the field.
     */
    override fun setCompassEnabled(enable: Boolean) {
        vicsTimeViewModel.mapPartsEnabled.set(enable)
    }

    /**
     * Every layout view model gets the flag, so a layout shown later already has it.
     */
    override fun setSoundEnabled(enable: Boolean) {
        layoutViewModels.forEach {
            it.isSoundEnabled.set(enable)
        }
    }

    /**
     * Sent to every layout view model, not only the one for the mode shown; resumeNavigation does
     * the same.
     */
    override fun pauseNavigation() {
        layoutViewModels.forEach {
            it.pause()
        }
    }

    override fun resumeNavigation() {
        layoutViewModels.forEach {
            it.resume()
        }
    }

    override fun setCurrentTimeVisible(isVisible: Boolean) {
        currentTimeViewModel.showCurrentTime.set(isVisible)
    }

    /**
     * Unlike setRouteResult, this does not clear the route layers first and notifies only the
     * overlay view models.
     */
    override fun setRouteSummary(result: RouteResultStore) {
        teltaVikContext.showResult(result)
        for (guidanceViewModel in overlayViewModels) {
            guidanceViewModel.onRouteSummaryChanged()
        }
    }

    /**
     * Replaces the child layout for a mode and returns early when that mode is already current.
     * Otherwise it sets currentType before anything else, copies shared state from the leaving
     * mode's view model into every layout view model, sets the map follow mode, and commits a
     * replace of soldavio_container.
     */
    fun switchLayout(next: NaviMode) {
        val before = currentType
        if (before == next) {
            return
        }
        currentType = next

        // Each call creates a new child fragment. The when covers every NaviMode, so a new mode
        // needs a case here and in the follow mode when below.
        val newPartsFragment = when (next) {
            NaviMode.NONE -> SoldaVioNoneFragment()
            NaviMode.MAP -> SoldaVioMapFragment()
            NaviMode.TRACKING -> SoldaVioTrackingFragment()
            NaviMode.FOLLOW_ORDINARY -> FollowOrdinaryNaviFragment()
            NaviMode.FOLLOW_HIGHWAY -> FollowBrineTroFragment()
            NaviMode.NAVIGATION_ORDINARY_ROAD -> NormalNaviFragment()
            NaviMode.NAVIGATION_HIGHWAY_ROAD -> BrineTroFragment()
            NaviMode.RAINFALL -> RainfallMapFragment()
            NaviMode.SNOW_DEPTH -> SnowDepthMapFragment()
            NaviMode.TYPHOON -> TyphoonMapFragment()
            NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD -> DemoNormalNaviFragment()
            NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> DemoBrineTroFragment()
            NaviMode.GAS_PRICE -> GasPriceMapFragment()
        }

        // Only the navigation, follow, demo and tracking modes have a view model to copy from.
        // Leaving NONE, MAP or a map screen copies nothing.
        val beforeLayoutViewModel = when (before) {
            NaviMode.FOLLOW_ORDINARY -> layoutViewModels.firstOrNull { it is FollowOrdinaryNaviViewModel }
            NaviMode.FOLLOW_HIGHWAY -> layoutViewModels.firstOrNull { it is FollowBrineTroViewModel }
            NaviMode.NAVIGATION_ORDINARY_ROAD -> layoutViewModels.firstOrNull { it is NormalNaviViewModel }
            NaviMode.NAVIGATION_HIGHWAY_ROAD -> layoutViewModels.firstOrNull { it is BrineTroViewModel }
            NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD -> layoutViewModels.firstOrNull { it is DemoNormalNaviViewModel }
            NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> layoutViewModels.firstOrNull { it is DemoBrineTroViewModel }
            NaviMode.TRACKING -> layoutViewModels.firstOrNull { it is SoldaVioTrackingViewModel }
            else -> null
        }
        // Every layout view model, including the leaving one, gets its navigation type,
        // construction icon, back button and map state, and then restoreState runs on each.
        if (beforeLayoutViewModel != null) {
            layoutViewModels.forEach {
                it.navigationType = beforeLayoutViewModel.navigationType
                it.constructionIconVisibility.set(beforeLayoutViewModel.constructionIconVisibility.get())
                it.backButtonVisibility = beforeLayoutViewModel.backButtonVisibility
                it.mapState.set(beforeLayoutViewModel.mapState.get())
                it.restoreState()
            }
        }

        // 地図の見え方を設定
        when (next) {
            // Only TRACKING and the two follow modes turn follow mode on; all other modes turn it
            // off.
            NaviMode.NONE -> navigator?.setFollowMode(false)
            NaviMode.MAP -> navigator?.setFollowMode(false)
            NaviMode.TRACKING -> navigator?.setFollowMode(true)
            NaviMode.FOLLOW_ORDINARY -> navigator?.setFollowMode(true)
            NaviMode.FOLLOW_HIGHWAY -> navigator?.setFollowMode(true)
            NaviMode.NAVIGATION_ORDINARY_ROAD -> navigator?.setFollowMode(false)
            NaviMode.NAVIGATION_HIGHWAY_ROAD -> navigator?.setFollowMode(false)
            NaviMode.RAINFALL -> navigator?.setFollowMode(false)
            NaviMode.SNOW_DEPTH -> navigator?.setFollowMode(false)
            NaviMode.TYPHOON -> navigator?.setFollowMode(false)
            NaviMode.DEMO_NAVIGATION_ORDINARY_ROAD -> navigator?.setFollowMode(false)
            NaviMode.DEMO_NAVIGATION_HIGHWAY_ROAD -> navigator?.setFollowMode(false)
            NaviMode.GAS_PRICE -> navigator?.setFollowMode(false)
        }

        // soldaVioParams is set only in onViewCreated, so before that this never touches the
        // lateinit trackingViewModel.
        if (soldaVioParams != null && next == NaviMode.TRACKING) {
            trackingViewModel.mapState.set(NaviDisplayMode.MAP)
        }

        // commit schedules the transaction instead of running it at once. Until it runs,
        // getHeaderHeight and the other size getters still find the previous child.
        childFragmentManager.beginTransaction().replace(R.id.soldavio_container, newPartsFragment).commit()
    }

    override fun clearRoute() {
        if (pendingRestoreType != null) {
            return
        }

        val beforeType = currentType

        // Nothing is saved while in NONE. When a mode is already saved, the earlier call's mode is
        // kept, because of the check above.
        if (beforeType == NaviMode.NONE) {
            return
        }

        pendingRestoreType = beforeType
    }

    /**
     * Switches back through setPartsListener, which may defer to onResume or return when detached,
     * and clears the saved mode in every case.
     */
    override fun onMapRestored() {
        pendingRestoreType?.let {
            setPartsListener(it)
            pendingRestoreType = null
        }
    }

    override fun hideMenu() {
        // While the detour prompt is showing, the reroute flag is left unchanged.
        if (detourRouteViewModel.isShowing.get()) return
        // Marking the reroute prompt as showing also blocks applyRouteDiff and showDetourRoute
        // until it is cleared.
        realtimeRerouteViewModel.isShowing.set(true)
    }

    /**
     * Resets every overlay and layout view model, clears the route and markers under the context's
     * monitor, and then clears both route APIs.
     */
    override fun prepareNavigationParts() {
        for (guidanceViewModel in overlayViewModels) {
            guidanceViewModel.reset()
        }
        for (viewModel in layoutViewModels) {
            viewModel.reset()
        }

        // ベクターコンテキストに通知
        teltaVikContext.apply {
            synchronized(this) {
                routeOverlayLayer.clearRoute()
                routeMarkerLayer.clearMarkers()
            }
        }
        realtimeCynoFenApi.clear()
        detourRouteMapApi.clear()
    }

    /**
     * Only hides the gas price view model.
     */
    override fun showLoadingIndicator() {
        gasPriceViewModel.hide()
    }

    override fun refreshMap() {
        layoutViewModels.forEach {
            it.onRefresh()
        }
    }

    /**
     * Returns 0 when detached, or when the container holds no SoldaVioChildFragment. getSideMenuWidth
     * and getFooterHeight follow the same rule.
     */
    override fun getHeaderHeight() =
        if (!isAdded) {
            0
        } else {
            (childFragmentManager.findFragmentById(R.id.soldavio_container) as? SoldaVioChildFragment)?.getFirstCount() ?: 0
        }

    /**
     * Passes the new icon to the location layer. The initializers built in onViewCreated keep the
     * values they were given then.
     */
    override fun setGarageInfo(myLocationIcon: MapGarage) {
        teltaVikContext.apply {
            myLocationLayer.updateMyLocationIcon(myLocationIcon)
        }
    }

    override fun getSideMenuWidth(): Int =
        if (!isAdded) {
            0
        } else {
            (childFragmentManager.findFragmentById(R.id.soldavio_container) as? SoldaVioChildFragment)?.getSecondCount() ?: 0
        }

    override fun getFooterHeight() =
        if (!isAdded) {
            0
        } else {
            (childFragmentManager.findFragmentById(R.id.soldavio_container) as? SoldaVioChildFragment)?.getThirdCount() ?: 0
        }

    override fun setTollVisible(isTollVisible: Boolean) {
        scrollMenuViewModel.isTollVisible.set(isTollVisible)
    }

    /**
     * Saves the mode shown in soldaVioHandle before switching to GAS_PRICE, then starts the price
     * load in the view model's scope.
     */
    override fun showGasPriceParts(isVisible: Boolean) {
        gasPriceViewModel.apply {
            soldaVioHandle = currentType
            val location = navigator?.lastLocation
            // The location may be null, and it is passed through to the loader as is.
            viewModelScope.launch { GasPriceLoader(this@apply, location).load() }
        }
        // The switch and the filter call below do not wait for the load started above.
        setPartsListener(NaviMode.GAS_PRICE)
        if (isVisible) {
            gasPriceMapViewModel.openInitFilter()
        }
    }

    /**
     * Map parts and overlay view models get the map mode through different methods, and all of
     * them are told, whatever the mode.
     */
    override fun changeMapMode(mapMode: MapMode) {
        mapPartsViewModels.forEach {
            it.onMapModeChanged(mapMode)
        }
        overlayViewModels.forEach {
            it.setMapMode(mapMode)
        }
    }

    override fun onAccessSuccess(type: NTOnAccessRequestListener.NTMapRequestType) {
        when (type) {
            NTOnAccessRequestListener.NTMapRequestType.RAINFALL -> {
                val rainfallViewModel = rainfallViewModel
                val currentTime = navigator?.getCurrentTime()
                // Records the current time once for each rainfall opening. showRainfallMap and a
                // failure clear selectedDate, so only the first success after that records a time.
                if (rainfallViewModel.selectedDate == null) {
                    rainfallViewModel.selectedDate = currentTime
                    rainfallViewModel.currentDate.set(currentTime)
                }
            }
            // A successful snow depth request sets isLoading to true; onAccessFailure sets it back
            // to false.
            NTOnAccessRequestListener.NTMapRequestType.SNOWDEPTH -> snowDepthViewModel.isLoading.set(true)
            NTOnAccessRequestListener.NTMapRequestType.TYPHOON -> typhoonViewModel
            else -> Unit
        }
    }

    override fun onAccessFailure(type: NTOnAccessRequestListener.NTMapRequestType) {
        // エラー時はUIを戻す
        when (type) {
            NTOnAccessRequestListener.NTMapRequestType.RAINFALL -> {
                // Clearing selectedDate lets the next request record a new time.
                rainfallViewModel.selectedDate = null
                rainfallViewModel.currentDate.set(null)
                // The error message goes through setTrafficLevel, which passes it to view.snack.
                setTrafficLevel(R.string.map_rainfall_error)
            }
            NTOnAccessRequestListener.NTMapRequestType.SNOWDEPTH -> {
                snowDepthViewModel.isLoading.set(false)
                setTrafficLevel(R.string.map_snow_depth_error)
            }
            NTOnAccessRequestListener.NTMapRequestType.TYPHOON -> {
                typhoonViewModel
                setTrafficLevel(R.string.map_typhoon_error)
            }
            else -> Unit
        }
    }

    /**
     * The button state changes at once, and the setting is then written on the main thread from a
     * coroutine in this fragment's lifecycleScope.
     */
    override fun setEvvoToActive(isEvvoToOn: Boolean) {
        evvoToButtonViewModel.recorderEnabled.set(isEvvoToOn)
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                evvoToAppSettingPref.isEvvoToEnabled = isEvvoToOn
            }
        }
    }

    override fun showRainfallMap() {
        // Saves the current mode in session for onWeatherHidden, and resets the slider, time type
        // and request state so every opening starts from the current time.
        rainfallViewModel.apply {
            val type = currentType
            currentDate.set(null)
            // selectTime gets the level set on the line above and a null date.
            rainfallLevel.set(25)
            selectedOption = RainfallTimeType.CURRENT_TIME
            selectedDate = null
            selectTime(rainfallLevel.get(), null)
            session = type
        }
        setPartsListener(NaviMode.RAINFALL)
    }

    override fun requestGasPriceMapRestore() {
        gasPriceMapViewModel.isRestoreRequested = true
    }

    /**
     * Clears the selection, markers and spots, and then shows the list again.
     */
    override fun resetGasStandList() {
        gasPriceMapViewModel.selectedSpot = null
        gasPriceMapViewModel.markers.clear()
        gasStandViewModel.clearSpots()
        gasStandViewModel.setListVisible(true)
    }

    override fun showSpotList(gasStandList: List<Spot>, coord: Coord?) {
        // Missing filters fall back to regular fuel and the cash price.
        val fuelPriceFilterType = gasStandViewModel.filterStore.fuelPriceFilterType.get()
            ?: GasPriceMapFuelPriceFilterType.REGULAR
        val memberPriceFilterType = gasStandViewModel.filterStore.memberPriceFilterType.get()
            ?: GasPriceMapMemberPriceFilterType.CASH
        // 表示中スタンドの価格のうち安い順に3件
        val lowestPrices = gasStandList.map { spot ->
            val fuelPrice = spot.details?.firstOrNull()?.fuelPrice
            // For example, with prices 150, 148, none, 150, 152 and 147, the three lowest distinct
            // prices are 147, 148 and 150. Spots without a first detail or a price for the chosen
            // sort type are left out.
            when (fuelPriceFilterType.getSortTypeFromMemberPriceType(memberPriceFilterType)) {
                GasPriceMapSearchSortType.CASH_REGULAR -> fuelPrice?.regular
                GasPriceMapSearchSortType.MEMBER_REGULAR -> fuelPrice?.memberRegular
                GasPriceMapSearchSortType.CASH_HIGH_OCTANE -> fuelPrice?.highOctance
                GasPriceMapSearchSortType.MEMBER_HIGH_OCTANE -> fuelPrice?.memberHighOctane
                GasPriceMapSearchSortType.CASH_DIESEL -> fuelPrice?.diesel
                GasPriceMapSearchSortType.MEMBER_DIESEL -> fuelPrice?.memberDiesel
            }
        }.filterNotNull().distinct().sortedBy { it }.take(3)
        // Each list item gets the filters, the lowest prices, and the coordinate, or Coord() when
        // none is given.
        gasStandViewModel.spotList.setList(gasStandList.map { spot ->
            GasStandListAdapter.GasPriceListItem(spot, fuelPriceFilterType, memberPriceFilterType, lowestPrices, coord ?: Coord())
        })
        // The binding shows the cards, their redraw button and the filter while this is true (clearSpots sets it false).
        gasStandViewModel.spotsEmpty.set(gasStandList.isNotEmpty())
        // The first tab is selected after every list update.
        gasStandViewModel.view?.setSelectedTab(0)
    }

    /**
     * Works only during navigation. A new dialog is built on each call and is shown only while
     * this fragment is added, but it is stored either way.
     */
    override fun showGoalViaListDialog() {
        if (navigator?.isDuringNavigation() != true) {
            return
        }
        val viewModel = goalViaListViewModel
        val dialog = GoalViaListDialog()
        dialog.viewModel = viewModel
        goalViaListDialog = dialog
        if (isAdded) {
            goalViaListDialog?.show(parentFragmentManager, "GoalViaListDialog")
        }
    }

    /**
     * Offers a detour unless the reroute prompt or a detour prompt is already showing. It sets
     * isShowing first, shows the detour point, saves the parameters for a later confirmation,
     * publishes the route to a new holder, starts the countdown, and sets the differences from the
     * original summary.
     */
    override fun showDetourRoute(
        currentRoute: RouteSearchSession,
        detourRoute: RouteSearchSession,
        currentCoord: Coord,
        detourPoint: DetourPoint,
        location: NTGeoLocation?,
        originalRouteSummary: DetourRouteOriginalRouteSummary
    ) {
        if (realtimeRerouteViewModel.isShowing.get()) {
            return
        }
        detourRouteViewModel.apply {
            if (isShowing.get()) {
                return
            }
            isShowing.set(true)
            detourMap.showDetourPoint(currentRoute, detourRoute, currentCoord, detourPoint)
            pendingDetour = DetourRouteParameter(currentRoute, detourRoute, currentCoord, location)
            val holder = RouteResultHolder()
            val routeResult = detourRoute.selectedRouteInfo
            // Under the holder's lock, and unless the holder is released, the result is stored and
            // any listener gets onCleared for a null result or onResult otherwise.
            holder.lock.withLock {
                if (!holder.isReleased) {
                    holder.result = routeResult
                    holder.listener?.let {
                        if (routeResult == null) {
                            it.onCleared()
                        } else {
                            it.onResult(routeResult)
                        }
                    }
                }
            }
            routeResultHolder = holder
            // The countdown runs in viewModelScope, and its job is stored on the view model.
            val job = viewModelScope.launch { countdown() }
            this.job = job
            job.start()
            val summary = detourRoute.selectedRouteInfo?.routeSummary as? NTCarRouteSummary
            if (summary != null) {
                // Each difference is the detour value minus the remaining value; timeDiff also
                // uses integer division by 60, so 900 - 600 = 300 gives 5. No difference is set
                // when the summary is not an NTCarRouteSummary.
                timeDiff.set((summary.time - originalRouteSummary.remainingTime.toInt()) / 60)
                chargeDiff.set(summary.charge - originalRouteSummary.remainingCharge)
                distanceDiff.set(summary.distance - originalRouteSummary.remainingDistance)
            }
        }
    }

    override fun reloadGasPriceMap() {
        gasPriceMapViewModel.reload()
    }

    override fun onTraceEnd() {
        gasPriceMapViewModel.onResume()
    }

    override fun setTrafficLevel(resId: Int) {
        view.snack(resId)
    }

    /** Leaving the map state whose parts are shown returns to the tracking parts. */
    override fun removeParts(mode: NaviMode) {
        if (currentType == mode) {
            setPartsListener(NaviMode.TRACKING)
        }
    }

    /**
     * The traffic button, info and filter flags all live on MapPartsViewModel, which is found by
     * class in mapPartsViewModels.
     */
    override fun updateTrafficButton(trafficVisible: Boolean) {
        (mapPartsViewModels.firstOrNull { it is MapPartsViewModel } as MapPartsViewModel?)?.trafficSelected?.set(trafficVisible)
    }

    /**
     * GONE, not INVISIBLE, so the parts also give up their layout space.
     */
    override fun setPartsVisible(visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The side menu is shown while the child layout reports a width for it. */
    override fun isSubMenuVisible(): Boolean = getSideMenuWidth() > 0

    override fun setTrafficInfoVisible(visible: Boolean) {
        (mapPartsViewModels.firstOrNull { it is MapPartsViewModel } as MapPartsViewModel?)?.trafficInfoVisible?.set(visible)
    }

    override fun setTrafficFilterVisible(visible: Boolean) {
        (mapPartsViewModels.firstOrNull { it is MapPartsViewModel } as MapPartsViewModel?)?.trafficFilterVisible?.set(visible)
    }

    /** Without the member induction the demo parts show at once; with it they wait for [showDemoLabel]. */
    override fun setMemberInductionEnabled(enabled: Boolean) {
        val visibility = if (enabled) View.INVISIBLE else View.VISIBLE
        layoutViewModels.forEach {
            if (it is DemoNormalNaviViewModel) {
                it.visibility.set(visibility)
            } else if (it is DemoBrineTroViewModel) {
                it.visibility.set(visibility)
            }
        }
    }

    /** The demo parts show their demo label (kept invisible until now). */
    override fun showDemoLabel() {
        layoutViewModels.forEach {
            if (it is DemoNormalNaviViewModel) {
                it.visibility.set(View.VISIBLE)
            } else if (it is DemoBrineTroViewModel) {
                it.visibility.set(View.VISIBLE)
            }
        }
    }

    override fun cancelDetourRoute() {
        detourRouteViewModel.stopDetour()
    }

    /** Resolves the address use case that AddressViewModelFactory looks up for GasPriceViewModel. */
    internal fun getAddressRepoProvider(addressUseCase: Lazy<Any>): AddressUseCase = addressUseCase.value as AddressUseCase

    /** Resolves the gas price use case that AddressViewModelFactory was built with. */
    internal fun getAddressCacheStoreProvider(gasPriceUseCase: Lazy<*>): GasPriceUseCase = gasPriceUseCase.value as GasPriceUseCase

    /** Resolves the weather use case that LazyDependencyViewModelFactory was built with, for FloodGuidanceViewModel. */
    internal fun getGasPriceRepoProvider(weatherUseCase: Lazy<*>): WeatherUseCase = weatherUseCase.value as WeatherUseCase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout must contain soldavio_container. Every child fragment swap and lookup uses
        // that id.
        return inflater.inflate(R.layout.fragment_soldavio, container, false)
    }

    companion object {
        /**
         * The key under which onSaveInstanceState stores the mode code and onCreate reads it back.
         */
        private const val BUNDLE_KEY_LAYOUT_TYPE_ID = "BUNDLE_KEY_LAYOUT_TYPE_ID"

        /**
         * Defined as a getter, so each read builds a new tracking fragment.
         */
        val initialFragment: SoldaVioTrackingFragment
            get() = SoldaVioTrackingFragment()
    }
}
