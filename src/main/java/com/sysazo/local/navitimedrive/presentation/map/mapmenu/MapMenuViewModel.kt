/*
 * Runs the map's slide-up menu. It builds a Groupie list of rows from navigation state,
 * membership, and map and app settings. It turns each row's click into navigator calls, map
 * controller actions, settings writes and analytics events. The host must call init() before the
 * list is shown: it refreshes the cached flags, starts the address and weather lookups for the
 * last known location, loads the in-app appeal, and then builds the rows from those flags. Most
 * handlers end by closing the page. Each RxJava subscription is kept in its own Disposable field,
 * and all of them are released in onCleared.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import io.reactivex.rxkotlin.subscribeBy
import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.map.animation.AnimationOptions
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.routesearch.route.NTRouteSpotLocation
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.account.Appeal
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.route.RouteSpotName
import com.sysazo.local.navitimedrive.data.setting.MapAddInformation
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.ScreenOrientation
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import com.sysazo.local.navitimedrive.data.traffic.TrafficInfo
import com.sysazo.local.navitimedrive.data.weather.WeatherForecastType
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.data.WeatherMapType
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.IconClickLister
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItemViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundSpotSearchItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuCategorySpotSearchItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuFreeWordBoxItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapAddInformationItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapModeItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviControllItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuNaviModeItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuSectionItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuShortcutIconsItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTextStateItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTrafficInfoItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuWeatherMapItem
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapShortcutItemType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.GoHere
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.map2.MapStateController
import app.map2.Outcome
import app.navigation.model.GuidanceMode
import app.map.overlay.MapDirectionLayer
import app.map.overlay.WeatherOverlay
import app.pref.LastLocationStore
import app.map.types.PastHourOffset
import media.LinkInfo
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.getDisplayName
import app.util3.toSpotName
import app.util3.toCoord
import app.util3.toGeoLocation

/**
 * The navigator is a mutable, nullable reference. Every use goes through ?., so once it is null
 * (as onCleared makes it), handlers still write settings and tracking events but show nothing and
 * navigate nowhere.
 */
