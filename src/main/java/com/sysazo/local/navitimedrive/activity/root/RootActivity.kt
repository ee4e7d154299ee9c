package com.sysazo.local.navitimedrive.activity.root

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks2.QuestionnaireCheckCoroutine
import app.callback2.MultiCallbackAdapter
import app.ble.BleScanner
import app.ble.MessageHandler
import app.callbacks2.EventTrafficPolygonFetcher
import app.callbacks2.MapPerformanceEndCoroutine
import app.callbacks2.RemoteControlClickListener
import app.remote.RemoteControlScanner
import identification.UuidProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.navigation.mapstate.MapMode
import io.reactivex.disposables.CompositeDisposable
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingErrorDialogData
import app.callback3.GuidanceUpdateListener
import app.callback3.MembershipChangeType
import app.callbacks2.GuidanceLocationHandler
import app.callbacks2.LocationDialogCallback
import app.callbacks2.LocationPermissionLevel
import app.callbacks2.MainView
import app.callbacks2.PermissionDecision
import app.callbacks2.PermissionResult
import app.callbacks2.RootDestinationListener
import app.callbacks2.StartUpViewModel
import app.coupon.SpecialCouponManager
import app.guidance.tasks.OkazakiNotifier
import app.travel.GuidanceSpotSpeaker
import checkin.rally.CheckInRallyMapPresenter
import app.campaign.OffPeekCampaignTracker
import app.databinding.LayoutBottomMenuBindingImpl
import app.databinding.ActivityRootBinding
import app.di3.ActivityRepositoryBindings
import app.di3.BillingRegistrar
import app.di3.RootActivityBindings
import app.map2.MapStateController
import app.map2.Outcome
import app.navi.callback.MapNavigationView
import app.navi.callback.RootMapNavigator
import ads.appopen.AppOpenAdShowCallback
import app.callbacks2.ClickHandler
import app.databinding.DialogVersionPopupBindingImpl
import com.google.android.gms.ads.FullScreenContentCallback
import com.sysazo.local.navitimedrive.DriveApplication
import com.sysazo.local.navitimedrive.data.net.Header
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppFragment
import com.sysazo.local.navitimedrive.presentation.fromlicenseapp.FromLicenseAppViewModel
import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveFragment
import com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog.SelectRegisteredCarInfoDialog
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase
import util.setKeepScreenOn
import app.util3.putBoolean
import app.util3.putString
import app.mileage.MileageTracker
import app.notification.DriveNotification
import app.permission.RxPermissionsHelper
import app.pref.AppPreferences
import app.pref.LastLocationStore
import app.pref.MapSettings
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.account.MemberInformation
import com.sysazo.local.navitimedrive.data.account.OpeningPanel
import com.sysazo.local.navitimedrive.data.experimental.GeofenceResponse
import com.sysazo.local.navitimedrive.data.localpush.FirstBootUserLocalPushData
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.data.intent.PendingIntentRequestCode
import com.sysazo.local.navitimedrive.data.notification.DriveNotificationChannel
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelFragment
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel
import com.sysazo.local.navitimedrive.presentation.positioning.PositioningErrorViewModel
import com.sysazo.local.navitimedrive.presentation.prohibit.ProhibitActionInDriveViewModel
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireDialog
import com.sysazo.local.navitimedrive.presentation.questionnaire.QuestionnaireType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.topnotificationbar.TopNotificationBarViewModel
import com.sysazo.local.navitimedrive.presentation.topreview.TopReviewBarViewModel
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.externalitem.HanshinExpressSiteConnection
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem.FromDriveLicenseAppDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem.ShareFromGMapDeviceActionItem
import com.sysazo.local.navitimedrive.reciever.BatteryReceiver
import app.callbacks2.SharedTextHandlerCoroutine
import com.sysazo.local.navitimedrive.receiver.MemberStatusChangeReceiver
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import app.evvoto.EvvoToPanel
import app.evvoto.EvvoToViewModel
import app.evvoto.EvvoToView
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.presentation.checkin.CheckInSuccessDialog
import com.sysazo.local.navitimedrive.presentation.specialcoupon.SpecialCouponDialog
import app.evvoto.RecordState
import app.evvoto.CameraPermissionResult
import app.voice.SoundEffectPlayer
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.ChatGuideUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import com.sysazo.map.MapFragment
import com.sysazo.soldavio.NaviMode
import com.sysazo.soldavio.SoldaVioFragment
import com.sysazo.soldavio.callback.SoldaVioInitCallback
import navipartscommon.SoldaVioParams
import di.activityModule
import di.commonModule
import org.kodein.di.Copy
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTree
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.binding
import org.kodein.di.generic.instance
import com.sysazo.local.navitimedrive.infra.GroupDriveRepository
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * メイン画面. 地図と5つのタブ(地図・ルート検索・交通情報・おでかけ・その他)を持つ
 * ナビゲーションホストで、起動シーケンスと外部からのインテントを受け付ける.
 */
