/*
 * Runs the main screen's start-up and keeps the app in step with the user's membership. Billing
 * flows collected in init are handed to small action objects. userStatusCheck saves the account
 * status on each success. On its first success it also fetches the start-up information, which
 * fills startUpShowContentList and starts a chain of steps. Each step either waits for a dialog
 * callback or calls showNextStartUpContent to move on. When the course type changes, map features
 * are switched on or off. Each network request is held in its own Disposable, which is disposed
 * before it is replaced and again in onCleared. mapView and the optional use cases are set after
 * construction and are always reached with ?., so their work is skipped while they are null.
 */
package app.callbacks2

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.account.OpeningPanel
import com.sysazo.local.navitimedrive.data.localpush.FirstBootUserLocalPushData
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.data.member.StatusCheckIdentifier
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.MemberPageUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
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
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import analytics2.AnalyticsTracker
import app.dialog2.RemoteConfigReader
import app.dialog2.VersionComparator
import app.map.overlay.MarkerClickListener
import app.map2.MapStateController
import app.map2.Outcome
import app.permission.RxPermissionsHelper
import app.pref.AppPreferences
import app.pref.LastLocationStore
import app.pref.MapSettings
import app.util3.disposeIfNonNull as dispose
import app.util3.disposeAll
import app.util3.getBoolean
import app.util3.getString
import app.util3.putBoolean
import app.util3.putString
import app.util3.toGeoLocation
import map.callout.CouponMarker
import map.callout.PopularSpotMarker
import chat.guide.ChatGuideHolder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Calendar

