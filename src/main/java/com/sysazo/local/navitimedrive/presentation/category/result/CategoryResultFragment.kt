/*
 * Shows category search results in a bottom sheet over the map, as a list and as a swipeable card
 * pager. onCreate builds a CategoryResultViewModel through a custom factory and passes this
 * fragment in as its navigator, so the view model calls back into the overrides here to move the
 * map, switch cards, open dialogs and navigate. createFragmentBinding binds that view model, so
 * onCreate must have run first. Map callbacks run the OnMapEventHandlerDelegator default bodies,
 * and handler() exposes the view model. Screen orientation and card mode together set toolbar
 * visibility, and most navigation goes through navigateWithRestoreMapCondition.
 */
package com.sysazo.local.navitimedrive.presentation.category.result

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.viewpager2.widget.ViewPager2
import analytics2.AnalyticsTracker
import map.callout.EventTrafficCallout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.components.routesearch.guidance.NTGpInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.detourroutead.DetourPoint
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchPriceType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationSearchSortType
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraIconItem
import com.sysazo.local.navitimedrive.data.mapicon.BaseMapIconItem
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RouteInOutIc
import com.sysazo.local.navitimedrive.data.route.customize.HighwayProperty
import com.sysazo.local.navitimedrive.data.route.customize.RoadProperty
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.data.travel.coupon.CouponList
import com.sysazo.local.navitimedrive.data.travel.popularspot.TravelPopularSpotType
import com.sysazo.local.navitimedrive.data.travel.rally.CheckInRallySpotData
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.ICSelectEvent
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.RoutePointICSelectEvent
import com.sysazo.local.navitimedrive.presentation.RouteTouchEvent
import com.sysazo.local.navitimedrive.presentation.ScrollCursorTapEvent
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import app.databinding.FragmentCategoryResultBinding as CategoryResultBinding
import app.items.DividerItemDecoration
import java.util.Date
import kotlinx.coroutines.flow.onEach
import app.geo.LocationFix
import org.kodein.di.generic.instance
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset
import app.callbacks2.StartUpViewModel
import app.map.types.TrackingMode
import app.util3.findNavController
import app.util3.getArgumentsOrEmpty
import app.util3.isLandscape
import app.util3.launchInRepeatOnLifecycle
import app.util3.openUrl
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import util.windowWidth