class RootActivity : AppCompatActivity(), KodeinAware, MainView, GuidanceUpdateListener, SoldaVioInitCallback, EvvoToView,
    CheckInRallyMapPresenter.CheckInRallyListener, SpecialCouponManager.SpecialCouponListener {

    private val _parentKodein by closestKodein()

    /**
     * The activity's own bindings capture this instance, so the container lives and dies with it
     * instead of being retained across configuration changes.
     */
    override val kodein: Kodein = Kodein.lazy {
        // The application's uncached bindings are copied in, as extend does by default, and so are
        // its GroupDriveRepository and DetourRouteAdRepository singletons: their creators need the
        // ApiSessionRepository and the MapStateController bound below for this activity, which the
        // application's own container doesn't hold.
        extend(_parentKodein, copy = object : Copy {
            override fun keySet(tree: KodeinTree) =
                Copy.NonCached.keySet(tree) + Copy {
                    copy the binding<GroupDriveRepository>()
                    copy the binding<DetourRouteAdRepository>()
                }.keySet(tree)
        })
        import(commonModule)
        import(activityModule(this@RootActivity))
        import(Kodein.Module("RootActivityModule", init = RootActivityBindings(this@RootActivity)))
        import(Kodein.Module("ActivityRepositoryModule", init = ActivityRepositoryBindings(this@RootActivity)))
        // The billing client and the billing repositories that RootActivityBindings' BillingManager takes.
        import(Kodein.Module("BillingModule", init = BillingRegistrar(this@RootActivity)))
    }

    val memberUseCase: MemberUseCase by instance()
    private val lastLocationStore: LastLocationStore by instance()
    private val initializeUseCase: InitializeUseCase by instance()
    private val applicationInformationUseCase: ApplicationInformationUseCase by instance()
    private val applicationSettingUseCase: ApplicationSettingUseCase by instance()
    private val categoryUseCase: CategoryUseCase by instance()
    private val addressUseCase: AddressUseCase by instance()
    private val travelInfoUseCase: TravelInfoUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()
    private val routeSettingUseCase: RouteSettingUseCase by instance()
    private val chatGuideUseCase: ChatGuideUseCase by instance()
    private val walkRouteSectionUseCase: WalkRouteSectionUseCase by instance()
    private val logUseCase: LogUseCase by instance()
    private val driveInAppMessagingUseCase: DriveInAppMessagingUseCase by instance()
    private val commonLogUseCase: CommonLogUseCase by instance()
    private val detourRouteAdUseCase: DetourRouteAdUseCase by instance()
    private val eventTrafficUseCase: EventTrafficUseCase by instance()
    private val routeSpotHolder: RouteSpotHolder by instance()
    private val routeSpotUseCase: RouteSpotUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()
    private val dataSettingUseCase: DataSettingUseCase by instance()
    private val appUrls: AppUrls by instance()
    private val appPreferences: AppPreferences by instance()
    private val mapSettings: MapSettings by instance()
    private val permissions: RxPermissionsHelper by instance()
    private val billingManager: BillingManager by instance()
    private val mapStateControllerInstance: MapStateController by instance()
    private val mapSettingUseCase: MapSettingUseCase by instance()
    private val evvoToUseCase: EvvoToUseCase by instance()
    private val cameraModeStateUseCase: CameraModeStateUseCase by instance()
    private val fileHelper: FileHelper by instance()
    private val licenseAppUseCase: LicenseAppUseCase by instance()
    private val groupDriveUseCase: GroupDriveUseCase by instance()
    private val requestHeaderManager: RequestHeaderManager by instance()
    private val newsMaintenanceUseCase: NewsMaintenanceUseCase by instance()
    private val syviNexManager: SyviNexManager by instance()

    /** The car-navigation remote control's Bluetooth LE scan, while its setting is on: its presses go to the voice control. */
    private val bleScanner = BleScanner()

    val navigationSummaryManager: NavigationSummaryManager by instance()
    val mileageManager: MileageTracker by instance()
    val offPeekCampaignTracker: OffPeekCampaignTracker by instance()
    val travelUseCase: SpecialCouponManager by instance()
    val okazakiNotifier: OkazakiNotifier by instance()
    val checkInRallyMapPresenter: CheckInRallyMapPresenter by instance()

    /** おでかけモードのガイドスポット読み上げ; it follows the map mode from its creation on. */
    val guidanceSpotSpeaker: GuidanceSpotSpeaker by lazy {
        GuidanceSpotSpeaker(travelInfoUseCase, mapSettingUseCase, mapStateControllerInstance)
    }

    /** 起動シーケンスとタブの状態を持つ ViewModel. フラグメントからは activityViewModels で共有する */
    lateinit var viewModel: StartUpViewModel

    lateinit var prohibitViewModel: ProhibitActionInDriveViewModel

    /** The license app's induction panel (FromLicenseAppFragment), shared with the fragment. */
    lateinit var fromLicenseAppViewModel: FromLicenseAppViewModel

    val posErrorViewModel: PositioningErrorViewModel by lazy { PositioningErrorViewModel(logUseCase) }

    /** 地図の状態管理. 地図が準備できるまでは null */
    var mapStateController: MapStateController? = null

    /** The map parts' (SoldaVioFragment's) navigator: it passes their calls to the map and its screens. */
    override val navigator: MapNavigationView? = RootMapNavigator(this)

    /** The map parts load from the app's base server and start in the stored map direction. */
    override val soldaVioParams: SoldaVioParams
        get() = SoldaVioParams(appUrls.baseUrl, mapSettings.getDirection())

    lateinit var binding: ActivityRootBinding

    /** 地図の準備完了を待つコールバック */
    private val mapReadyCallbacks = ArrayList<(Boolean) -> Unit>()

    /** 地図や画面の準備前に届いたインテントのデバイスアクション */
    private var pendingDeviceAction: DeviceActionItem? = null

    private var permissionCallback: ((Map<String, Boolean>) -> Unit)? = null

    private var guidanceSubscription: io.reactivex.disposables.Disposable? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Only the callback of the latest request is kept, and it runs once.
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(result)
        }

    /** 会員状態の変更通知(RequestHeaderManager が送る) */
    private val memberStatusChangeReceiver = MemberStatusChangeReceiver(this)

    /** バッテリー状態の変化(ドライブレコーダーの録画開始判定が温度を見る) */
    private var batteryReceiver: BatteryReceiver? = null

    /** The Hanshin Expressway site's route link (pt_cd=hanshinexp) while its route result is open. */
    private var hanshinExpressSiteConnection: HanshinExpressSiteConnection? = null

    private val navHostFragment: NavHostFragment?
        get() = supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as? NavHostFragment

    val navController: NavController
        get() = navHostFragment!!.navController

    /**
     * 表示中のフラグメント(ナビゲーションホストの最前面)
     */
    val currentFragment: Fragment?
        @JvmName("currentFragmentOrNull")
        get() = navHostFragment?.childFragmentManager?.primaryNavigationFragment

    fun getCurrentFragment(): Fragment? = currentFragment

    fun currentFragment(): Fragment? = currentFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each start is counted before the start-up list is built: the first is the first boot, every third
        // brings a free member the member promotion.
        if (savedInstanceState == null) {
            applicationSettingUseCase.setBootCount(applicationSettingUseCase.getBootCount() + 1)
            // The map's performance log starts here and ends when the map is ready (onPostCreate).
            lifecycleScope.launch(block = postMapPerformanceStart(UuidProvider.getUuid(this), lazy { commonLogUseCase }))
            // The server's news and maintenance settings (the voice control's properties) are stored on each start.
            Completable.create(MultiCallbackAdapter(newsMaintenanceUseCase, 5)).subscribeOn(Schedulers.io()).subscribe()
            // The dress-up in use is applied, and dropped or updated as the server's confirmation says.
            syviNexManager.initSetUp { snack(it) }
        }

        // The view model takes constructor arguments, so it is created here with its own factory;
        // fragments then find this same instance through activityViewModels.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(
                StartUpViewModel(
                    view = this@RootActivity,
                    lastLocationDataPref = lastLocationStore,
                    initializeUseCase = initializeUseCase,
                    appInfoUseCase = applicationInformationUseCase,
                    memberUseCase = memberUseCase,
                    categoryUseCase = categoryUseCase,
                    addressUseCase = addressUseCase,
                    travelInfoUseCase = travelInfoUseCase,
                    vehicleManagerUseCase = vehicleManagerUseCase,
                    routeSettingUseCase = routeSettingUseCase,
                    chatGuideUseCase = chatGuideUseCase,
                    walkRouteSectionUseCase = walkRouteSectionUseCase,
                    logUseCase = logUseCase,
                    inAppMessagingUseCase = driveInAppMessagingUseCase,
                    commonLogUseCase = commonLogUseCase,
                    detourRouteAdUseCase = detourRouteAdUseCase,
                    eventTrafficUseCase = eventTrafficUseCase,
                    routeSpotHolder = routeSpotHolder,
                    routeSpotUseCase = routeSpotUseCase,
                    appUrls = appUrls,
                    appSettingPref = appPreferences,
                    mapSettingPref = mapSettings,
                    permission = permissions,
                    billingManager = billingManager
                )
            )!!
        }).get(StartUpViewModel::class.java)
        viewModel.myDataUseCase = myDataUseCase
        viewModel.dataSettingUseCase = dataSettingUseCase

        prohibitViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(ProhibitActionInDriveViewModel(ProhibitActionCallback(this@RootActivity)))!!
        }).get(ProhibitActionInDriveViewModel::class.java)
        fromLicenseAppViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                modelClass.cast(FromLicenseAppViewModel(memberUseCase, licenseAppUseCase))!!
        }).get(FromLicenseAppViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_root)
        if (savedInstanceState == null) {
            // The map goes under everything; the nav host above it is the primary navigation
            // fragment, so it receives the back key (the default nav host).
            val navHost = NavHostFragment.create(R.xml.nav_graph_root)
            supportFragmentManager.beginTransaction()
                .replace(R.id.map_fragment, MapFragment())
                .replace(R.id.soldavio_fragment, SoldaVioFragment())
                .replace(R.id.my_nav_host_fragment, navHost)
                .replace(R.id.prohibit_action_in_driving, ProhibitActionInDriveFragment())
                .replace(R.id.from_license_app_fragment, FromLicenseAppFragment())
                .setPrimaryNavigationFragment(navHost)
                .also {
                    // Voice control runs over the map while its setting is on (a member's; switching it asks for a
                    // restart).
                    if (applicationSettingUseCase.isVoiceControl()) it.replace(R.id.voice_control_fragment, VoiceControlFragment())
                }
                .commitNow()
        }
        // The app settings' keep-screen-on (on unless switched off) and eco mode hold from the start.
        applicationSettingUseCase.isInvalidDeviceSleep().subscribe { keepOn -> setKeepScreenOn(keepOn) }.dispose()
        mapStateControllerInstance.isEcoMode = applicationSettingUseCase.isEcoMode()
        binding.lifecycleOwner = this
        // The screens size their bottom sheets and map offsets by the bottom menu and the top bars.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            viewModel.absoluteBottomSheetPeekHeight = binding.menuContainer.height
            viewModel.controllerTotalHeight =
                binding.topNotificationBarBinding.root.height + binding.topReviewBarBinding.root.height
        }
        binding.setBottomBarViewModel(viewModel)
        binding.setNotificationViewModel(ViewModelProvider(this).get(TopNotificationBarViewModel::class.java))
        binding.setReviewViewModel(ViewModelProvider(this).get(TopReviewBarViewModel::class.java))
        // The drive recorder's model is the activity's: its preview sits over the map, and the screens
        // that set it up get this instance from the activity.
        val evvoToViewModel = ViewModelProvider(this, ValueViewModelFactory(EvvoToViewModel(this, memberUseCase,
            evvoToUseCase, addressUseCase, cameraModeStateUseCase, mapStateControllerInstance,
            EvvoToPanel(this, binding.previewLayout, evvoToUseCase), fileHelper))).get(EvvoToViewModel::class.java)
        binding.setSummaryViewModel(evvoToViewModel)
        // The opening panel's state is shared by the screens that open or close the panel.
        ViewModelProvider(this, OpeningPanelViewModelFactory()).get(OpeningPanelViewModel::class.java)

        // The tab buttons report swipes on the bar to the same view model as the taps.
        (binding.iconImageBinding as? LayoutBottomMenuBindingImpl)?.let { tabs ->
            tabs.showMapButton.viewModel = viewModel
            tabs.routeSearchButton.viewModel = viewModel
            tabs.trafficMapButton.viewModel = viewModel
            tabs.travelWebButton.viewModel = viewModel
            tabs.otherTopButton.viewModel = viewModel
        }

        navController.addOnDestinationChangedListener(RootDestinationListener(this))
        // A link that waited for the licence runs once its page has gone back (posted: the screens change after this).
        navController.addOnDestinationChangedListener { _, _, _ -> binding.root.post { runPendingDeviceAction() } }
        // The back key goes first to the shown screen when it handles it itself (OnBackPressedHandler), on the home map
        // to the map's parts while they show a weather map or the gas price map (which they close), then to the
        // navigation.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if ((currentFragment as? OnBackPressedHandler)?.onBackPressed() == true) return
                val parts = supportFragmentManager.findFragmentById(R.id.soldavio_fragment) as? SoldaVioFragment
                if (navController.currentDestination?.id == R.id.fragment_show_map && parts != null &&
                    parts.getSoldaVioManager() in listOf(NaviMode.RAINFALL, NaviMode.SNOW_DEPTH, NaviMode.TYPHOON, NaviMode.GAS_PRICE)) {
                    return parts.onBackPressed()
                }
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })
        // The map's events (its marker, icon and route taps, long press) go to the shown screen that hands them on
        // (its delegator), while it is resumed.
        navHostFragment!!.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                (f as? OnMapEventHandlerDelegator)?.let { mapStateControllerInstance.mapEventListener = it }
            }

            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                if (mapStateControllerInstance.mapEventListener === f) mapStateControllerInstance.detachMapInputListener()
            }
        }, false)

        // The travel features report a check-in and an achieved special coupon to the activity, which shows them.
        checkInRallyMapPresenter.listener = this
        travelUseCase.couponListener = this

        ContextCompat.registerReceiver(
            this,
            memberStatusChangeReceiver,
            IntentFilter(MemberStatusChangeReceiver.MEMBER_STATUS_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        batteryReceiver = BatteryReceiver(evvoToViewModel).also {
            ContextCompat.registerReceiver(this, it, IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        }

        // The remote control's presses come as its advertisements; the scan restarts every 30 s while the activity lives.
        if (appPreferences.isRemoteControlUsed) bleScanner.run {
            adapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
            handler = MessageHandler(mainLooper)
            listeners = arrayListOf(RemoteControlScanner(appPreferences, RemoteControlClickListener(this@RootActivity, lazy { appPreferences })))
            restart()
        }

        if (savedInstanceState == null) {
            handleIntent(intent)
        }
    }

    override fun onDestroy() {
        guidanceSubscription?.dispose()
        navigationSummaryManager.onDestroy()
        unregisterReceiver(memberStatusChangeReceiver)
        batteryReceiver?.let { unregisterReceiver(it) }
        bleScanner.handler?.removeCallbacksAndMessages(null)
        // As in its restart, a scan that Android refuses (no Bluetooth permission) is let be.
        runCatching { bleScanner.adapter?.stopLeScan(bleScanner) }
        hanshinExpressSiteConnection?.onDestroy()
        super.onDestroy()
    }

    /**
     * 会員状態が変わったら状態を取り直す
     */
    override fun onGuidanceUpdate(guidanceUpdate: MembershipChangeType) {
        viewModel.userStatusCheck(StatusCheckIdentifier.STATUS_CHANGE_RECEIVER)
    }

    /**
     * Runs after onStart, when the map fragment in R.id.map_fragment has its view, so the map can
     * be built on it. The start-up sequence then begins with the member status check.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mapStateController = mapStateControllerInstance
        viewModel.mapView = mapStateControllerInstance
        // Each guidance update drives the eco zoom, the guidance summary, the travel features and
        // the position listeners.
        val guidanceHandler = GuidanceLocationHandler(this, mapStateControllerInstance)
        val controller = mapStateControllerInstance
        var lastMode = controller.mapMode
        guidanceSubscription = CompositeDisposable(
            controller.mapLayerProvider.subscribe { guidanceHandler(it) },
            // The drive's summary counts from the guidance's start, pauses while it is paused and
            // counts a reroute.
            controller.cameraState.subscribe { navigationSummaryManager.onStartedNavigation() },
            controller.mapState.subscribe { mode ->
                if (lastMode == MapMode.DURING_NAVIGATION_MAP && mode != lastMode) navigationSummaryManager.onPausedNavigation()
                if (lastMode == MapMode.PAUSE_NAVIGATION_MAP && mode == MapMode.DURING_NAVIGATION_MAP) navigationSummaryManager.onResumedNavigation()
                lastMode = mode
            },
            controller.completedRerouteObservable.subscribe { navigationSummaryManager.onCompletedReroute() },
            // After a drive the questionnaire is offered (once), when the map has been back for a while.
            controller.endedNaviObservable.subscribe { lifecycleScope.launch { QuestionnaireCheckCoroutine(this@RootActivity).check(this) } },
            // A changed map mode puts the travel map's coupon and popular spot pins on, or takes them off.
            controller.incidentObservable.subscribe { if (it is Outcome.Success) updateMapIcons() }
        )
        notifyMapReady(true)
        if (savedInstanceState != null) return
        lifecycleScope.launch { MapPerformanceEndCoroutine(viewModel).post() }
        // The start-up list comes with the start-up information after the first member status;
        // StartupInfoHandler then runs it from its first step.
        viewModel.userStatusCheck(StatusCheckIdentifier.UNKNOWN)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        runPendingDeviceAction()
    }

    /**
     * 外部から受け取ったインテント(スキーム, geo, 共有, 通知)をデバイスアクションに変換する
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // Only intents that carry data or extras can hold an action; a plain launch has none.
        if (intent.data == null && intent.extras == null && intent.clipData == null) return
        val item = DeviceActionAnalyzer.createDeviceActionItem(intent, viewModel) ?: return
        if (item is ShareFromGMapDeviceActionItem) {
            // Text shared from a maps app: its short URL leads to the place (a name or a coordinate) to open.
            lifecycleScope.launch {
                SharedTextHandlerCoroutine(item.shortUrl, viewModel, { pendingDeviceAction = it; runPendingDeviceAction() }, item.subject).handle()
            }
            return
        }
        HanshinExpressSiteConnection.createHanshinExpressSiteConnection(
            mapStateControllerInstance, memberUseCase, requestHeaderManager, item
        )?.let { connectHanshinExpressSite(it) }
        pendingDeviceAction = item
        runPendingDeviceAction()
    }

    /** The site's connection lasts while its route result is shown, and ends when another screen replaces it. */
    private fun connectHanshinExpressSite(connection: HanshinExpressSiteConnection) {
        hanshinExpressSiteConnection?.onDestroy()
        hanshinExpressSiteConnection = connection
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            private var shown = false
            override fun onDestinationChanged(controller: NavController, destination: androidx.navigation.NavDestination, arguments: Bundle?) {
                if (hanshinExpressSiteConnection !== connection) {
                    controller.removeOnDestinationChangedListener(this)
                    return
                }
                if (destination.id == R.id.fragment_route_search_result) {
                    shown = true
                    connection.onShowRouteResult()
                } else if (shown) {
                    controller.removeOnDestinationChangedListener(this)
                    connection.onDestroy()
                    if (hanshinExpressSiteConnection === connection) hanshinExpressSiteConnection = null
                }
            }
        })
    }

    /**
     * The action runs against the current screen and needs the map state; until both exist, and until the licence
     * is agreed (its page, once agreed, goes back to the map past any screen above it), it stays pending and is
     * retried when the map is ready, the activity resumes or the screen changes. The licence app's link opens no
     * screen: it only keeps its ticket for the member check, which comes before the licence.
     */
    private fun runPendingDeviceAction() {
        val item = pendingDeviceAction ?: return
        if (item !is FromDriveLicenseAppDeviceActionItem && (applicationSettingUseCase.getAppLicensePermissionVer().isEmpty() ||
            navController.currentDestination?.id == R.id.fragment_app_license)) return
        val fragment = currentFragment ?: return
        val controller = mapStateController ?: return
        pendingDeviceAction = null
        item.invoke(fragment, controller)
    }

    private fun notifyMapReady(ready: Boolean) {
        val callbacks = ArrayList(mapReadyCallbacks)
        mapReadyCallbacks.clear()
        callbacks.forEach { it(ready) }
        // The event congestion polygons go onto the ready map (the event layer places their markers).
        if (ready) lifecycleScope.launch { EventTrafficPolygonFetcher(viewModel).fetch() }
        runPendingDeviceAction()
    }

    /**
     * 起動時のデータ取得に失敗した場合の再取得
     */
    fun retryFailedGetData() {
        viewModel.userStatusCheck(StatusCheckIdentifier.UNKNOWN)
    }

    /**
     * ナビ終了後アンケートを表示する(表示フラグが立っている場合のみ)
     */
    fun showNaviFinishedQuestionnaireIfNeed() {
        if (isFinishing || !applicationSettingUseCase.isShowNaviFinishedQuestionnaire()) return
        // The flag is cleared first, so the questionnaire is offered once per finished navigation.
        applicationSettingUseCase.saveShowNaviFinishedQuestionnaire(false)
        QuestionnaireDialog.newInstance(QuestionnaireType.FINISHED_NAVIGATION, null)
            .show(supportFragmentManager, QUESTIONNAIRE_DIALOG_TAG)
    }

    fun snack(resId: Int) = snack(getString(resId), Snackbar.LENGTH_SHORT)

    /** Shows [text] above the bottom menu, which the screens keep their content above. */
    private fun snack(text: String, duration: Int = Snackbar.LENGTH_LONG) {
        Snackbar.make(binding.root, text, duration).setAnchorView(binding.menuContainer).show()
    }

    fun closeKeyboard() {
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun askPermissions(names: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        val missing = names.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback(names.associateWith { true })
            return
        }
        permissionCallback = { result -> callback(names.associateWith { result[it] ?: isGranted(it) }) }
        permissionLauncher.launch(missing.toTypedArray())
    }

    private fun isGranted(name: String) =
        ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED

    /**
     * 画面遷移. 現在の画面の上に開く
     */
    private fun navigateTo(destinationId: Int, args: Bundle? = null) {
        navController.navigate(destinationId, args)
    }

    // region MainView

    /** The car sync's car without an inspection date (its only caller): no inspection reminders are left pending. */
    override fun closeScreen() {
        vehicleManagerUseCase.cancelInspectionNotification(this)
    }

    override fun isMapReady(): Boolean = mapStateController != null

    /** The start-up's agreement step (its only caller): the app license screen, which goes back to the map once agreed. */
    override fun showProgress() {
        navController.navigate(R.id.fragment_app_license)
    }

    /**
     * The start-up's app-open ad step (its only caller): shows the ad that the launcher loaded; its callback records
     * the time shown, and its dismissal goes on with the next step. With no ad loaded (no fill) the chain goes on at
     * once, as the dismissal would.
     */
    override fun hideProgress() {
        val loader = (application as? DriveApplication)?.appOpenAdLoader
        val ad = loader?.appOpenAd
        val goOn = {
            viewModel.showNextStartUpContent(viewModel.startUpShowContentList.indexOf(StartUpContentType.APP_OPEN_AD) + 1)
        }
        if (loader == null || ad == null) {
            goOn()
            return
        }
        loader.appOpenAd = null
        val shown = AppOpenAdShowCallback(loader)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = shown.onAdShowedFullScreenContent()
            override fun onAdDismissedFullScreenContent() = goOn()
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                shown.onAdFailedToShowFullScreenContent(adError)
                goOn()
            }
        }
        ad.show(this)
    }

    override fun setLoading(z: Boolean) {
        viewModel.setLoadingVisible(z)
    }

    /** The car sync's registered car with an inspection date (its only caller): its inspection reminders. */
    override fun setSelectedDate(date: Date) {
        vehicleManagerUseCase.updateInspectionNotification(date, this)
    }

    override fun setScreenOrientation(screenOrientation: ScreenOrientation) {
        requestedOrientation = screenOrientation.orientation
    }

    override fun setTabPosition(n: Int) {
        // A tab opens as a top-level screen: everything above the map is cleared first.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.fragment_show_map, false)
            .setLaunchSingleTop(true)
            .build()
        navController.navigate(n, null, options)
    }

    override fun setZoom(n: Float) {
        mapStateController?.setZoomIndex(n, true)
    }

    override fun checkLocationPermission(function1: Function1<in PermissionResult, Unit>) {
        askPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { result ->
            function1(if (result.values.any { it }) PermissionResult.ACCEPTED else PermissionResult.DENIED)
        }
    }

    override fun observePermissionDecision(function1: Function1<in PermissionDecision, Unit>) {
        // Notifications need a runtime grant only from API 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            function1(PermissionDecision.ACCEPTED)
            return
        }
        askPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { result ->
            function1(if (result.values.all { it }) PermissionDecision.ACCEPTED else PermissionDecision.DENIED)
        }
    }

    override fun checkNotificationPermission(function1: Function1<in PermissionResult, Unit>) {
        // Asked for the remote controller, which connects over Bluetooth from API 31.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            function1(PermissionResult.ACCEPTED)
            return
        }
        askPermissions(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) { result ->
            function1(if (result.values.all { it }) PermissionResult.ACCEPTED else PermissionResult.DENIED)
        }
    }

    override fun scheduleLocalPush(firstBootUserLocalPushData: FirstBootUserLocalPushData, calendar: Calendar) {
        val params = firstBootUserLocalPushData.deviceTagParams.orEmpty()
            .joinToString("&") { "${it.key}=${it.value}" }
        val url = if (params.isEmpty()) firstBootUserLocalPushData.deviceTag else "${firstBootUserLocalPushData.deviceTag}?$params"
        DriveNotification(
            DriveNotificationChannel.NOTICE,
            LOCAL_PUSH_NOTIFY_ID,
            firstBootUserLocalPushData.title,
            firstBootUserLocalPushData.message,
            url
        ).scheduleNotification(this, calendar.time, PendingIntentRequestCode.REQUEST_CODE_DATE_LOCAL_PUSH_FIRST_WEEKEND)
    }

    override fun startLocationUpdates() {
        mapStateController?.syncTrackingMode()
    }

    override fun stopLocationUpdates() {
        mapStateController?.cacheMapCondition()
    }

    override fun showPopup() {
        viewModel.setLoadingVisible(true)
    }

    /** The opening panel's close device action (its only caller): closes the panel, which goes on with the start-up. */
    override fun dismissDialog() {
        ViewModelProvider(this).get(OpeningPanelViewModel::class.java).closePanel()
    }

    override fun showConfirmDialog(yesAction: Function0<Unit>, noAction: Function0<Unit>) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(R.string.setting_data_positioning_log_title)
            .setMessage(R.string.setting_data_positioning_log_dialog)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                yesAction()
                noAction()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> noAction() }
            .setCancelable(false)
            .show()
    }

    /**
     * Asks to turn on location information. Turning it on shows a snack and then runs both
     * actions; declining runs only noAction. Either way the start-up chain goes on.
     */
    override fun showPermissionDialog(yesAction: Function0<Unit>, noAction: Function0<Unit>) {
        MaterialDialog.Builder(this)
            .title(R.string.setting_data_location_information_title)
            .content(R.string.setting_data_location_information_dialog)
            .positiveText(android.R.string.ok)
            .onPositive(LocationDialogCallback(this) {
                yesAction()
                noAction()
            })
            .negativeText(android.R.string.cancel)
            .onNegative { _, _ -> noAction() }
            .cancelable(false)
            .show()
    }

    override fun popBackStackToFirst() {
        navController.popBackStack(R.id.fragment_show_map, false)
    }

    /** The car sync, for a member downgraded from Plus (its only caller): the member chooses the registered car to keep. */
    override fun hideMap() {
        SelectRegisteredCarInfoDialog.newInstance().show(supportFragmentManager, SelectRegisteredCarInfoDialog.TAG)
    }

    override fun refreshMap() {
        mapStateController?.resetMapView()
    }

    override fun updateMapIcons() {
        viewModel.updateCouponMarkers()
        viewModel.updatePopularSpotMarkers()
    }

    override fun showMainMap() {
        findViewById<android.view.View>(R.id.map_fragment)?.visibility = android.view.View.VISIBLE
        popBackStackToFirst()
    }

    override fun showWholeRouteMap() {
        navigateTo(R.id.fragment_whole_route_map)
    }

    override fun observeMapReady(function1: Function1<in Boolean, Unit>) {
        if (isMapReady()) {
            function1(true)
        } else {
            mapReadyCallbacks.add { function1(it) }
        }
    }

    override fun showTrafficMap() {
        setTabPosition(R.id.fragment_traffic_map)
    }

    /** The start-up's license-app step (its only caller): the license app's induction panel for its member id. */
    override fun showTitle(text: String) {
        fromLicenseAppViewModel.showFromLicenseAppPanel(text)
    }

    override fun showDestinationName(text: String) {
        supportActionBar?.subtitle = text
    }

    override fun showListDialog(text: Int, type: Int, function0: Function0<Unit>) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(text)
            .setMessage(type)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { function0() }
            .show()
    }

    override fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun showSnack(res: Int) {
        snack(res)
    }

    /** The start-up information's group drive key (its only caller): the group drive's API key. */
    override fun showMessageDialog(text: String) {
        groupDriveUseCase.setApiKey(text)
    }

    override fun showErrorMessage(text: String) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    // region CheckInRallyListener, SpecialCouponListener

    /** A rally's last spot was checked in: its detail page (a device tag) opens over the current screen. */
    override fun onRallyDetailRequested(rallyTitle: String, rallyDetailDevicePath: String) {
        val fragment = currentFragment ?: return
        DeviceActionAnalyzer.createDeviceActionItem(rallyDetailDevicePath)?.invoke(fragment, mapStateControllerInstance)
    }

    override fun onSpotChecked(checkedInSpotData: CheckedInSpotData) {
        CheckInSuccessDialog.newInstance(checkedInSpotData).show(supportFragmentManager, CheckInSuccessDialog.TAG)
    }

    /** [errorCode] is a message's string id; 0 (no message) shows the check-in error. */
    override fun onCheckInError(errorCode: Int) =
        snack(if (errorCode == 0) R.string.check_in_rally_error_message_check_in_error else errorCode)

    /** The matched coupon was registered: it shows. */
    override fun onCouponsChanged() = onCouponMatched(travelUseCase.matchedCoupon)

    override fun onCouponMatched(coupon: SpecialCouponInfo?) {
        coupon ?: return
        SpecialCouponDialog.newInstance(coupon).show(supportFragmentManager, SpecialCouponDialog.TAG)
    }

    // endregion

    // region EvvoToView: the drive recorder's messages, sounds and confirmations

    override fun showSnackbar(messageId: Int) = snack(messageId)

    override fun playSound(soundId: Int) = SoundEffectPlayer.play(this, soundId)

    /** Asks for the camera and storage permissions, then whether to start: no camera use gives CAMERA_ERROR. */
    override fun showConfirm(action: (RecordState) -> Unit) {
        val granted = cameraGrantResultCallback({ result ->
            if (result != CameraPermissionResult.GRANTED) {
                action(RecordState.CAMERA_ERROR)
            } else {
                confirm(R.string.drive_record_start) { action(RecordState.POSITIVE) }
            }
        }, this)
        RxPermissionsHelper(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted(it) }
    }

    override fun confirmChange(action: () -> Unit) = confirm(R.string.drive_record_stop, action)

    /** The recorder's OK/cancel question: OK runs [onOk]. */
    private fun confirm(titleId: Int, onOk: () -> Unit) {
        MaterialDialog.Builder(this)
            .title(titleId)
            .positiveText(android.R.string.ok)
            .onPositive { _, _ -> onOk() }
            .negativeText(android.R.string.cancel)
            .show()
    }

    override fun showManualLimit(duration: Int) = snack(getString(R.string.record_manual_limit_message, duration))

    override fun showRequiredStorage(requiredMb: Int) = snack(getString(R.string.record_required_storage_message, requiredMb))

    override fun showStorageWarning() = snack(R.string.record_failed_because_storage_message)

    override fun showTemperatureWarning() = snack(R.string.record_failed_because_temperature)

    override fun showNoCameraWarning() = snack(R.string.record_failed_because_no_camera)

    override fun isReady(): Boolean = isMapReady()

    // endregion

    /** The off-peak campaign's set-header device action (its only caller): its entry goes with the requests and is kept as entered. */
    override fun showNoticeMessage(text: String?) {
        text ?: return
        requestHeaderManager.addAdditionalParam(Header.CAMPAIGN_ENTRY, text)
        putBoolean(this, "app_info_v7", "PREF_KEY_OFF_PEEK_CAMPAIGN_ENTRY_2023_summer", true)
    }

    /**
     * Places the opening panel and loads the campaign's page into it. Its closing goes on with the start-up:
     * OpeningPanelFragment's close runs the step after the panel, which is what [function0] does.
     */
    override fun showOpeningPanel(openingPanel: OpeningPanel, function0: Function0<Unit>) {
        viewModel.openingPanel = openingPanel
        // A shown campaign's panel counts as opened: later starts skip it unless it is forced.
        openingPanel.campaignId?.let { id ->
            putString(this, "app_info_v7", "pref_key_opened_panel_id_list", (appPreferences.openedPanelIds + id).distinct().joinToString(","))
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.opening_panel_fragment, OpeningPanelFragment())
            .commitNowAllowingStateLoss()
        ViewModelProvider(this).get(OpeningPanelViewModel::class.java).showOpeningPanel(
            openingPanel.title.orEmpty(), openingPanel.webviewUrl.orEmpty(), openingPanel.isShowCloseBtn,
            openingPanel.isFullScreen
        )
    }

    override fun showMemberPage(memberPageInductionType: MemberPageInductionType) {
        navigateTo(R.id.fragment_member, bundleOf("memberPageInductionType" to memberPageInductionType))
    }

    /** The map tab, a closed route spot result and the drive warning's "go to map": the map, following the current position. */
    override fun showSettings() {
        popBackStackToFirst()
        mapStateController?.resetMapState()
    }

    override fun showRouteList() {
        setTabPosition(R.id.fragment_route_search_top)
    }

    override fun showWebView(text: String) {
        navigateTo(R.id.fragment_web_view, bundleOf("url" to text))
    }

    override fun showMyArea(myAreaType: MyAreaType) {
        navigateTo(R.id.fragment_my_area, bundleOf("type" to myAreaType))
    }

    override fun showRouteStartDialog(billingErrorDialogData: BillingErrorDialogData) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(billingErrorDialogData.title)
            .setMessage(billingErrorDialogData.message)
            .setPositiveButton(billingErrorDialogData.positiveText) { _, _ ->
                lifecycleScope.launch(block = invokeStoredCallback(billingErrorDialogData))
            }
        billingErrorDialogData.negativeText?.let { builder.setNegativeButton(it, null) }
        builder.show()
    }

    override fun confirmLocationPermission(function1: Function1<in LocationPermissionLevel, Unit>) {
        askPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { result ->
            function1(
                when {
                    result[Manifest.permission.ACCESS_FINE_LOCATION] == true -> LocationPermissionLevel.ACCURATE_LOCATION
                    result[Manifest.permission.ACCESS_COARSE_LOCATION] == true -> LocationPermissionLevel.APPROXIMATE_LOCATION
                    else -> LocationPermissionLevel.ALL_DENIED
                }
            )
        }
    }

    /** The start-up information's area: entering it posts the notifier's notification once. */
    override fun showGeofence(geofenceResponse: GeofenceResponse?) {
        okazakiNotifier.setGeofence(geofenceResponse)
    }

    override fun updateMemberInfo(memberInformation: MemberInformation) {
        viewModel.hasUnreadNotice.set(applicationInformationUseCase.isUnreadNotice())
    }

    override fun startNavigation() {
        showMainMap()
    }

    override fun startRouteSearch(routeSearchParam: RouteSearchParam) {
        navigateTo(R.id.fragment_route_search_result, bundleOf("param" to routeSearchParam))
    }

    override fun showRouteSearchResult(routeSearchParam: RouteSearchParam) {
        navigateTo(R.id.fragment_route_search_result, bundleOf("param" to routeSearchParam))
    }

    /**
     * The start-up's member promotion step (its only caller): the first-boot member induction page, whose closing
     * goes on with the next step. Posted, so that it opens over the map once the agreement screen has gone back.
     */
    override fun clearSearch() {
        binding.root.post { navigateTo(R.id.fragment_first_boot_member_induction_web_view) }
    }

    /**
     * The start-up's version-up introduction (its only caller): the version popup. Its button asks a member for a
     * review and shows others the member page (ClickHandler); closing it goes on with the next step.
     */
    override fun clearRoute() {
        val popup: DialogVersionPopupBindingImpl = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_version_popup, null, false)
        val dialog = android.app.AlertDialog.Builder(this).setView(popup.root).setCancelable(false).create()
        popup.positiveButton.setText(
            if (memberUseCase.isMember()) R.string.induction_version_popup_promote_review else R.string.induction_version_popup_promote_member
        )
        popup.positiveButton.setOnClickListener(ClickHandler(this, dialog, 0))
        popup.negativeButton.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener {
            viewModel.showNextStartUpContent(viewModel.startUpShowContentList.indexOf(StartUpContentType.VER_UP_INTRODUCTION) + 1)
        }
        dialog.show()
    }

    override fun resetMapState() {
        mapStateController?.resetMapView()
    }

    override fun saveSearchKeyword(searchKeyword: String) {
        showWebView(searchKeyword)
    }

    // endregion

    companion object {
        private const val QUESTIONNAIRE_DIALOG_TAG = "QuestionnaireDialog"

        /** 初回起動の会員誘導ローカルプッシュ */
        private const val LOCAL_PUSH_NOTIFY_ID = 7001
    }
}