class StartUpViewModel(
    internal var view: MainView?,
    internal val lastLocationDataPref: LastLocationStore,
    internal val initializeUseCase: InitializeUseCase,
    private val appInfoUseCase: ApplicationInformationUseCase,
    internal val memberUseCase: MemberUseCase,
    categoryUseCase: CategoryUseCase,
    private val addressUseCase: AddressUseCase,
    private val travelInfoUseCase: TravelInfoUseCase,
    internal val vehicleManagerUseCase: VehicleManagerUseCase,
    internal val routeSettingUseCase: RouteSettingUseCase,
    private val chatGuideUseCase: ChatGuideUseCase,
    walkRouteSectionUseCase: WalkRouteSectionUseCase,
    internal val logUseCase: LogUseCase,
    internal val inAppMessagingUseCase: DriveInAppMessagingUseCase,
    internal val commonLogUseCase: CommonLogUseCase,
    internal val detourRouteAdUseCase: DetourRouteAdUseCase,
    internal val eventTrafficUseCase: EventTrafficUseCase,
    private val routeSpotHolder: RouteSpotHolder,
    private val routeSpotUseCase: RouteSpotUseCase,
    internal val appUrls: AppUrls,
    internal val appSettingPref: AppPreferences,
    internal val mapSettingPref: MapSettings,
    permission: RxPermissionsHelper,
    billingManager: BillingManager
) : ViewModel() {
    /**
     * Starts true, so the loading indicator is visible until something clears it through
     * setLoadingVisible.
     */
    val isLoadingVisible = ObservableBoolean(true)
    internal var isStartUpPending: Boolean = false
    internal var pendingStartUpIndex: Int = 0
    var openingPanel: OpeningPanel? = null
    /**
     * Read once from the use case when the ViewModel is built; this class never refreshes it
     * afterwards.
     */
    val hasUnreadNotice = ObservableBoolean(appInfoUseCase.isUnreadNotice())
    /**
     * Each *Job field holds the latest request of one kind. The methods dispose the old one before
     * assigning a new one, so at most one request of each kind runs at a time.
     */
    private var memberStatusJob: Disposable? = null
    private var couponListJob: Disposable? = null
    private var addressJob: Disposable? = null
    private var driveLogJob: Disposable? = null
    private var myDataSyncJob: Disposable? = null
    private var chatGuideJob: Disposable? = null
    private var spChangeLogJob: Disposable? = null
    private var otherJob: Disposable? = null
    /**
     * Set from outside after construction. Every use here goes through ?., so map updates are
     * dropped while it is null.
     */
    var mapView: MapStateController? = null
    var myDataUseCase: MyDataUseCase? = null
    internal var mapSettingUseCase: MapSettingUseCase? = null
    var dataSettingUseCase: DataSettingUseCase? = null
    internal var lastZoomLevel: Float = 0f
    /**
     * Guards the one-time start-up fetch in userStatusCheck. It is cleared again when that fetch
     * fails or when the course type changes, so the next status check runs the fetch again.
     */
    var isMemberStatusInitialized: Boolean = false
    val isNavigating = ObservableBoolean()
    val isTrafficEnabled = ObservableBoolean(false)
    val currentTab = ObservableInt()
    /**
     * Starts as the map tab. A map tap before any other tab is tracked therefore takes the "second
     * map tap" branch of onTabSelected, which only shows settings.
     */
    val previousTab = ObservableInt(R.id.fragment_show_map)
    val tabChangeCount = ObservableInt(R.id.fragment_show_map)
    internal var isNoticeChecked = false

    /**
     * Holds the fire-and-forget subscriptions that have no job field of their own; all of them are
     * disposed in onCleared.
     */
    val disposables = CompositeDisposable()

    /**
     * Set while a user status check is expected. After the next successful check it is passed to
     * showLicenseAppMemberInduction and reset to null, so it is shown once.
     */
    var pendingLicenseApp: String? = null
    /**
     * Set by the MEMBER_PROMOTE step when it promotes. APP_OPEN_AD then skips itself, so one
     * start-up shows at most one of the two.
     */
    private var isAppOpenAdShown: Boolean = false
    /**
     * When true, MEMBER_PROMOTE does not promote, whatever the boot count.
     */
    internal var isMemberPromoteShown: Boolean = false

    val isTrafficMapVisible = ObservableBoolean(false)

    /**
     * Height in px of the root's bottom menu, above which the screens' bottom sheets end; 0 until
     * RootActivity has laid it out.
     */
    var absoluteBottomSheetPeekHeight: Int = 0

    /** Height in px of the root's bars laid over the top of the screens; 0 until laid out. */
    var controllerTotalHeight: Int = 0

    /** Told of the route screens' searches and cleared routes; null while nothing listens. */
    var trafficVicsPresenter: TrafficVicsPresenter? = null

    /**
     * The ordered start-up steps. Each step finds its own position with indexOf and passes that
     * position plus 1 to showNextStartUpContent. A type listed twice therefore always resumes
     * after its first occurrence.
     */
    internal val startUpShowContentList = ArrayList<StartUpContentType>()

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        // Flows are collected in viewModelScope and stop when the ViewModel is cleared. What an
        // event would show while view is null is dropped.
        billingManager.showErrorSnack
            .onEach { data ->
                SnackDisplayLambda(this).invoke(data)
            }
            .launchIn(viewModelScope)

        billingManager.showErrorDialog
            .onEach { data ->
                ResultDisplayLambda(this).invoke(data)
            }
            .launchIn(viewModelScope)

        billingManager.progress
            .onEach { StateSetLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.purchaseComplete
            .onEach { LoadingHideLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.userCancelled
            .onEach { LoadingHideLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.purchaseStart
            .onEach { LoadingShowLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.restoreMessage
            .onEach { ShowIntStateLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.userStatusCheckEvent
            .onEach { StatusCheckLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.endUserStatusCheck
            .onEach { SnackResultLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.afterNewPurchaseEvent
            .onEach { CrossGradeCheckLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.sendLogEvent
            .onEach { EmptyLogSendLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        billingManager.showAhamoRestorePage
            .onEach { AhamoRestoreLambda(this).invoke(it) }
            .launchIn(viewModelScope)
        // The category tree (the sub-category lists) is refreshed by its serial on each start.
        disposables.add(categoryUseCase.checkCategoryTree().subscribe({}, {}))
    }

    /**
     * Only on first boot and only for non-members. The remote config value is read as JSON, and an
     * empty value schedules nothing.
     */
    private fun setFirstBootMemberPromoteNotificationIfNeed() {
        if (appSettingPref.isFirstBoot && !memberUseCase.isMember()) {
            val localPush = RemoteConfigReader.getString2(RemoteConfigKey.DATE_LOCAL_PUSH_FIRST_WEEKEND)
            if (localPush.isNotEmpty()) {
                try {
                    val calendar = Calendar.getInstance()
                    // A JSON value that parses to null ends the method. Any exception from parsing
                    // or scheduling is caught and ignored, so nothing is scheduled in that case.
                    val data = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        .adapter(FirstBootUserLocalPushData::class.java)
                        .fromJson(localPush) ?: return

                    // Move to the given weekday of this week, or of next week once it has passed
                    val dayOfWeek: Int = calendar[Calendar.DAY_OF_WEEK]
                    // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Example: today
                    // Wednesday (4), target 7: difference -3, so add 3 days and land on this
                    // Saturday. Example: today Saturday (7), target 6: difference 1, so go back 1
                    // day and then forward 7, to next Friday. When both are equal the difference
                    // is 0 and the date stays today.
                    val difference: Int = dayOfWeek - data.dayOfTheWeek
                    calendar.add(Calendar.DATE, -difference)
                    if (difference > 0) {
                        calendar.add(Calendar.DATE, 7)
                    }
                    // Only the hour and minute are set, so seconds and milliseconds keep the
                    // values they had when the Calendar was created.
                    calendar[Calendar.HOUR_OF_DAY] = 18
                    calendar[Calendar.MINUTE] = 0
                    this.view?.scheduleLocalPush(data, calendar)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Members get their car data synced in a coroutine tied to viewModelScope. Non-members have
     * the stored user car info cleared and are marked as having no registered car.
     */
    private fun syncUserCarData() {
        if (memberUseCase.isMember()) {
            viewModelScope.launch {
                // The car list is fetched first, only when no car attributes are stored. The sync
                // action below can then rely on them.
                if (vehicleManagerUseCase.getCarAttributesIsEmpty()) {
                    vehicleManagerUseCase.getCarList()
                }
                // Then the member's registered cars: the selected one, inspection reminders, and
                // the choice of car after a downgrade.
                VehicleDataSyncAction(this@StartUpViewModel)()
            }
        } else {
            vehicleManagerUseCase.clearUserCarInfo()
            vehicleManagerUseCase.setRegisteredUserCarData(false)
        }
    }

    /**
     * Reverses applyMemberSettings after a move to a non-member course. It clears the drive log
     * and the in-memory my-data, then switches the map's member features off and shows the main
     * map.
     */
    private fun clearMemberState() {
        dataSettingUseCase?.clearDriveLog()
        myDataUseCase?.clearMyDataLocalMemory()
        mapView?.let { mapView ->
            mapView.stopGuidance()
            mapView.clearMapOverlays()
            mapView.clearStartPoint()
            mapView.clearGoalPoint()
            mapView.setGasPriceVisible(false)
            mapView.setNavigationEnabled(false)
            // The guidance settings are read, changed and written back through setNaviSetting.
            // Changing the returned object alone is not assumed to reach the map. If
            // getNaviGuidance returns null, this step is skipped.
            mapView.getNaviGuidance()?.run {
                enabled = false
                mapView.setNaviSetting(this)
            }
            mapView.setTrafficInfoEnabled(false)
            mapView.setMemberFilterEnabled(false)
            mapView.currentState.apply {
                soldaVioApis.setTrafficInfoVisible(false)
            }
        }
        this.view?.showMainMap()
    }

    /**
     * Switches the member-only features on after a move to a paid course. It also loads the
     * drive-log setting from the server.
     */
    private fun applyMemberSettings() {
        driveLogJob.dispose()
        // A response without an enabled value changes nothing. Otherwise the value is stored and
        // the permission-required flag is always set. Location information is switched on only
        // when the drive log is enabled.
        driveLogJob = dataSettingUseCase?.getDriveLogUserInfo()?.subscribeBy(onError = {}, onSuccess = {
            val enable = it.enabled ?: return@subscribeBy
            dataSettingUseCase?.run {
                setDriveLogEnabled(enable)
                disposables.add(setDriveLogPermissionRequired(true).subscribe())
                if (enable) {
                    disposables.add(setLocationInformationEnabled(true).subscribe())
                }
            }
        })

        mapView?.let { mapView ->
            val trafficRoadTypeFilter = mapSettingPref.getTrafficRoadTypeFilter()
            val trafficFineVisible = mapSettingPref.isTrafficFineVisible()
            val state = mapView.currentState
            state.mapApis.trafficOverlay.applyRoadTypeFilter(trafficRoadTypeFilter, trafficFineVisible)
            // The filter control is shown for any road-type filter except NONE.
            state.soldaVioApis.setTrafficFilterVisible(trafficRoadTypeFilter != TrafficRoadTypeFilter.NONE)
            mapView.setGasPriceVisible(true)
            mapView.setNavigationEnabled(true)
            mapView.getNaviGuidance()?.run {
                enabled = true
                mapView.setNaviSetting(this)
            }
            mapView.setTrafficInfoEnabled(true)
            mapView.setMemberFilterEnabled(true)
            state.soldaVioApis.setTrafficInfoVisible(true)
        }

        // Logged on every call, including the path through becomePlusMember.
        AnalyticsTracker.logEvent("nt_status_change_to_member")
    }

    /**
     * Passes visible both to the map state's setCompassEnabled and to isTrafficMapVisible, which
     * the UI observes.
     */
    @Suppress("DEPRECATION")
    fun setTrafficVisible(visible: Boolean) {
        mapView?.let { mapView ->
            mapView.currentState.soldaVioApis.setCompassEnabled(visible)
        }
        isTrafficMapVisible.set(visible)
    }

    /**
     * Looks up an address for the last known location only when all of these hold: a view is
     * attached, view.isMapReady() is false, no caption is visible, and guidance is inactive.
     * Showing settings and clearing the route spot setting happen on every call.
     */
    @Suppress("DEPRECATION")
    fun updateCurrentAddress() {
        this.mapView?.let { mapView ->
            val captionVisible = mapView.captionVisibleObservable.get()
            val view = this.view
            if (view != null && !view.isMapReady() && !captionVisible && !mapView.isGuidanceActive) {
                // Stops the lookup when no location was ever stored, and also when the stored pair
                // holds a null location.
                val (location, _) = lastLocationDataPref.lastKnownLocation ?: return@let
                location ?: return@let

                // Any address lookup still pending is disposed first, so only the newest result
                // reaches AddressNameCallback.
                addressJob.dispose()
                addressJob = addressUseCase.getAddress(location.toGeoLocation())
                    .subscribe({
                        AddressNameCallback(this).invoke(it)
                    }, {})
            }
        }

        // Runs whether or not an address was requested.
        this.view?.showSettings()
        this.routeSpotHolder.clearSetting()
    }

    /**
     * The first chain picks the view action for the tab. The when below picks the analytics label.
     * A tab not listed there leaves before setUserProperty, so no label is recorded for it.
     */
    fun onTabSelected(tabId: Int) {
        if (tabId == R.id.fragment_show_map && previousTab.get() == R.id.fragment_show_map) {
            //2回目の地図タップ
            this.view?.showSettings()
        } else if (tabId == R.id.fragment_traffic_map && !memberUseCase.isMember()) {
            // Non-members are sent to the member page instead of the tab. The tab label is still
            // recorded below.
            this.view?.showMemberPage(MemberPageInductionType.TRAFFIC_MAP)
        } else if (tabId == R.id.fragment_show_map) {
            // Reached when the map tab is chosen from another tab. It shows settings and also
            // returns to the first screen of the back stack.
            this.view?.showSettings()
            this.view?.popBackStackToFirst()
        } else {
            this.view?.setTabPosition(tabId)
        }

        this.routeSpotHolder.clearSetting()

        when (tabId) {
            R.id.fragment_other_top -> {
                Adjust.trackEvent(AdjustEvent("452cga"))
                "その他"
            }
            R.id.fragment_route_search_top -> {
                AnalyticsTracker.logEvent("nt_tap_go_drawer_search_route")
                Adjust.trackEvent(AdjustEvent("k8jxqi"))
                "ルート"
            }
            R.id.fragment_show_map -> {
                "地図"
            }
            R.id.fragment_traffic_map -> {
                Adjust.trackEvent(AdjustEvent("dfqs1j"))
                "交通情報"
            }
            R.id.fragment_travel_web_view -> {
                Adjust.trackEvent(AdjustEvent("ibwkex"))
                "おでかけ"
            }
            else -> {
                return
            }
        }.let {
            // Each listed tab, including the map tab, records its label in the same user property,
            // replacing the last value.
            AnalyticsTracker.setUserProperty("地図フッターv7", it)
        }
    }

    /**
     * Moves to the map menu only when the previous tab is the map. Closes it only when the
     * previous tab is the map menu. Any other combination does nothing.
     */
    fun onMapMenuVisibilityChanged(menuVisible: Boolean) {
        if (menuVisible) {
            if (previousTab.get() != R.id.fragment_show_map) {
                return
            }
            this.view?.setTabPosition(R.id.fragment_map_menu)
            AnalyticsTracker.setUserProperty("ナビパーツv7", "地図メニュー表示（上スワイプ）")
        } else {
            if (previousTab.get() != R.id.fragment_map_menu) {
                return
            }
            this.view?.popBackStackToFirst()
            AnalyticsTracker.setUserProperty("ナビパーツv7", "地図メニュー非表示（下スワイプ）")
        }
    }

    /**
     * Outside travel mode the pin is only shown and no coupons are requested. In travel mode the
     * coupon list is fetched and one marker per normal coupon is added to the route marker layer.
     */
    fun updateCouponMarkers() {
        if (mapSettingPref.getMapMode() != MapMode.TRAVEL) {
            mapView?.showTravelCouponPin()
            return
        }

        // A pending coupon request is disposed first, so markers from an older response are not
        // added after a newer request starts.
        couponListJob.dispose()
        couponListJob = travelInfoUseCase.searchCouponList().subscribe({
            mapView?.apply {
                this.showTravelCouponPin()
                it.normalCouponList?.forEach { item ->
                    val markerLayer = this.currentState.mapApis.routeMarkerLayer
                    // Each marker is built, registered and added to markerList while holding this
                    // lock, so the three steps happen together for every coupon.
                    synchronized(markerLayer.mapContext.lock) {
                        val marker = CouponMarker(markerLayer.mapContext, item)
                        marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                        markerLayer.mapContext.getNTMap().addMarker(marker)
                        markerLayer.markerList.add(marker)
                    }
                }
                // Success and failure both emit Outcome.Success. The Boolean carries the result:
                // true after the markers are added, false when the request failed.
                callbackHelper.couponMarkerSubject.onNext(Outcome.Success(true))
            }
        }, {
            mapView?.apply {
                callbackHelper.couponMarkerSubject.onNext(Outcome.Success(false))
            }
        })
    }

    /**
     * In travel mode, one marker per TravelPopularSpotType value is added to the route marker
     * layer. Each marker is built and added under the map context lock, as in updateCouponMarkers.
     * Outside travel mode the icon is only shown.
     */
    fun updatePopularSpotMarkers() {
        if (mapSettingPref.getMapMode() != MapMode.TRAVEL) {
            mapView?.showPopularSpotIcon()
            return
        }

        this.mapView?.apply {
            this.showPopularSpotIcon()
            TravelPopularSpotType.values().forEach {
                val markerLayer = this.currentState.mapApis.routeMarkerLayer
                synchronized(markerLayer.mapContext.lock) {
                    val marker = PopularSpotMarker(markerLayer.mapContext, it)
                    marker.setOnMarkerClickListener(MarkerClickListener(markerLayer))
                    markerLayer.mapContext.getNTMap().addMarker(marker)
                    markerLayer.markerList.add(marker)
                }
            }
        }
    }

    /**
     * Runs one start-up step. A step either advances at once with showNextStartUpContent(index +
     * 1), or hands a callback to the view and advances when the callback fires. A branch that does
     * neither ends the chain at that step. An empty list, or a type missing from the list, does
     * nothing.
     */
    fun showStartUpContent(startUpContentType: StartUpContentType) {
        if (startUpShowContentList.isEmpty()) return
        // The list is searched on each call, so a chained skip of several steps runs as nested
        // calls through showNextStartUpContent.
        val index = startUpShowContentList.indexOf(startUpContentType)
        if (index < 0) {
            return
        }
        when (startUpContentType) {
            StartUpContentType.ERROR_SP_CHANGE_BILLING -> {
                // Until the change is marked complete, an empty log tagged with the error is sent,
                // a search keyword is saved on the view, and the chain stops here.
                if (!memberUseCase.isCompletedSpChangeBilling()) {
                    spChangeLogJob.dispose()
                    spChangeLogJob = logUseCase.sendEmptyLog(Pair("tag", "sp_change_error")).subscribe()
                    this.view?.saveSearchKeyword(MemberPageUrls.AHAMO_RESTORE_PAGE.createUrl(appUrls.baseUrl))
                } else {
                    showNextStartUpContent(index + 1)
                }
            }
            StartUpContentType.OPENING_PANEL -> {
                // With a panel, the chain goes on when the view's callback fires. Without one, it
                // moves on at once.
                openingPanel?.let { panel ->
                    this.view?.showOpeningPanel(panel) {
                        showNextStartUpContent(index + 1)
                    }
                } ?: showNextStartUpContent(index + 1)
            }
            StartUpContentType.VER_UP_INTRODUCTION -> {
                // Skipped when an opening panel exists, when the stored marker string already
                // matches, or when a route search is running. Otherwise the marker is stored
                // first, so this happens only once, and the chain stops here after
                // view.clearRoute.
                when {
                    this.openingPanel != null -> {
                        showNextStartUpContent(index + 1)
                    }
                    getString(appSettingPref.context, "app_info_v7", "pref_key_version_popup_showed", "") == "v.7.55.0_イベント渋滞予測" -> {
                        showNextStartUpContent(index + 1)
                    }
                    mapView?.isRouteSearching == true -> {
                        showNextStartUpContent(index + 1)
                    }
                    else -> {
                        putString(appSettingPref.context, "app_info_v7", "pref_key_version_popup_showed", "v.7.55.0_イベント渋滞予測")
                        this.view?.clearRoute()
                    }
                }
            }
            StartUpContentType.UPDATED_AGREEMENT -> {
                val updateVer = RemoteConfigReader.getString2(RemoteConfigKey.LICENSE_UPDATED_VER)
                val agreementVer = appSettingPref.licensePermissionVersion
                // With no stored agreement version, progress is shown and the chain stops. The
                // first version check compares a fixed string with the remote value and skips the
                // step when it holds. The second compares the agreed and remote versions and stops
                // the chain on progress when it holds.
                when {
                    appSettingPref.licensePermissionVersion.isEmpty() -> {
                        this.view?.showProgress()
                    }
                    VersionComparator.isVersionLessThan("7.55.2", updateVer) -> {
                        showNextStartUpContent(index + 1)
                    }
                    VersionComparator.isVersionLessThan(agreementVer, updateVer) -> {
                        this.view?.showProgress()
                    }
                    else -> {
                        showNextStartUpContent(index + 1)
                    }
                }
            }
            StartUpContentType.LOCATION_PERMISSION -> {
                // All three permission levels advance. For approximate and fully denied location,
                // an explanation dialog is shown first and the chain resumes from its callback.
                this.view?.confirmLocationPermission {
                    when (it) {
                        LocationPermissionLevel.ACCURATE_LOCATION -> {
                            showNextStartUpContent(index + 1)
                        }
                        LocationPermissionLevel.APPROXIMATE_LOCATION -> {
                            this.view?.showListDialog(R.string.permission_dialog_approximate_location_title, R.string.permission_dialog_approximate_location_text) {
                                showNextStartUpContent(index + 1)
                            }
                        }
                        LocationPermissionLevel.ALL_DENIED -> {
                            this.view?.showListDialog(R.string.permission_dialog_location_title, R.string.permission_dialog_location_text) {
                                showNextStartUpContent(index + 1)
                            }
                        }
                    }
                }
            }
            StartUpContentType.POST_NOTIFICATIONS_PERMISSION -> {
                // The view reports the decision. Denial turns notice notifications off, and every
                // outcome moves the chain on.
                this.view?.observePermissionDecision {
                    when (it) {
                        PermissionDecision.ACCEPTED -> {
                            if (!appSettingPref.isNoticeNotificationEnabled) {
                                showNextStartUpContent(index + 1)
                            } else {
                                appSettingPref.setNoticeNotificationEnabled(true)
                                showNextStartUpContent(index + 1)
                            }
                        }
                        PermissionDecision.DENIED -> {
                            appSettingPref.setNoticeNotificationEnabled(false)
                            showNextStartUpContent(index + 1)
                        }
                    }
                }
            }
            StartUpContentType.POSITIONING_LOG_PERMISSION -> {
                // Advances without asking for non-members, when the request was already shown,
                // when positioning logging is already on, or while a route search runs.
                if (!memberUseCase.isMember()) {
                    showNextStartUpContent(index + 1)
                } else if (getBoolean(appSettingPref.context, "app_info_v7", "pref_key_pos_log_request_showed", false)) {
                    showNextStartUpContent(index + 1)
                } else {
                    val isEnable = dataSettingUseCase?.isPositioningLogEnabled() == true
                    when {
                        isEnable -> showNextStartUpContent(index + 1)
                        mapView?.isRouteSearching == true -> {
                            showNextStartUpContent(index + 1)
                        }
                        else -> {
                            // The first callback only switches positioning logging on. The shown
                            // flag is stored and the chain advanced only in the second callback.
                            this.view?.showConfirmDialog({
                                dataSettingUseCase?.let {
                                    disposables.add(it.setPositioningLogEnabled(true).subscribe())
                                }
                            }, {
                                putBoolean(appSettingPref.context, "app_info_v7", "pref_key_pos_log_request_showed", true)
                                showNextStartUpContent(index + 1)
                            })
                        }
                    }

                }
            }
            StartUpContentType.BLUE_TOOTH_PERMISSION -> {
                when {
                    !memberUseCase.isMember() -> {
                        showNextStartUpContent(index + 1)
                    }
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                        showNextStartUpContent(index + 1)
                    }
                    // Only members on API 31 (Android S) or later who have used remote control
                    // reach the view check. Every other case moves on at once.
                    !appSettingPref.isRemoteControlUsed -> {
                        showNextStartUpContent(index + 1)
                    }
                    else -> {
                        // A result other than DENIED advances at once. DENIED waits until the map
                        // reports ready.
                        this.view?.checkNotificationPermission {
                            if (it != PermissionResult.DENIED) {
                                showNextStartUpContent(index + 1)
                            } else {
                                this.view?.observeMapReady {
                                    showNextStartUpContent(index + 1)
                                }
                            }
                        }
                    }
                }
            }
            StartUpContentType.OFF_PEEK_CAMPAIGN -> {
                // Both the stored shown flag and the entry-off setting must be true. Then the
                // view's startNavigation runs, the shown flag is reset, and the chain stops here.
                if (getBoolean(appSettingPref.context, "app_info_v7", "PREF_KEY_IS_SHOWN_CAMPAIGN_DIALOG_2023_summer", false) && appSettingPref.isPeekCampaignEntryOff) {
                    this.view?.startNavigation()
                    appSettingPref.setCampaignDialogShown(false)
                } else {
                    showNextStartUpContent(index + 1)
                }
            }
            StartUpContentType.APP_OPEN_AD -> {
                // Skipped for members and once MEMBER_PROMOTE has promoted in this ViewModel.
                // Otherwise progress is hidden and the chain stops here.
                if (isAppOpenAdShown || memberUseCase.isMember()) {
                    showNextStartUpContent(index + 1)
                } else {
                    this.view?.hideProgress()
                }
            }
            StartUpContentType.MEMBER_PROMOTE -> {
                // Promotes only non-members, only when not already promoted, and only on positive
                // boot counts divisible by 3. Example: boot count 6 gives 6 % 3 == 0 and promotes.
                // Counts 4 or 0 skip.
                var showMemberPromote = false
                if (!memberUseCase.isMember()) {
                    val bootCount = appSettingPref.bootCount
                    if (!isMemberPromoteShown) {
                        if ((bootCount > 0) && bootCount % 3 == 0) {
                            showMemberPromote = true
                        }
                    }
                }

                if (!showMemberPromote) {
                    showNextStartUpContent(index + 1)
                } else {
                    isAppOpenAdShown = true
                    this.view?.clearSearch()
                }
            }
            StartUpContentType.LOCATION_INFO_TURN_0N -> {
                // Asked only once. Either choice stores the shown flag, so the dialog does not
                // come back. Only the second callback advances the chain.
                if (getBoolean(appSettingPref.context, "app_info_v7", "pref_key_location_information_request_showed", false) ||
                    dataSettingUseCase?.isLocationInformationEnabled() == true
                ) {
                    showNextStartUpContent(index + 1)
                } else {
                    this.view?.showPermissionDialog({
                        dataSettingUseCase?.let {
                            disposables.add(it.setLocationInformationEnabled(true).subscribe())
                        }
                        putBoolean(appSettingPref.context, "app_info_v7", "pref_key_location_information_request_showed", true)
                    }, {
                        putBoolean(appSettingPref.context, "app_info_v7", "pref_key_location_information_request_showed", true)
                        showNextStartUpContent(index + 1)
                    })
                }
            }
            else -> {
            }
        }
    }

    /**
     * Cancels every request this ViewModel holds. Flows launched in init stop with viewModelScope
     * on their own.
     */
    override fun onCleared() {
        memberStatusJob.dispose()
        disposables.disposeAll()
        addressJob.dispose()
        myDataSyncJob.dispose()
        driveLogJob.dispose()
        chatGuideJob.dispose()
        spChangeLogJob.dispose()
        couponListJob.dispose()
        // Clearing view makes any callback that arrives later a no-op, since each view call goes
        // through ?.
        view = null
    }

    /**
     * For members, ChatGuideHolder.isReady is true only while the monitor request runs, and it is
     * reset on both outcomes. An invalid response keeps the previous holder user. Non-members have
     * the user cleared and no request is made.
     */
    internal fun loadChatGuideUser() {
        if (!memberUseCase.isMember()) {
            ChatGuideHolder.getInstance().user = null
            return
        }

        ChatGuideHolder.getInstance().isReady = true
        chatGuideJob.dispose()

        chatGuideJob = chatGuideUseCase.getMonitorInfo().subscribe({
            val holder = ChatGuideHolder.getInstance()
            // A valid response takes its id from the holder's message before it is stored as the
            // user.
            if (it.isValid) {
                it.id = holder.message
                holder.user = it
            }
            mapView?.apply {
                this.callbackHelper.chatGuideSubject.onNext(Outcome.Success(true))
            }

            holder.isReady = false
        }, {
            mapView?.apply {
                this.callbackHelper.chatGuideSubject.onNext(Outcome.Success(false))
            }

            ChatGuideHolder.getInstance().isReady = false
        })
    }

    /**
     * The previous sync is disposed even when myDataUseCase is null. In that case no new sync
     * starts. The result is reported to the map as a guidance event with true or false.
     */
    internal fun syncMyData() {
        myDataSyncJob.dispose()
        myDataUseCase?.let {
            myDataSyncJob = it.syncMyDataFromServer().subscribe({
                mapView?.postGuidanceEvent(true)
            }, {
                mapView?.postGuidanceEvent(false)
            })
        }
    }

    /**
     * Queries the account status and applies it. It saves the info, fetches start-up content once,
     * syncs my-data, cars and the chat guide, and reacts to a course change. The course type is
     * read before the request so that a change can be detected afterwards.
     */
    @Suppress("DEPRECATION")
    fun userStatusCheck(checkId: StatusCheckIdentifier = StatusCheckIdentifier.UNKNOWN) {
        val lastCourseType = memberUseCase.getCourseType()
        memberStatusJob.dispose()
        // The token-changed flag goes with the request and is reset to false after each successful
        // save.
        memberStatusJob = memberUseCase.checkAccountStatus(memberUseCase.isTokenNotificationChanged())
            .subscribe({ info ->
                memberUseCase.saveMemberInformation(info)
                memberUseCase.saveNotificationTokenChanged(false)

                // Runs only once until the flag is reset below: it asks for the start-up
                // information, whose handler fills the start-up list and starts the chain.
                if (!isMemberStatusInitialized) {
                    isMemberStatusInitialized = true
                    // isMember is read after saveMemberInformation, so it reflects the status just
                    // received.
                    val member = memberUseCase.isMember()
                    mapView?.setMemberFilterEnabled(member)
                    // The start-up information sets the opening panel, fills the start-up list and
                    // runs it from its first step.
                    disposables.add(initializeUseCase.gettingStarted().subscribe({
                        StartupInfoHandler(this, info).invoke(it)
                    }, {
                        // A failed start-up fetch clears the flag, so the next status check asks
                        // again.
                        isMemberStatusInitialized = false
                    }))
                }

                // These three syncs run on every successful check, not only the first.
                syncMyData()
                syncUserCarData()
                loadChatGuideUser()

                if (memberUseCase.isBeginnerMember()) {
                    this.view?.refreshMap()
                }

                if (lastCourseType != memberUseCase.getCourseType()) {
                    // Clearing the flag makes the next status check fetch the start-up information
                    // again for the new course.
                    isMemberStatusInitialized = false
                    // Both PRO courses and DRIVE_PRO_PLUS end in applyMemberSettings, since
                    // becomePlusMember only calls it. Every other course clears member state.
                    when (memberUseCase.getCourseType()) {
                        CourseType.PRO,
                        CourseType.PRO_BENE -> applyMemberSettings()
                        CourseType.DRIVE_PRO_PLUS -> becomePlusMember()
                        else -> clearMemberState()
                    }
                    this.view?.showSnack(R.string.account_status_changed)
                    this.view?.popBackStackToFirst()
                }

                viewModelScope.launch {
                    commonLogUseCase.sendUserStatusLog(checkId)
                }
                this.view?.updateMemberInfo(info)

                setFirstBootMemberPromoteNotificationIfNeed()

                // A pending value is shown once and then cleared, so a later check does not show
                // it again.
                pendingLicenseApp?.let {
                    showLicenseAppMemberInduction(it)
                    pendingLicenseApp = null
                }
            }, {
                // Before the first successful start-up fetch, a failed status check posts a false
                // guidance event to the map. After that fetch, failures post nothing.
                if (!isMemberStatusInitialized) {
                    mapView?.postGuidanceEvent(false)
                }
            })
    }

    private fun becomePlusMember() {
        applyMemberSettings()
    }

    private fun showLicenseAppMemberInduction(licenseApp: String) {
        this.view?.showTitle(licenseApp)
    }

    /** Closes the screen on top and goes back to the map, the first screen of the back stack. */
    fun closePage() {
        view?.popBackStackToFirst()
    }

    fun setLoadingVisible(visible: Boolean) {
        isLoadingVisible.set(visible)
    }

    /**
     * An index past the end of the list ends the chain quietly. Example: with 3 steps, the last
     * step calls this with 3, getOrNull returns null, and nothing runs.
     */
    fun showNextStartUpContent(index: Int) {
        startUpShowContentList.getOrNull(index)?.let {
            showStartUpContent(it)
        }
    }
}