class CategoryResultFragment : BottomSheetFragment<CategoryResultBinding>(),
    CategoryResultNavigator,
    OnMapEventHandlerDelegator,
    OnContentsPageHandler {

    /**
     * Swiping the sheet is allowed only in portrait, and isLandscape() is read again on each
     * access.
     */
    override val isSwipeEnable: Boolean get() = !isLandscape()

    /**
     * Kodein resolves these on first access. All seven injected dependencies are first read inside
     * the view-model factory in onCreate.
     */
    private val spotUseCase: SpotUseCase by instance()

    private val routeSpotUseCase: RouteSpotUseCase by instance()

    private val myDataUseCase: MyDataUseCase by instance()

    private val memberUseCase: MemberUseCase by instance()

    private val mapSettingUseCase: MapSettingUseCase by instance()

    private val appUrls: AppUrls by instance()

    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()

    /**
     * Read from an integer resource on every access, so it needs the fragment attached to a
     * context.
     */
    override val offsetRatioX: Int
        get() = resources.getInteger(R.integer.spot_detail_offset_ratio_x)

    /**
     * Activity-scoped, so it is shared with the activity's other fragments; it is bound as the
     * layout's presenter.
     */
    private val rootActivityViewModel by activityViewModels<StartUpViewModel>()

    /**
     * Activity-scoped holder shared across search screens. Here it supplies the title and is
     * written by the gas sort dialog.
     */
    internal val spotSearchConditionHolder by activityViewModels<SpotSearchConditionHolder>()

    override fun canShowInDriving(): Boolean = false

    /**
     * Every map callback below uses super<OnMapEventHandlerDelegator> to run that interface's
     * default body, so their behavior lives in the delegator rather than in this class.
     */
    override fun onChangeMapPosition(locFix: LocationFix) =
        super<OnMapEventHandlerDelegator>.onChangeMapPosition(locFix)

    override fun onChangeTrackingMode(trackingMode: TrackingMode) =
        super<OnMapEventHandlerDelegator>.onChangeTrackingMode(trackingMode)

    override fun onClickDefinedRegulation(item: DefinedRegulationItem) =
        super<OnMapEventHandlerDelegator>.onClickDefinedRegulation(item)

    override fun onClickDetourRouteMarker(point: DetourPoint) =
        super<OnMapEventHandlerDelegator>.onClickDetourRouteMarker(point)

    override fun onClickEventTrafficMarker(eventTrafficCallout: EventTrafficCallout) =
        super<OnMapEventHandlerDelegator>.onClickEventTrafficMarker(eventTrafficCallout)

    override fun onClickExistParkingAroundGoalMarker() =
        super<OnMapEventHandlerDelegator>.onClickExistParkingAroundGoalMarker()

    override fun onClickGasIconCallOut(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickGasIconCallOut(spot)

    override fun onClickGasIconMarker(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickGasIconMarker(spot)

    override fun onClickICMarker(event: ICSelectEvent) =
        super<OnMapEventHandlerDelegator>.onClickICMarker(event)

    override fun onClickInOutIcMarker(ic: RouteInOutIc) =
        super<OnMapEventHandlerDelegator>.onClickInOutIcMarker(ic)

    override fun onClickLiveCameraIcon(item: LiveCameraIconItem) =
        super<OnMapEventHandlerDelegator>.onClickLiveCameraIcon(item)

    override fun onClickLiveCameraRouteIcon(routeId: String) =
        super<OnMapEventHandlerDelegator>.onClickLiveCameraRouteIcon(routeId)

    override fun onClickMemberFilterGasIconCallOut(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickMemberFilterGasIconCallOut(spot)

    override fun onClickMemberFilterGasIconMarker(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickMemberFilterGasIconMarker(spot)

    override fun onClickMyLocation() = super<OnMapEventHandlerDelegator>.onClickMyLocation()

    override fun onClickOrbisIcon(item: OrbisIconItem) =
        super<OnMapEventHandlerDelegator>.onClickOrbisIcon(item)

    override fun onClickParkAndRideRouteShape(index: Int) =
        super<OnMapEventHandlerDelegator>.onClickParkAndRideRouteShape(index)

    override fun onClickParkingMarker(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickParkingMarker(spot)

    override fun onClickPoliceTrapIcon(item: PoliceTrapIconItem) =
        super<OnMapEventHandlerDelegator>.onClickPoliceTrapIcon(item)

    override fun onClickReserveParkingCallOut() =
        super<OnMapEventHandlerDelegator>.onClickReserveParkingCallOut()

    override fun onClickRoadMarker(property: HighwayProperty) =
        super<OnMapEventHandlerDelegator>.onClickRoadMarker(property)

    override fun onClickRoadShape(property: RoadProperty) =
        super<OnMapEventHandlerDelegator>.onClickRoadShape(property)

    override fun onClickRoute(event: RouteTouchEvent) =
        super<OnMapEventHandlerDelegator>.onClickRoute(event)

    override fun onClickRoutePointICMarker(event: RoutePointICSelectEvent) =
        super<OnMapEventHandlerDelegator>.onClickRoutePointICMarker(event)

    override fun onClickSapaMarker(sapa: Sapa) =
        super<OnMapEventHandlerDelegator>.onClickSapaMarker(sapa)

    override fun onClickScrollCursor(event: ScrollCursorTapEvent) =
        super<OnMapEventHandlerDelegator>.onClickScrollCursor(event)

    override fun onClickShadeParkingMarker(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickShadeParkingMarker(spot)

    override fun onClickSpotExactCoordMarker(coord: ExactCoord) =
        super<OnMapEventHandlerDelegator>.onClickSpotExactCoordMarker(coord)

    override fun onClickSpotPinMarker(spot: Spot) =
        super<OnMapEventHandlerDelegator>.onClickSpotPinMarker(spot)

    override fun onClickTrafficIcon(item: TrafficRegulationItem) =
        super<OnMapEventHandlerDelegator>.onClickTrafficIcon(item)

    override fun onClickTrafficLine(item: TrafficCongestionItem) =
        super<OnMapEventHandlerDelegator>.onClickTrafficLine(item)

    override fun onClickTravelCheckInSpotMarker(data: CheckInRallySpotData) =
        super<OnMapEventHandlerDelegator>.onClickTravelCheckInSpotMarker(data)

    override fun onClickTravelCouponMarker(list: CouponList) =
        super<OnMapEventHandlerDelegator>.onClickTravelCouponMarker(list)

    override fun onClickTravelPopularSpotMarker(type: TravelPopularSpotType) =
        super<OnMapEventHandlerDelegator>.onClickTravelPopularSpotMarker(type)

    override fun onClickTravelPresentSpotMarker(data: CheckInRallySpotData) =
        super<OnMapEventHandlerDelegator>.onClickTravelPresentSpotMarker(data)

    override fun onDoneFirstDraw() = super<OnMapEventHandlerDelegator>.onDoneFirstDraw()

    override fun onLongPressMap(coord: Coord) = super<OnMapEventHandlerDelegator>.onLongPressMap(coord)

    override fun onLongPressRoute(event: RouteTouchEvent) =
        super<OnMapEventHandlerDelegator>.onLongPressRoute(event)

    override fun onSingleTapMap() = super<OnMapEventHandlerDelegator>.onSingleTapMap()

    override fun onSingleTapMapIcon(list: List<BaseMapIconItem>) =
        super<OnMapEventHandlerDelegator>.onSingleTapMapIcon(list)

    override fun onStartInitialize() = super<OnMapEventHandlerDelegator>.onStartInitialize()

    override fun onStartLongPressScroll() = super<OnMapEventHandlerDelegator>.onStartLongPressScroll()

    override fun onStartTouchScroll() = super<OnMapEventHandlerDelegator>.onStartTouchScroll()

    override fun onUpdateTrafficTime(date: Date) = super<OnMapEventHandlerDelegator>.onUpdateTrafficTime(date)

    override fun showAvailableLiveCameraIcon(list: List<NTGpInfo.NTLiveCameraInfo>) =
        super<OnMapEventHandlerDelegator>.showAvailableLiveCameraIcon(list)

    /**
     * Returns the lateinit viewModel, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    override fun handler(): OnMapEventHandler? = viewModel

    override val isAllowedCollapseLandscape: Boolean get() = false

    override fun getScreenNameResId(): Int
        = R.string.label_category_search_result

    /**
     * Both map-condition hooks hand the work to the view model, which keeps the map state for this
     * screen.
     */
    override fun restoreMapCondition() = viewModel.restoreMapCondition()

    override fun initMapCondition() = viewModel.initMapCondition()

    /**
     * Defaults to true. observeEvent sets it to false only for the synchronous span of the
     * shade-map navigation call, so isRestoreLocation reports false only to code that runs inside
     * that call.
     */
    private var restoreLocation: Boolean = true

    override fun isRestoreLocation(): Boolean = restoreLocation

    /**
     * Assigned in createFragmentBinding; setCardPosition reads the pager from it.
     */
    private lateinit var binding: CategoryResultBinding

    /**
     * Created in onCreate. It is public, and both the binding and the map handler depend on it.
     */
    lateinit var viewModel: CategoryResultViewModel

    /**
     * Fires for user swipes and for setCardPosition alike. Each selected card recenters the map on
     * its result and rescales the markers.
     */
    private val resultPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.moveMapPosition(position)
            viewModel.updateMarkerScale()
        }
    }

    /**
     * 縦画面、横画面の状態を取得しViewModelにセットします。
     */
    private fun checkScreenOrientation(orientation: Int) {
        // Only portrait and landscape are handled, so ORIENTATION_UNDEFINED leaves the previous
        // isLandscape value in place.
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                viewModel.isLandscape.set(false)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                viewModel.isLandscape.set(true)
            }
        }

        // カード表示モード かつ ランドスケープ状態の場合は、ツールバーを非表示にする。
        viewModel.toolbarVisible.set(!viewModel.isCardMode.get() || !viewModel.isLandscape.get())
    }

    /**
     * Removes the park-and-ride route before navigating, even when the navigation later fails.
     * runCatching swallows navigation exceptions, such as an action that cannot be reached from
     * the current destination, so a failure leaves the user on this screen.
     */
    private fun navigate(directions: NavDirections) {
        viewModel.removeParkAndRideRouteIfNeed()
        runCatching { findNavController().navigate(directions) }
    }

    /**
     * Collects the view model's shade-parking event only while the view lifecycle is active, using
     * viewLifecycleOwner. It must therefore run after the view exists.
     */
    private fun observeEvent() {
        viewModel.showShadeParkingMap.onEach {
            // The false value is visible only during the navigation call, which lets
            // isRestoreLocation tell this navigation apart from the others.
            restoreLocation = false
            navigateWithRestoreMapCondition(CategoryResultFragmentDirections.toShadeMap())
            restoreLocation = true
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    /**
     * 画面回転の変更を検知する
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs only when the activity handles the change without being recreated; otherwise
        // onViewCreated reads the orientation again.
        checkScreenOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is used only when this fragment's ViewModelStore holds no
        // CategoryResultViewModel yet. A retained instance keeps the argument flags it was first
        // built with.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any exception thrown during construction, including a ClassCastException
                    // from cast, becomes null here. requireNotNull then throws
                    // IllegalArgumentException with the message below.
                    val createdViewModel = runCatching {
                        // Both holders are activity-scoped, so route spots and group-drive goals
                        // chosen here are seen by the activity's other screens.
                        val routeSpotHolder = ViewModelProvider(requireActivity())[RouteSpotHolder::class.java]
                        val groupDriveGoalSettingHolder =
                            ViewModelProvider(requireActivity())[GroupDriveGoalSettingHolder::class.java]
                        // Both flags are parsed from the fragment arguments once, at creation, and
                        // are not re-read later.
                        modelClass.cast(
                            CategoryResultViewModel(
                                useCase = spotUseCase,
                                navigator = this@CategoryResultFragment,
                                mapStateController = mapStateController,
                                routeSpotHolder = routeSpotHolder,
                                routeSpotUseCase = routeSpotUseCase,
                                myDataUseCase = myDataUseCase,
                                memberUseCase = memberUseCase,
                                mapSettingUseCase = mapSettingUseCase,
                                vehicleManagerUseCase = vehicleManagerUseCase,
                                appUrls = appUrls,
                                spotSearchConditionHolder = spotSearchConditionHolder,
                                groupDriveGoalSpotHolder = groupDriveGoalSettingHolder,
                                isFixedCenterPosition = CategoryResultFragmentArgs.fromBundle(
                                    getArgumentsOrEmpty()
                                ).isFixedCenterPosition,
                                isShowParkAndRideRoute = CategoryResultFragmentArgs.fromBundle(
                                    getArgumentsOrEmpty()
                                ).isShowParkAndRideRoute
                            )
                        )
                    }.getOrNull()
                    return requireNotNull(createdViewModel) { "casted object was null, check the Target type." }
                }
            })[CategoryResultViewModel::class.java]

        // An explicit category name takes precedence over a resource id. For example, categoryName
        // = null with categoryNameResId set gives the localized string; with both null the title
        // is set to null.
        viewModel.title.apply {
            set(spotSearchConditionHolder.categoryName ?: spotSearchConditionHolder.categoryNameResId?.let { getString(it) })
        }
    }

    /**
     * Collapsing the sheet forces card mode on; no state here turns it off. isSheetExpanded is
     * true only for STATE_EXPANDED, so STATE_HALF_EXPANDED counts as not expanded.
     */
    override fun onStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            viewModel.changeCardMode(true)
        }
        viewModel.isSheetExpanded.set(state == BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The order matters: orientation is checked against the current configuration before
     * observeEvent starts collecting on the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.updateVicsTimeDisplay()
        checkScreenOrientation(resources.configuration.orientation)
        observeEvent()
    }

    /**
     * Only the gas-price-map item is handled; other ids do nothing. It logs an analytics event,
     * pops back to the map screen, then clears the gas stand list and switches the map to the gas
     * price display.
     */
    override fun selectedMenuItem(itemId: Int) {
        if (itemId == R.id.menu_action_gas_price_map) {
            AnalyticsTracker.sendEvent("ガソリン価格マップ", "地図表示_カテゴリ結果から")
            popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
            mapStateController.currentState.soldaVioApis.resetGasStandList()
            mapStateController.currentState.showGasPrice(false, true)
        }
    }

    /**
     * Pops one entry; backToFirst below pops back to the map screen.
     */
    override fun backPage() {
        popBackStackWithRestoreMapCondition()
    }

    override fun backToFirst() {
        popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
    }

    /**
     * The guard skips a redundant smooth scroll. When the position changes, setCurrentItem fires
     * resultPagerChangeCallback, which moves the map to that card.
     */
    override fun setCardPosition(position: Int) {
        if (binding.resultPager.currentItem == position) return
        binding.resultPager.setCurrentItem(position, true)
    }

    /**
     * The left inset reserves half the window width for the result list in landscape. For example,
     * a window 2000 px wide gives a left margin of 1000 + margin; portrait, or a missing activity,
     * gives just margin.
     */
    override fun setRegion(coordList: List<Coord>) {
        val margin = resources.getDimension(R.dimen.margin)
        val tabletResultListWidth = if (isLandscape()) (activity?.windowWidth()?.toFloat() ?: 0f) / 2 else 0f

        // The first coordinate becomes the center, or null for an empty list. No animation is
        // used, so the region changes at once.
        mapStateController.setRegionForRoute(
            coordList = coordList,
            mapRegionOption = MapRegionOption(
                centerLoc = coordList.firstOrNull(),
                direction = mapStateController.shadowHeight,
                padding = MapPadding(
                    top = resources.getDimension(R.dimen.toolbar_height),
                    bottom = when (bottomSheetState) {
                        // Expanded and collapsed states both fall back to peekHeight; only the
                        // half-expanded state uses its own height.
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> halfExpandHeight()
                        else -> peekHeight()
                    }
                ),
                margin = RegionInset(
                    top = margin,
                    left = tabletResultListWidth + margin,
                    bottom = margin,
                    right = margin
                ),
                animated = false
            ),
            animated = false
        )
    }

    /**
     * Forwards the park-and-ride flag so the route result screen can show that route.
     */
    override fun showRouteResult(param: RouteSearchParam, isShowParkAndRideRoute: Boolean) {
        navigateWithRestoreMapCondition(
            CategoryResultFragmentDirections.toRouteSearchResult(param).setIsShowParkAndRideRoute(
                isShowParkAndRideRoute
            )
        )
    }

    /**
     * This and snack below show the same snackbar on this fragment's view.
     */
    override fun showSnackbar(stringRes: Int) {
        view.snack(stringRes)
    }

    /**
     * The callback receives the tapped row's index in viaNameList.
     */
    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            itemsCallback { _, _, i, _ -> selected(i) }
        }
    }

    /**
     * Discount-parking spots open the detail screen tagged CATEGORY_RESULT_DISCOUNT_PARKING; all
     * others use UNDEFINED.
     */
    override fun showSpotDetail(spot: Spot, isDiscountParking: Boolean, isShowParkAndRideRoute: Boolean) {
        navigateWithRestoreMapCondition(
            CategoryResultFragmentDirections.toSpotDetail(spot).setFrom(if (isDiscountParking) {
                SpotDetailFromType.CATEGORY_RESULT_DISCOUNT_PARKING } else { SpotDetailFromType.UNDEFINED }
            ).setIsShowParkAndRideRoute(isShowParkAndRideRoute)
        )
    }

    /**
     * Uses the local navigate helper, which drops the park-and-ride route first, instead of
     * navigateWithRestoreMapCondition.
     */
    override fun showSelectCategory(categoryTopType: CategoryTopType) {
        navigate(CategoryResultFragmentDirections.toCategoryCondition(categoryTopType))
    }

    /**
     * Binding the view model here needs onCreate to have set it already. Each new binding holds
     * its own pager, which is why the page callback is registered on every inflation.
     */
    override fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): CategoryResultBinding {
        val createdFragmentBinding: CategoryResultBinding =
            CategoryResultBinding.inflate(inflater, container, attachToParent)
        binding = createdFragmentBinding
        createdFragmentBinding.setViewModel(viewModel)
        createdFragmentBinding.setPresenter(rootActivityViewModel)
        createdFragmentBinding.resultList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.dimen.divider_padding_left_with_large_icon
            )
        )
        createdFragmentBinding.resultPager.apply {
            registerOnPageChangeCallback(resultPagerChangeCallback)
        }
        return createdFragmentBinding
    }

    /**
     * Tells BottomSheetFragment which view in the layout carries the sheet behavior.
     */
    override fun getBottomSheet(binding: CategoryResultBinding): View = binding.categoryResultBottomSheet

    /**
     * Opens the URL with the openUrl helper.
     */
    override fun openBrowser(url: String) {
        openUrl(url)
    }

    /**
     * The preselected row is sortType.ordinal, so the dialog rows must follow
     * GasStationSearchSortType.values() order. The tapped index sets considerDistanceScore on the
     * shared holder; that flag then picks SORT_PRICE when true and SORT_DISTANCE when false, and
     * the result is passed to the view model.
     */
    override fun showGasSortList(sortType: GasStationSearchSortType) {
        showDefaultDialog(true) {
            title(R.string.category_result_gas_sort_filter_dialog_title)
            items(GasStationSearchSortType.values().map { getString(it.titleResId) })
            itemsCallbackSingleChoice(sortType.ordinal) { _, _, i, _ ->
                spotSearchConditionHolder.considerDistanceScore =
                    GasStationSearchSortType.isConsiderDistanceScoreFromSortType(i)

                val selected = if (spotSearchConditionHolder.considerDistanceScore) {
                    GasStationSearchSortType.SORT_PRICE
                } else {
                    GasStationSearchSortType.SORT_DISTANCE
                }
                viewModel.updateGasSortCondition(selected)
                true
            }
        }
    }

    /**
     * The rows follow GasStationSearchPriceType.values() order and start at gasPriceType.ordinal.
     * An index outside the enum range falls back to NONE.
     */
    override fun showGasPriceTypeSortList(gasPriceType: GasStationSearchPriceType) {
        showDefaultDialog(true) {
            title(R.string.category_result_filter_condition_gas_price_type)
            items(GasStationSearchPriceType.values().map { getString(it.valueResId) })
            itemsCallbackSingleChoice(gasPriceType.ordinal) { _, _, i, _ ->
                viewModel.updateGasPriceCondition(
                    GasStationSearchPriceType.values().getOrNull(i) ?: GasStationSearchPriceType.NONE
                )
                true
            }
        }
    }

    /**
     * Passes this screen's destination id so the filter screen knows which result screen it
     * serves.
     */
    override fun showCategoryResultFilter() {
        navigateWithRestoreMapCondition(
            CategoryResultFragmentDirections.toCategoryResultFilter(R.id.fragment_category_result)
        )
    }

    /**
     * Returns to the group drive edit screen by popping the back stack instead of pushing a new
     * destination.
     */
    override fun showGroupDriveEdit() {
        popBackStackInternal(R.id.fragment_group_drive_edit)
    }

    /**
     * Passes the induction type on to the member page.
     */
    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateWithRestoreMapCondition(
            CategoryResultFragmentDirections.toMember().setMemberPageInductionType(inductionType)
        )
    }

    /**
     * Uses navigate, so the park-and-ride route is removed before the prefecture search opens.
     */
    override fun showAreaFilterList() {
        navigate(CategoryResultFragmentDirections.toPrefectureSearch())
    }

    override fun snack(stringRes: Int) {
        view.snack(stringRes)
    }

    /**
     * Opens the route search top screen with the map condition restored.
     */
    override fun showRouteSearchTop() {
        navigateWithRestoreMapCondition(CategoryResultFragmentDirections.toRouteSearchTop())
    }

    /**
     * The positive button runs goSpot and the negative button runs addVia. Dismissing the dialog
     * runs neither.
     */
    override fun showSelectSpotType(spot: Spot, goSpot: () -> Unit, addVia: () -> Unit) {
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ -> goSpot() }
            negativeText(R.string.navigation_select_via)
            onNegative { _, _ -> addVia() }
        }
    }

    /**
     * Opens the tenant list for the given spot code.
     */
    override fun showTenantList(spotCode: String) {
        navigateWithRestoreMapCondition(CategoryResultFragmentDirections.toTenantList(spotCode))
    }

    /**
     * Both contents-page checks use the OnContentsPageHandler defaults unchanged.
     */
    override fun canCloseContentsPage(): Boolean = super<OnContentsPageHandler>.canCloseContentsPage()

    override fun canOpenContentsPage(): Boolean = super<OnContentsPageHandler>.canOpenContentsPage()
}