class MapMenuViewModel(
    internal var navigator: MapMenuNavigator?,
    private val mapStateController: MapStateController,
    private val memberUseCase: MemberUseCase,
    internal val myDataUseCase: MyDataUseCase,
    private val routeSpotUseCase: RouteSpotUseCase,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    private val groupDriveUseCase: GroupDriveUseCase,
    private val appInfoUseCase: ApplicationInformationUseCase,
    private val mapSettingUseCase: MapSettingUseCase,
    private val applicationSettingUseCase: ApplicationSettingUseCase,
    private val addressUseCase: AddressUseCase,
    private val weatherUseCase: WeatherUseCase,
    private val trafficUseCase: TrafficUseCase,
    private val initializeUseCase: InitializeUseCase,
    private val evvoToUseCase: EvvoToUseCase,
    private val spotSearchConditionHolder: SpotSearchConditionHolder,
    private val lastLocationDataPref: LastLocationStore
) : ViewModel() {

    companion object {
        /** The around-area row's click: opens the address search. */
        @JvmStatic
        fun clickAddressSearch(viewModel: MapMenuViewModel) {
            viewModel.onClickAddressSearch()
        }

        /** An add-information row's click, as the map menu's add-information item reports it. */
        @JvmStatic
        fun onMapAddInformationClick(viewModel: MapMenuViewModel, information: MapAddInformation) {
            viewModel.onClickMapAddInformation(information)
        }

        /**
         * Group drive row's click: opens the group drive detail for the saved group code.
         */
        @JvmStatic
        fun clickSettingGroupDrive(viewModel: MapMenuViewModel) {
            viewModel.onClickSettingGroupDrive()
        }

        /** A weather map row's click: shows the weather map of [type]. */
        @JvmStatic
        fun selectWeatherMap(type: WeatherMapType, viewModel: MapMenuViewModel) {
            viewModel.onClickWeatherMapItem(type)
        }

        /**
         * Passed as the priority argument of setMediaDisplay when a reroute fails in observeEvent.
         */
        private const val SPEAK_PRIORITY_DEPARTURE_REROUTE = 5

        // 周辺の住所を検索するタイミングの移動距離(M)
        private const val REAL_TIME_LOCATION_DISTANCE = 50

        private val TRAFFIC_INFO_MOVE_ANIMATION = AnimationOptions(500L, 4)
        /**
         * Appended to the looked-up address only while not navigating, so the around-area row
         * shows the place name with this suffix.
         */
        private const val SUFFIX_AROUND_ADDRESS = "周辺"
    }

    /**
     * Holds the menu rows. It is cleared and refilled by createMapMenuList, which runs from init()
     * and again after an add-information toggle.
     */
    val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    /**
     * Shared by the around-area row and by updateAddressName/updateWeather, which push new address
     * and weather text into it after each lookup.
     */
    val mapMenuAroundAreaItemViewModel: MapMenuAroundAreaItemViewModel =
        MapMenuAroundAreaItemViewModel()

    /**
     * Starts from isNavigating() alone. updateField later sets it to true when either navigating
     * or route guidance running is true, and that widened value decides which rows are built.
     */
    val isDuringNavigation: ObservableBoolean = ObservableBoolean(mapStateController.isNavigating())

    /**
     * Set to true when a route re-search starts. It is set back to false when isStart refuses, or
     * when observeEvent receives the reroute outcome.
     */
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val isPortrait: ObservableBoolean = ObservableBoolean(false)
    var addressLocation: NTGeoLocation? = null

    val isValidAppeal: ObservableBoolean = ObservableBoolean(false)
    /**
     * Animation resource IDs exposed for showing and hiding the appeal view.
     */
    val showAppealAnim: Int = R.anim.show_from_bottom_medium
    val hideAppealAnim: Int = R.anim.hide_to_bottom_medium

    /**
     * Cached membership flag, refreshed by updateField. Some paths (onClickMyIcon, the my-car row)
     * ask memberUseCase directly instead, so the two can differ between refreshes.
     */
    private var isMember: Boolean = memberUseCase.isMember()
    /**
     * Treated as "guidance is paused". Both here and in updateField it is loaded from
     * isRouteGuidanceRunning(), and onClickPauseOrResume flips it after each toggle.
     */
    private var isPause: Boolean = mapStateController.isRouteGuidanceRunning()
    private var mapMode: MapMode = mapSettingUseCase.getMode()
    /**
     * Loaded from settings in init() before the list is built. It is flipped and saved by
     * onClickMapAddInformation.
     */
    private var isNoEntrySelected: Boolean = false
    private var appealTop: Appeal? = null
    private var trafficInfoAdapter: TrafficInfoAdapter? = null
    val trafficInfoList: ObservableField<List<TrafficInfo>> = ObservableField()

    /**
     * One handle per running subscription. The address and weather lookups dispose the previous
     * handle first, so only the newest response reaches the UI.
     */
    private var addressDisposable: Disposable? = null
    private var weatherDisposable: Disposable? = null
    private var trafficDisposable: Disposable? = null
    private var changeDepartureRerouteDisposable: Disposable? = null
    private var appealInAppDisposable: Disposable? = null

    init {
        observeEvent()
    }

    /**
     * Runs the action only when my-data sync reports Success. Any other status shows a snack, and
     * the action is dropped rather than retried.
     */
    private fun checkMyDataSyncStatus(function: () -> Unit) {
        if (myDataUseCase.syncStatus() == SearchStatus.Success) {
            function.invoke()
        } else {
            navigator?.snack(R.string.can_not_use_function_my_data_not_sync)
        }
    }

    /**
     * For SATELLITE while the attention notice is still enabled, the action is deferred into the
     * confirmation dialog's callback, which also turns the notice off for good. Any other mode, or
     * a notice already turned off, runs the action at once.
     */
    private fun checkSatelliteAttention(mode: MapMode, function: () -> Unit) {
        if (mode == MapMode.SATELLITE && appInfoUseCase.isSatelliteAttentionVisible()) {
            navigator?.confirmSatelliteMap {
                appInfoUseCase.saveSatelliteAttentionVisible(false)
                function.invoke()
            }
        } else {
            function.invoke()
        }
    }

    /**
     * Rebuilds all rows from the cached flags, so updateField must run first. The fixed order is:
     * free-word box; shortcuts (members, not navigating); current address (not navigating); route
     * controls (navigating); spot search; around search (navigating); traffic; navi mode
     * (navigating); map information (plus members); map mode; weather; other settings.
     */
    private fun createMapMenuList() {
        adapter.run {
            // Clearing first makes repeated calls replace the list instead of appending duplicate
            // rows.
            clear()

            // The hint text changes with navigation state, since the same box serves search during
            // navigation.
            val freeWordHint = if (isDuringNavigation.get()) {
                R.string.map_menu_free_word_hint_during_navigation
            } else {
                R.string.widget_free_word_box_search_hint
            }

            run {
                // Add FreeWordBox
                val listener = object : MapMenuFreeWordBoxItem.FreeWordBoxClickLister {
                    override fun onClickFreeWordBox() {
                        this@MapMenuViewModel.onClickFreeWordBox()
                    }

                    override fun onClickMic() {
                        this@MapMenuViewModel.onClickVoiceInput()
                    }
                }
                add(MapMenuFreeWordBoxItem(freeWordHint, listener))
            }

            // Shortcuts need both a member, from the cached flag, and no active navigation. The
            // recorder icon is handled in place, and every other icon goes to onClickMyIcon.
            if (isMember && !isDuringNavigation.get()) {
                // Add ShortcutIcons
                val listener = object : IconClickLister {
                    override fun onClickShortcutIcon(type: MapShortcutItemType) {
                        if (type == MapShortcutItemType.RECORDER) {
                            navigator?.showEvvoTo()

                            AnalyticsTracker.tracker.trackEvent(
                                category = "地図メニューv7",
                                action = "ショートカットアイコン_ドライブレコーダー"
                            )
                        } else {
                            onClickMyIcon(type)
                        }
                    }

                }
                // Passed to the shortcut row so it can decide whether to offer the recorder icon.
                val isVisibleAppEvvoTo = evvoToUseCase.isVisibleAppEvvoTo()
                add(MapMenuShortcutIconsItem(listener, isVisibleAppEvvoTo))
            }

            if (!isDuringNavigation.get()) {
                // Add title - current location
                add(MapMenuSectionItem(R.string.map_menu_title_current_address))

                // The around-area row shares mapMenuAroundAreaItemViewModel, so later address and
                // weather updates appear without rebuilding the list.
                add(MapMenuAroundAreaItem(mapMenuAroundAreaItemViewModel) {
                    onClickAddressSearch()
                })
            }

            // The route control row gets the pause state and whether any via spots remain. A null
            // list from the controller counts as none.
            if (isDuringNavigation.get()) {
                add(MapMenuSectionItem(R.string.map_menu_title_route))
                add(
                    MapMenuNaviControllItem(
                        isPause,
                        mapStateController.getRemainingViaSpots()?.isNotEmpty()
                            ?: false,
                        object : MapMenuNaviControllItem.ButtonClickLister {

                            override fun onClickPauseOrResume() {
                                this@MapMenuViewModel.onClickPauseOrResume()
                            }

                            override fun onClickRouteResearch() {
                                this@MapMenuViewModel.onClickRouteResearch()
                            }

                            override fun onClickDeleteVia() {
                                this@MapMenuViewModel.onClickDeleteVia()
                            }

                            override fun onClickWholeRoute() {
                                this@MapMenuViewModel.onClickWholeRoute()
                            }

                            override fun onClickRouteDelete() {
                                this@MapMenuViewModel.onClickRouteDelete()
                            }
                        }
                    )
                )
            }

            // Add title around spots
            val titleSearchAroundStringRes = if (isDuringNavigation.get()) {
                R.string.map_menu_title_search_route_spot
            } else {
                R.string.map_menu_title_search_around_spot
            }
            add(MapMenuSectionItem(titleSearchAroundStringRes))

            add(
                MapMenuCategorySpotSearchItem(
                    object : MapMenuCategorySpotSearchItem.ButtonClickLister {
                        override fun onClickSearchSpot(type: CategoryTopType) {
                            this@MapMenuViewModel.onClickSearchSpot(type)
                        }

                        override fun onClickSearchOtherSpot() {
                            this@MapMenuViewModel.onClickSearchOtherSpot()
                        }

                    }
                )
            )

            if (isDuringNavigation.get()) {
                // Add around spot search
                add(MapMenuSectionItem(R.string.map_menu_title_around_spot_search))

                // During navigation, an extra row opens the around-area category top, using the
                // map center or the current position.
                add(MapMenuAroundSpotSearchItem {
                    showSearchOtherAroundSpot()
                })
            }

            // Add title traffic
            add(MapMenuSectionItem(R.string.map_menu_title_traffic))
            // The traffic row starts from the saved road-type filter. Choices go through
            // setTrafficRoadTypeFilter, which can redirect non-members.
            add(
                MapMenuTrafficInfoItem(
                    mapSettingUseCase.getTrafficRoadTypeFilter()
                ) { setTrafficRoadTypeFilter(it) }
            )

            if (isDuringNavigation.get()) {
                add(MapMenuSectionItem(R.string.map_menu_title_navimode))

                // Reads the current guidance mode from the live map state, so the navi mode row
                // shows whichever mode is active when the list is built.
                val currentState = mapStateController.currentState
                val naviMode = currentState.soldaVioApis.guidanceMode
                add(
                    MapMenuNaviModeItem(naviMode, this@MapMenuViewModel::onClickNaviModeSelect)
                )
            }

            if (memberUseCase.isPlusMember()) {
                // Add map addition information
                add(MapMenuSectionItem(R.string.map_menu_title_map_information))
                // The toggle handler is followed by a full rebuild, so the row is recreated with
                // the new isNoEntrySelected value.
                add(
                    MapMenuMapAddInformationItem(isNoEntrySelected) {
                        onClickMapAddInformation(it)
                        createMapMenuList()
                    }
                )
            }

            // Add title map mode
            add(MapMenuSectionItem(R.string.map_menu_title_mapmode))
            add(
                MapMenuMapModeItem(mapMode, this@MapMenuViewModel::setMapMode)
            )

            // Add title weather
            add(MapMenuSectionItem(R.string.map_menu_title_weather))
            // One row per WeatherMapType value in declaration order, each dispatching through
            // onClickWeatherMapItem.
            WeatherMapType.values().forEach { type ->
                add(
                    MapMenuWeatherMapItem(type) { onClickWeatherMapItem(type) }
                )
            }

            // Add title other
            add(MapMenuSectionItem(R.string.map_menu_title_other))
            // Shows the saved orientation's display label, resolved from the stored key by
            // ScreenOrientation.findByKey.
            add(
                MapMenuTextStateItem(
                    titleRes = R.string.map_menu_title_other_display_rotate,
                    stateRes = ScreenOrientation.findByKey(
                        applicationSettingUseCase.getScreenOrientationKey()
                    ).displayResId,
                    listener = { onClickScreenOrientation() }
                )
            )
            add(
                MapMenuTextStateItem(
                    titleRes = R.string.map_menu_title_other_vice_controll,
                    stateRes = if (applicationSettingUseCase.isVoiceControl()) {
                        R.string.on
                    } else {
                        R.string.off
                    },
                    listener = { onClickSettingVoiceControl() }
                )
            )

            // The group drive row only exists while the user has joined a group.
            if (groupDriveUseCase.isJoinedGroup()) {
                add(
                    MapMenuTextStateItem(
                        titleRes = R.string.map_menu_title_other_group_drive,
                        stateRes = R.string.map_menu_title_other_group_drive_state,
                        listener = { onClickSettingGroupDrive() }
                    )
                )
            }

            // The state label is set only for a member with registered car data. A member without
            // data fails the outer test and gets null. A non-member passes the outer test but
            // fails the inner one and also gets null.
            add(
                MapMenuTextStateItem(
                    titleRes = R.string.map_menu_title_other_my_car,
                    title = vehicleManagerUseCase.getUserCarNickName(),
                    stateRes = if (vehicleManagerUseCase.isRegisteredUserCarData() || !memberUseCase.isMember()) {
                        if (memberUseCase.isMember()) {
                            R.string.map_menu_title_other_my_car_registered
                        } else {
                            null
                        }
                    } else {
                        null
                    },
                    listener = { onClickUserCar() }
                )
            )
            add(
                MapMenuTextStateItem(
                    titleRes = R.string.map_menu_title_other_garage,
                    listener = { onClickSettingGarage() }
                )
            )
            add(
                MapMenuTextStateItem(
                    titleRes = R.string.map_menu_title_other_spot_icon,
                    listener = { onClickSettingMapIcon() }
                )
            )
            // Route opinion is offered only during navigation.
            if (isDuringNavigation.get()) {
                add(
                    MapMenuTextStateItem(
                        titleRes = R.string.map_menu_title_other_route_opinion,
                        listener = { onClickRouteOpinion() }
                    )
                )
            }
        }
    }

    /**
     * Removes the via spot from the live guidance first. Only when that succeeds is the stored
     * route updated and the page closed; otherwise nothing is persisted and a failure snack is
     * shown. The stored update is subscribed with no handlers, so its result is not observed.
     */
    internal fun deleteVia(index: Int) {
        if (mapStateController.removeViaSpot(index)) {
            routeSpotUseCase.removeVia(index).subscribe()
            navigator?.closePage()
        } else {
            navigator?.showSnack(R.string.via_spot_delete_failed)
        }
    }

    /**
     * Subscribed once from init, for the view model's lifetime. Both outcomes clear isLoading and
     * close the page, which ends the loading state that onClickRouteResearch began. An error also
     * shows a snack and posts a media message at SPEAK_PRIORITY_DEPARTURE_REROUTE. Other outcome
     * types are ignored.
     */
    private fun observeEvent() {
        changeDepartureRerouteDisposable = mapStateController.changeDepartureRerouteEvent.subscribeBy(
            onSuccess = { result ->
                when (result) {
                    is Outcome.Success -> {
                        isLoading.set(false)
                        navigator?.closePage()
                    }
                    is Outcome.Error -> {
                        isLoading.set(false)
                        navigator?.showSnack(R.string.route_search_failure)
                        mapStateController.setMediaDisplay(
                            R.string.route_search_failure,
                            SPEAK_PRIORITY_DEPARTURE_REROUTE,
                            LinkInfo.MediaType.NONE
                        )
                        navigator?.closePage()
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Does nothing while the held address name is null or empty. Otherwise it opens address search
     * for a spot, seeded with that name and returning to the map fragment.
     */
    private fun onClickAddressSearch() {
        val addressName = mapMenuAroundAreaItemViewModel.addressNameOrg.get()
        if (addressName.isNullOrEmpty()) return

        navigator?.showAddressSearchTop(AddressRegisterType.SPOT, R.id.fragment_show_map, addressName)
    }

    /**
     * A null or empty via list does nothing and tracks nothing. With exactly one via spot, the
     * skip confirmation opens directly for index 0. With several, a picker lists display names
     * (falling back to toSpotName) and the chosen index goes through the same confirmation before
     * deleteVia(index).
     */
    private fun onClickDeleteVia() {
        mapStateController.getRemainingViaSpots()?.takeIf { it.isNotEmpty() }?.let { spots ->
            if (spots.size == 1) {
                navigator?.selectSkipViaSpot(spots.first(), 0) { deleteVia(0) }
            } else {
                navigator?.showSelectViaDialog(spots.map {
                    it.getDisplayName() ?: it.toSpotName()
                }, { index ->
                    navigator?.selectSkipViaSpot(spots[index], index) { deleteVia(index) }
                }, {})
            }

            // Tracked when the picker or confirmation is shown, whether or not a spot is actually
            // deleted.
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = "ナビ操作_経由地削除"
            )
        }
    }

    /**
     * Only NO_ENTRY has behaviour: it flips the flag (false becomes true, true becomes false) and
     * saves it. Every other value evaluates to null, so ?.let skips the tracking event.
     */
    private fun onClickMapAddInformation(information: MapAddInformation) {
        when (information) {
            MapAddInformation.NO_ENTRY -> {
                isNoEntrySelected = !isNoEntrySelected
                mapSettingUseCase.saveNoEntryVisible(isNoEntrySelected)
                "地図に追加する情報_進入禁止"
            }
            else -> null
        }?.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * Non-members are sent to the member page for home, office and folder, and return before
     * tracking. Other icon types leave the function through the inner `return`. Members get the
     * action, and then a tracking event for those same three types only.
     */
    private fun onClickMyIcon(type: MapShortcutItemType) {
        if (!memberUseCase.isMember()) {
            navigator?.showMemberPage(
                when (type) {
                    MapShortcutItemType.MY_HOME -> MemberPageInductionType.MYHOME
                    MapShortcutItemType.MY_OFFICE -> MemberPageInductionType.MYOFFICE
                    MapShortcutItemType.MY_FOLDER -> MemberPageInductionType.LANRAZO
                    else -> return
                }
            )
            return
        } else {
            when (type) {
                MapShortcutItemType.MY_HOME -> {
                    goMyArea(MyAreaType.HOME)
                }
                MapShortcutItemType.MY_OFFICE -> {
                    goMyArea(MyAreaType.OFFICE)
                }
                MapShortcutItemType.MY_FOLDER -> {
                    navigator?.showMyFolder()
                }
                else -> { /* No implementation */
                }
            }
        }

        when (type) {
            MapShortcutItemType.MY_HOME -> {
                "ショートカットアイコン_自宅"
            }
            MapShortcutItemType.MY_OFFICE -> {
                "ショートカットアイコン_職場"
            }
            MapShortcutItemType.MY_FOLDER -> {
                "ショートカットアイコン_Myフォルダ"
            }
            else -> return
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * The my-area action is built and invoked only after the sync check passes, with this view
     * model passed in.
     */
    private fun goMyArea(type: MyAreaType) {
        checkMyDataSyncStatus {
            MapMenuViewModelGoMyAreaAction(type, this)()
        }
    }

    /**
     * Applies the mode to the live guidance before closing. The when covers every GuidanceMode
     * value, so each choice produces a tracking label.
     */
    private fun onClickNaviModeSelect(naviMode: GuidanceMode) {
        mapStateController.currentState.soldaVioApis.setGuidanceMode(naviMode)
        navigator?.closePage()

        when (naviMode) {
            GuidanceMode.TURN -> {
                "ナビモードの切り替え_ターンモード"
            }
            GuidanceMode.MAP -> {
                "ナビモードの切り替え_マップモード"
            }
            GuidanceMode.GUIDE -> {
                "ナビモードの切り替え_ガイドモード"
            }
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * The branch and the tracking label both read isPause before it is flipped. For example, with
     * isPause false, refreshMap runs, the stop label is tracked, and isPause becomes true, so the
     * next click resumes.
     */
    private fun onClickPauseOrResume() {
        if (isPause) {
            mapStateController.resumeNavi()
        } else {
            mapStateController.refreshMap()
        }
        when (isPause) {
            true -> "ナビ操作_案内再開"
            false -> "ナビ操作_案内停止"
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
        isPause = !isPause
        navigator?.closePage()
    }

    /**
     * Everything runs inside the confirmation callback. Without a guidance location it only shows
     * a snack. Otherwise it marks loading and starts a search from the current position. A refused
     * start clears loading and closes here; an accepted start finishes through
     * changeDepartureRerouteEvent in observeEvent.
     */
    private fun onClickRouteResearch() {
        navigator?.confirmRouteResearch {
            val naviLocationBase = mapStateController.getGuidanceInfo()
            val naviLocation: NTGeoLocation? = naviLocationBase?.location

            if (naviLocation == null) {
                navigator?.showSnack(R.string.route_search_failure_cause_my_location)
            } else {
                isLoading.set(true)
                // The start spot is the current navigation location, tagged with the CURRENT
                // search type code when one exists.
                val routeSpot = RouteSpotInfo()
                // When typeName is null, code keeps its default.
                SpotSearchType.CURRENT.typeName?.let { routeSpot.code = it }
                routeSpot.setSpot(NTRouteSpotLocation(naviLocation))
                val isStart = mapStateController.isStart(routeSpot)
                if (!isStart) {
                    isLoading.set(false)
                    navigator?.showSnack(R.string.route_search_failure)
                    navigator?.closePage()
                }
            }
        }
    }

    private fun onClickRouteOpinion() {
        navigator?.showRouteOpinion()
    }

    /**
     * Stopping navigation, hiding callouts and closing only happen on confirmation. The tracking
     * event fires as soon as the confirmation is requested.
     */
    private fun onClickRouteDelete() {
        navigator?.confirmRouteDelete {
            mapStateController.stopNavi()
            mapStateController.hideCallouts()
            navigator?.closePage()
        }

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "ナビ操作_ルート削除"
        )
    }

    /**
     * The dialog gets the current key as the selection and the display labels in enum order. The
     * value returned is resolved with findByKey, then saved, applied to the screen, and the page
     * closes.
     */
    private fun onClickScreenOrientation() {
        val id = ScreenOrientation.findByKey(applicationSettingUseCase.getScreenOrientationKey())
        navigator?.showOrientationSettingDialog(
            id.key,
            ScreenOrientation.values().map { it.displayResId }) { which ->
            val orientation = ScreenOrientation.findByKey(which)
            applicationSettingUseCase.saveScreenOrientationKey(orientation.key)
            navigator?.changeScreenOrientation(orientation.orientation)
            navigator?.closePage()
        }

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_画面の向き"
        )
    }

    /**
     * Maps each weather row to its display routine. Values not listed here do nothing.
     */
    private fun onClickWeatherMapItem(type: WeatherMapType) {
        when (type) {
            WeatherMapType.RAINFALL -> {
                showRainfall()
            }
            WeatherMapType.SNOW_DEPTH -> {
                showSnowDepth()
            }
            WeatherMapType.TYPHOON -> {
                showTyphoon()
            }
            WeatherMapType.GAS_PRICE -> {
                showGasPriceMap()
            }
            WeatherMapType.SHADE_PARING -> {
                showShadeMap()
            }
            else -> Unit
        }
    }

    /**
     * Route-side search while navigating, around-area search otherwise, matching the section title
     * chosen in createMapMenuList.
     */
    private fun onClickSearchOtherSpot() {
        if (isDuringNavigation.get()) {
            showSearchOtherRouteSpot()
        } else {
            showSearchOtherAroundSpot()
        }
    }

    private fun onClickSearchSpot(type: CategoryTopType) {
        if (isDuringNavigation.get()) {
            showSearchRouteSpot(type)
        } else {
            showSearchAroundSpot(type)
        }
    }

    private fun onClickSettingGarage() {
        navigator?.showUserLocationSetting()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_自車アイコン設定"
        )
    }

    private fun onClickSettingGroupDrive() {
        navigator?.showGroupDriveDetail(groupDriveUseCase.getSavedGroupCode())

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_グループドライブ"
        )
    }

    private fun onClickSettingMapIcon() {
        navigator?.showMapIconSetting()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_スポットアイコン表示設定"
        )
    }

    /**
     * Non-members only see the member page, and no event is tracked.
     */
    private fun onClickSettingVoiceControl() {
        if (!isMember) {
            navigator?.showMemberPage(MemberPageInductionType.VOICE_CONTROL)
            return
        }

        navigator?.showVoiceControlSetting()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_ボイスコントロール"
        )
    }

    /**
     * Non-members are redirected without tracking. Members see the registered-car info when data
     * exists, otherwise the registration top.
     */
    private fun onClickUserCar() {
        if (!isMember) {
            navigator?.showMemberPage(MemberPageInductionType.VEHICLE_REGIST)
            return
        }

        if (vehicleManagerUseCase.isRegisteredUserCarData()) {
            navigator?.showVehicleRegisterInfo()
        } else {
            navigator?.showVehicleRegisterTop()
        }

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "その他_車種設定"
        )
    }

    private fun onClickVoiceInput() {
        navigator?.showFreeWordTop(true)
    }

    private fun onClickWholeRoute() {
        navigator?.showWholeRoute()
        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "ナビ操作_ルート全体"
        )
    }

    /**
     * The mode is saved and the page closed only after any satellite confirmation. The tracking
     * event fires right away for every mode, even if that confirmation is never accepted.
     */
    private fun setMapMode(mode: MapMode) {
        checkSatelliteAttention(mode) {
            mapSettingUseCase.setMapMode(mode)
            navigator?.closePage()
        }

        when (mode) {
            MapMode.NORMAL -> {
                "地図の切り替え_通常"
            }
            MapMode.SATELLITE -> {
                "地図の切り替え_航空衛星"
            }
            MapMode.TRAVEL -> {
                "地図の切り替え_観光マップ"
            }
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * Non-members may only choose NONE. For example, a non-member picking EXPRESS lands on the
     * member page and nothing is saved or tracked. An allowed choice is saved, the page closes,
     * and one label per enum value is tracked.
     */
    private fun setTrafficRoadTypeFilter(filterName: TrafficRoadTypeFilter) {

        if (filterName != TrafficRoadTypeFilter.NONE && !isMember) {
            navigator?.showMemberPage(MemberPageInductionType.VICS)
            return
        }

        mapSettingUseCase.setTrafficRoadTypeFilter(filterName)
        navigator?.closePage()

        when (filterName) {
            TrafficRoadTypeFilter.NONE -> {
                "交通情報切り替え_非表示"
            }
            TrafficRoadTypeFilter.ALL -> {
                "交通情報切り替え_全て"
            }
            TrafficRoadTypeFilter.EXPRESS -> {
                "交通情報切り替え_高速道のみ"
            }
            TrafficRoadTypeFilter.ORDINARY -> {
                "交通情報切り替え_一般道のみ"
            }
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * Reloads the gas price layer before showing it, then closes the menu.
     */
    private fun showGasPriceMap() {
        mapStateController.currentState.soldaVioApis.reloadGasPriceMap()
        mapStateController.showGasPrice()
        navigator?.closePage()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "便利情報_ガソリン価格"
        )
    }

    private fun showRainfall() {
        mapStateController.showRainfallNow()
        navigator?.closePage()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "気象情報_降雨/降雪レーダー"
        )
    }

    /**
     * Builds a GoHere from the current guidance position, with the latitude and longitude fields
     * read from positionSource, to the given destination. With no guidance info it shows the
     * my-location failure snack and does not navigate.
     */
    fun showRouteResult(location: RouteResultLocation) {
        val myLocation = mapStateController.getGuidanceInfo()

        if (myLocation == null) {
            navigator?.snack(R.string.route_search_failure_cause_my_location)
        } else {
            navigator?.let {
                it.showRouteResult(
                    GoHere(
                        RouteResultLocation(
                            RouteSpotName.Current.name,
                            myLocation.positionSource.location.latitudeMillSec,
                            myLocation.positionSource.location.longitudeMillSec,
                            null,
                            null,
                            SpotSearchType.CURRENT
                        ),
                        location
                    )
                )
            }
        }
    }

    /**
     * Clears the shared search condition before filling it, so nothing from an earlier search
     * carries over. A visible caption means map-center search: searchAreaType 1 and not current
     * location. A hidden caption means search around the guidance position, which may be null:
     * type 0 and current location. Categories other than the four listed pass a null action to the
     * tracker.
     */
    private fun showSearchAroundSpot(type: CategoryTopType) {
        spotSearchConditionHolder.clearCondition()
        spotSearchConditionHolder.categoryCode = type.categoryCode
        val myLocation =
            if (mapStateController.captionVisibleObservable.get()) {
                mapStateController.mapCenter.toCoord()
            } else {
                val naviLocation = mapStateController.getGuidanceInfo()
                naviLocation?.positionSource?.location?.let { location -> location.toCoord() }
            }
        spotSearchConditionHolder.coord = myLocation
        spotSearchConditionHolder.isCurrentLocation = !mapStateController.captionVisibleObservable.get()
        spotSearchConditionHolder.searchAreaType =
            when (mapStateController.captionVisibleObservable.get()) {
                true -> 1
                false -> 0
            }
        navigator?.showCategoryResult(type)

        when (type) {
            CategoryTopType.PARKING -> {
                "周辺スポット_駐車場"
            }
            CategoryTopType.GAS -> {
                "周辺スポット_ガソリン"
            }
            CategoryTopType.CONVENIENCE -> {
                "周辺スポット_コンビニ"
            }
            CategoryTopType.TOILET -> {
                "周辺スポット_トイレ"
            }
            else -> null
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * The current position is used only when the caption is hidden and a guidance location exists;
     * any other case falls back to the map center. isCurrent still follows the caption alone, so a
     * hidden caption with no location sends the map center marked as current.
     */
    private fun showSearchOtherAroundSpot() {
        val naviLocation = mapStateController.getGuidanceInfo()
        val currentLocation: Coord? =
            naviLocation?.positionSource?.location?.let { location -> location.toCoord() }
        val mapCenter =
            if (!mapStateController.captionVisibleObservable.get()) {
                currentLocation
            } else {
                null
            }
        val coord = mapCenter ?: mapStateController.mapCenter.toCoord()

        navigator?.showCategoryTop(
            CategorySearchParam.Around(
                coord = coord,
                isCurrent = !mapStateController.captionVisibleObservable.get()
            )
        )

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = if (isDuringNavigation.get()) {
                "周辺スポット_ナビ中"
            } else {
                "周辺スポット_その他"
            }
        )
    }

    private fun showSearchOtherRouteSpot() {
        navigator?.showCategoryTop(CategorySearchParam.Route())

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "ルート沿い_その他"
        )
    }

    /**
     * Only the four listed categories open route-side results. Any other category opens nothing
     * and passes a null action to the tracker.
     */
    private fun showSearchRouteSpot(type: CategoryTopType) {
        when (type) {
            CategoryTopType.PARKING,
            CategoryTopType.GAS,
            CategoryTopType.CONVENIENCE,
            CategoryTopType.TOILET,
            -> {
                navigator?.showRouteSpotResult(type.categoryCode)
            }
            else -> {
                /* No implementation */
            }
        }

        when (type) {
            CategoryTopType.PARKING -> {
                "ルート沿い_駐車場"
            }
            CategoryTopType.GAS -> {
                "ルート沿い_ガソリン"
            }
            CategoryTopType.CONVENIENCE -> {
                "ルート沿い_コンビニ"
            }
            CategoryTopType.TOILET -> {
                "ルート沿い_トイレ"
            }
            else -> null
        }.let {
            AnalyticsTracker.tracker.trackEvent(
                category = "地図メニューv7",
                action = it
            )
        }
    }

    /**
     * The shade map is opened by the navigator; unlike the other map views here, the page is not
     * closed.
     */
    private fun showShadeMap() {
        navigator?.showShadeMap()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "便利情報_日陰マップ"
        )
    }

    /**
     * Sets the snow depth layer's draw time to the current time, makes it visible and refreshes
     * it, then closes the menu. When the engine has no snow depth manager, the time setting is
     * skipped but visibility and refresh still run.
     */
    private fun showSnowDepth() {
        mapStateController.currentState.let { currentState ->
            val overlay = currentState.mapApis.weatherOverlay
            overlay.mapContext.getNTMap().core.engine.glContext2.snowDepthManager
                ?.setDrawSnowDepthTime(PastHourOffset.CURRENT_TIME)
            overlay.snowDepthCondition.setIsVisible(true)
            currentState.soldaVioApis.refreshSnowDepth()
        }
        navigator?.closePage()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "気象情報_積雪深情報"
        )
    }

    /**
     * Shows and refreshes the typhoon layer, then resets the view to zoom index 1 and an unrotated
     * map. Touch tilt and direction touch are turned off so the layer stays in that view. The tilt
     * change is skipped when the direction layer has no controller.
     */
    private fun showTyphoon() {
        mapStateController.currentState.let { currentState ->
            (currentState.mapApis.weatherOverlay).apply {
                // 台風レイヤー表示
                typhoonCondition.setVisible(true)
                refreshTyphoons()

                currentState.soldaVioApis.refreshTyphoonLayer()

                // 等倍率＆北方向を上にする
                currentState.setZoomIndex(1f, false)
                currentState.resetMapRotation()

                val mapController =
                    (currentState.mapApis.mapDirectionLayer as MapDirectionLayer).mapController
                mapController?.let { it.core.frameClock.setTouchTiltEnabled(false) }
                currentState.isDirectionTouchEnabled = false
            }
        }
        navigator?.closePage()

        AnalyticsTracker.tracker.trackEvent(
            category = "地図メニューv7",
            action = "気象情報_台風情報"
        )
    }

    /**
     * Disposing the previous lookup first means only the latest location's answer updates the row.
     * Only the first emission is used, and only the first item's name. addressLocation is recorded
     * only on success, so after a failure the next updateRealTimeInfo looks the address up again
     * regardless of distance.
     */
    private fun updateAddressName(location: NTGeoLocation) {
        DisposableUtil.dispose(addressDisposable)

        addressDisposable = addressUseCase.getAddress(location).firstOrError()
            .map { response -> object { val address: String? = response.items.firstOrNull()?.name } }.subscribeBy(
            onSuccess = {
                addressLocation = location
                var address = it.address ?: ""
                if (!isDuringNavigation.get()) {
                    // Outside navigation the suffix is appended for display, while the raw name is
                    // passed as the second argument. A missing name becomes an empty string, so
                    // the display is the suffix alone.
                    address += SUFFIX_AROUND_ADDRESS
                }

                mapMenuAroundAreaItemViewModel.updateAddress(address, it.address)
            },
            onError = {
                mapMenuAroundAreaItemViewModel.updateAddress(null, null)
            }
        )
    }

    /**
     * Must run before createMapMenuList and updateRealTimeInfo, since both read these cached
     * values.
     */
    private fun updateField() {
        isMember = memberUseCase.isMember()
        isDuringNavigation.set(mapStateController.isNavigating() || mapStateController.isRouteGuidanceRunning())
        isPause = mapStateController.isRouteGuidanceRunning()
        mapMode = mapSettingUseCase.getMode()
    }

    /**
     * Skipped entirely while navigating. With no last known location, the address and weather are
     * cleared. If the location is within REAL_TIME_LOCATION_DISTANCE of the last successful
     * address lookup, nothing is refreshed: for example, 30 is skipped and 80 refreshes. Otherwise
     * the address, weather and traffic updates are all started.
     */
    private fun updateRealTimeInfo() {
        if (isDuringNavigation.get()) return

        val location = lastLocationDataPref.lastKnownLocation?.first?.let { it.toGeoLocation() }
        when {
            location == null -> {
                mapMenuAroundAreaItemViewModel.updateAddress(null, null)
                mapMenuAroundAreaItemViewModel.updateWeather(null)
            }
            addressLocation?.let { NTLocationUtil.getDistance(it, location) < REAL_TIME_LOCATION_DISTANCE } == true -> Unit
            else -> {
                updateAddressName(location)
                updateWeather(location)
                updateTraffic(location)
            }
        }
    }

    /**
     * Requests the daily forecast and shows the simplified weather of the first forecast of the
     * first result. If any step is null or empty, the success path leaves the previous weather
     * untouched; only an error clears it.
     */
    private fun updateWeather(location: NTGeoLocation) {
        DisposableUtil.dispose(weatherDisposable)
        weatherDisposable = weatherUseCase.getWeather(
                coord = location.toCoord(),
                forecast = WeatherForecastType.DAILY
            ).subscribeBy(
            onError = {
                mapMenuAroundAreaItemViewModel.updateWeather(null)
            },
            onSuccess = {
                it.firstOrNull()
                    ?.forecasts?.firstOrNull()
                    ?.simplifiedWeather()?.let { weather ->
                        mapMenuAroundAreaItemViewModel.updateWeather(weather)
                    }
            }
        )
    }

    private fun updateTraffic(location: NTGeoLocation) {
    }

    private fun onClickFreeWordBox() {
        navigator?.showFreeWordTop(false)
    }

    /**
     * Order matters. Cached flags are refreshed first, because the lookups and list building read
     * them, and isNoEntrySelected is loaded just before the list is built so the add-information
     * row shows the saved state.
     */
    fun init() {
        updateField()
        updateRealTimeInfo()
        updateAppealInApp()
        isNoEntrySelected = mapSettingUseCase.isNoEntryVisible()
        createMapMenuList()
    }

    /**
     * Errors are swallowed. On success the first enabled appeal is stored before the navigator is
     * told to update, so getAppealTop returns the new value when the view asks.
     */
    private fun updateAppealInApp() {
        appealInAppDisposable = initializeUseCase.getAppealInApp().subscribeBy(
            onError = { Unit },
            onSuccess = {
                setAppealTop(initializeUseCase.getEnableAppealTopInApp(it.appealList))
                navigator?.updateAppeal()
            }
        )
    }

    /**
     * Nulls the navigator before disposing, so any callback still delivered does no UI work. Then
     * all five subscriptions are released.
     */
    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(addressDisposable)
        DisposableUtil.dispose(weatherDisposable)
        DisposableUtil.dispose(trafficDisposable)
        DisposableUtil.dispose(changeDepartureRerouteDisposable)
        DisposableUtil.dispose(appealInAppDisposable)
    }

    fun onClickCloseButton() {
        navigator?.closePage()
    }

    fun setAppealTop(appealTop: Appeal?) {
        this.appealTop = appealTop
    }

    fun getAppealTop() = appealTop

    /**
     * Holds an adapter set by the caller; it is only stored and returned.
     */
    fun setTrafficInfoAdapter(trafficInfoAdapter: TrafficInfoAdapter?) {
        this.trafficInfoAdapter = trafficInfoAdapter
    }

    fun getTrafficInfoAdapter() = trafficInfoAdapter

}
