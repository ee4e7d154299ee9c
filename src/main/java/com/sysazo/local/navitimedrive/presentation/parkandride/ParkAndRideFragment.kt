/*
 * Shows park-and-ride route search results in a bottom sheet over the map, and serves as the
 * navigator its view model calls back into for dialogs, snackbars, tab changes and screen moves.
 * Control runs both ways: bottom-sheet, lifecycle and configuration events are forwarded to
 * ParkAndRideViewModel, while the view model drives the navigator overrides defined here. The
 * binding, the duringAddTabItem flag and the view model's bottomSheetState and
 * isLandscapeExpandedBottomSheet fields are shared state that map padding, zoom-controller margins
 * and list scrolling are all computed from. createFragmentBinding must run before the
 * binding-based callbacks can do anything, and route summary tabs are rebuilt only after
 * onRouteSearchFinished.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.launcher.SysazoApp
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnChangeToTrackingModeHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialog
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel
import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideAddParkingDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.data.OpeningHoursMessage
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteResultSplitBillDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill.RouteSplitBillData
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.AbstractRouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.tab.RouteTabViewModel
import com.sysazo.local.navitimedrive.presentation.webview.dialog.FixedSizeWebViewDialog
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialog
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import common.R.string as StringIds
import app.databinding.FragmentParkAndRideBinding as ParkAndRideBinding
import app.databinding.TabRouteSummaryBinding
import app.databinding.DialogUnavailableEtcBinding
import app.positioning2.NavigationArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map.region.MapRegion
import app.geo.PaddingRect as EdgePadding
import app.geo.LocationSnapshot
import app.geo.PaddingRect
import org.kodein.di.generic.instance
import app.navigation.model.RouteTransportMode
import app.routesearch.RouteSearchSession
import app.callbacks2.StartUpViewModel as StartUpActivityViewModel
import viewutil.updateMarginBottom
import viewutil.updateMarginStart
import util.ScreenSize
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.isLandscape
import app.util3.openUrl as launchBrowser
import app.util3.launchInRepeatOnLifecycle
import app.util3.show
import app.util3.showDialog
import util.showSafely
import app.util3.snack
import app.util3.getStackTraceText as stackTraceString
import app.storage.uuid.DeviceUuidManager

/**
 * Passed twice to ParkAndRideProvideViewModel when its view model is built, and itself implements
 * the navigator, contents-page, tracking-mode and map-event-delegation interfaces, so most
 * overrides below are callbacks invoked from elsewhere rather than by this class.
 */
class ParkAndRideFragment : BottomSheetFragment<ParkAndRideBinding>(),
    ParkAndRideNavigator,
    OnContentsPageHandler,
    OnChangeToTrackingModeHandler,
    OnMapEventHandlerDelegator {

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity;
     * supplies the absolute bottom-sheet peek height and the traffic VICS presenter.
     */
    private val rootActivityViewModel by activityViewModels<StartUpActivityViewModel>()
    internal val openingPanelViewModel by activityViewModels<OpeningPanelViewModel>()
    internal val spotSearchConditionHolder by activityViewModels<SpotSearchConditionHolder>()
    /**
     * Resolved through Kodein's generic instance() delegate rather than constructed here.
     */
    internal val routeSettingUseCase: RouteSettingUseCase by instance()
    internal val appUrls: AppUrls by instance()
    /**
     * True only while createRouteSummaryTabs is adding tab items. TabLayout selects the first tab
     * added to an empty layout, and the tab listener returns early while this is set, so that
     * automatic selection is not reported to the view model as a user choice.
     */
    private var duringAddTabItem = false
    /**
     * Lazy, so the first access (in createFragmentBinding) builds it; the result of invoking
     * ParkAndRideProvideViewModel is cast, and any other type would throw ClassCastException
     * there.
     */
    private val viewModel by lazy { ParkAndRideProvideViewModel(this, this)() as ParkAndRideViewModel }
    /**
     * Assigned in createFragmentBinding; every use goes through a safe call or an early return, so
     * callbacks that arrive before inflation do nothing.
     */
    private var binding: ParkAndRideBinding? = null
    /**
     * The last delete-route confirmation shown; it is dismissed before a new one is built, so this
     * fragment shows at most one at a time.
     */
    private var confirmDialog: MaterialDialog? = null

    override fun isCenterOffsetAnimation(): Boolean = true

    override fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ParkAndRideBinding {
        return ParkAndRideBinding.inflate(inflater, container, attachToParent).also {
            // Set before setViewModel so the layout's binding expressions see the right
            // orientation on their first evaluation.
            viewModel.isLandscape = isLandscape()
            it.setViewModel(viewModel)
            // Lets LiveData-backed expressions in the layout follow this fragment's lifecycle.
            it.lifecycleOwner = this
            binding = it
        }
    }

    /**
     * The base class treats this included layout's root as the bottom sheet, and
     * changeBottomSheetState reads the same view.
     */
    override fun getBottomSheet(binding: ParkAndRideBinding): View = binding.routeResultBottomSheet.root

    override fun getUuid(): String {
        // Returns an empty string when the fragment is not attached to a context.
        val context = context ?: return ""
        return DeviceUuidManager.getUniversallyUniqueId(
            context,
            context.getString(StringIds.identification)
        )
    }

    /**
     * Fraction of the screen height covered by the half-expanded sheet: (half-height dimen +
     * activity peek height) / screen height. For example, (600 + 200) / 2000 gives 0.4. Without an
     * activity the height is 0, and the float division yields Infinity (or NaN when the numerator
     * is also 0). That falls outside 0..1, so 0.5 is used, as it is for any other out-of-range
     * result.
     */
    override val halfExpandedRatio: Float get() {
        val context = context ?: return 0.5f
        val bottomSheetHalfHeight =
            context.resources.getDimensionPixelSize(R.dimen.park_and_ride_result_bottom_sheet_half_height)
        val screenHeight = activity?.let { ScreenSize.height(it) } ?: 0
        val result = (bottomSheetHalfHeight + rootActivityViewModel.absoluteBottomSheetPeekHeight) / screenHeight.toFloat()
        return if (result in 0.0..1.0) {
            result
        } else {
            0.5f
        }
    }

    override fun onSlide(slideOffset: Float) {
        // Slide offsets are turned into motion-layout progress only above the half-expanded point;
        // see setMotionProgressFromHalfExpanded.
        setMotionProgressFromHalfExpanded(slideOffset)
    }

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun backPage() {
        onBackPressed()
    }

    override fun showRouteCompare() {
        ParkAndRideFragmentDirections.toRouteCompare()
            .also(::navigateWithRestoreMapCondition)
    }

    /**
     * Fits the region into the part of the map not covered by the toolbar or the sheet. Top
     * padding is base plus toolbar height. In landscape, left padding is half the screen width
     * while the sheet is expanded, or the closed summary-list width otherwise. In portrait, bottom
     * padding is the half-expanded height or the peek height, depending on the stored sheet state.
     * With base 16 and toolbar 56, the top padding is 72.
     */
    override fun setMapRegion(region: MapRegion) {
        val basePadding = dimension(R.dimen.route_result_whole_route_side_margin)

        val leftPadding = when {
            // Compared with true and false explicitly because the observable can hold null; in
            // landscape a null value falls through to 0, the same as portrait.
            isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get() == true -> {
                activity?.let { ScreenSize.width(it).toFloat() }?.div(2) ?: 0f
            }
            isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get() == false -> {
                dimension(R.dimen.route_result_summary_list_closed_width)
            }
            else -> 0f
        }

        val bottomPadding = when (viewModel.bottomSheetState.get()) {
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                if (!isLandscape()) halfExpandHeight() else 0f
            }
            else -> {
                if (!isLandscape()) peekHeight() else 0f
            }
        }

        val toolbarHeight = dimension(R.dimen.toolbar_height)

        mapStateController.setRegion(
            region,
            LocationSnapshot.builder()
                .offsetX(0f)
                .padding(
                    PaddingRect(
                        basePadding + leftPadding,
                        basePadding + toolbarHeight,
                        basePadding,
                        basePadding + bottomPadding
                    )
                )
                .build(),
            true
        )
    }

    override fun showRouteOpinion(data: RouteOpinionData?) {
        // After navigating, detail and compare pages are hidden so they are closed when this
        // screen is shown again.
        ParkAndRideFragmentDirections.toRouteOpinion(data, R.id.fragment_route_search_result)
            .also(::navigateWithRestoreMapCondition)
        viewModel.hideRouteDetail()
        viewModel.hideRouteCompare()
    }

    override fun backPageWithError() {
        // The snackbar is attached to the activity because this fragment is popped immediately
        // afterwards.
        activity?.snack(R.string.route_search_error)
        popBackStack()
    }

    override fun showSplitBillDialog(splitBill: RouteSplitBillData) {
        RouteResultSplitBillDialog
            .newInstance(splitBill)
            .show(parentFragmentManager, "RouteResultSplitBillDialog")
    }

    private fun scrollTab(index: Int) {
        // setScrollPosition with both flags false only scrolls the tab strip; it neither selects a
        // tab nor updates the selected text or indicator.
        binding?.routeResultBottomSheet?.tabPriority?.setScrollPosition(index, 0f, false, false)
    }

    override fun startNavigation(guidanceRoute: RouteSearchSession) {
        // Guidance is started on the map controller with the normal-car transport mode before the
        // navigation screen is opened.
        mapStateController.startGuidance(
            NavigationArgs(guidanceRoute),
            false,
            RouteTransportMode.NORMAL_CAR
        )
        ParkAndRideFragmentDirections.startNavigation()
            .also(::navigateWithRestoreMapCondition)
    }

    override fun onCompleteBottomSheetSetUp() {
        // Runs once the base class has finished setting up the sheet, so the search and the VICS
        // time display start only after the sheet exists.
        viewModel.startRouteSearchIfNeed()
        viewModel.updateVicsTimeDisplay()
    }

    override fun onRouteSearchFinished() {
        // Tabs are rebuilt on every finished search, replacing those from the previous one.
        binding?.let { setupRouteSummaryTabs(it) }
        rootActivityViewModel.trafficVicsPresenter?.onRouteSearchFinished()
    }

    private fun setupRouteSummaryTabs(binding: ParkAndRideBinding) {
        val tabLayout = preparedRouteSummaryTabLayout(binding)
        // With no tab view models, the layout is still cleared and its listener reattached, but no
        // tabs are created.
        val routeTabViewModels = viewModel.routeTabViewModels.takeIf { it.isNotEmpty() } ?: return
        createRouteSummaryTabs(
            routeTabViewModels = routeTabViewModels,
            tabLayout = tabLayout
        )
    }

    /**
     * Removes old tabs and listeners first, so repeated searches neither duplicate tabs nor stack
     * listeners that would each forward the same selection.
     */
    private fun preparedRouteSummaryTabLayout(binding: ParkAndRideBinding): TabLayout {
        binding.routeResultBottomSheet.tabPriority.run {
            removeAllTabs()
            clearOnTabSelectedListeners()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (duringAddTabItem) return
                    viewModel.onTabSelected(tab.position)
                    // A user selection both updates the view model and, in landscape, scrolls the
                    // matching list to that position.
                    scrollToRouteSummaryListIfNeed(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            return this
        }
    }

    private fun createRouteSummaryTabs(
        routeTabViewModels: List<AbstractRouteTabViewModel>,
        tabLayout: TabLayout
    ) {
        // Set for the duration of the loop so the automatic first-tab selection is ignored by the
        // listener.
        duringAddTabItem = true

        // Only route tabs get a tab item; other view models are skipped.
        for (tabViewModel in routeTabViewModels) {
            val tab = (tabViewModel as? RouteTabViewModel)?.let { routeTabViewModel ->
                tabLayout.newTab().apply {
                    // Each tab uses a custom summary view bound to its own RouteTabViewModel.
                    customView = TabRouteSummaryBinding.inflate(layoutInflater)
                        .apply { viewModel = routeTabViewModel }
                        .root
                }
            }
            tab?.let { tabLayout.addTab(it) }
        }

        duringAddTabItem = false

        // indexOfFirst gives -1 when no route tab is marked selected; getTabAt(-1) returns null,
        // so selectTab then selects nothing.
        val selectedIndex = routeTabViewModels.indexOfFirst {
            (it as? RouteTabViewModel)?.isSelected?.get() == true
        }

        // Runs after the flag is cleared, so the listener forwards this selection. If the tab at
        // that index is already selected (the automatically selected first tab), TabLayout reports
        // a reselection instead, and the listener ignores it.
        selectTab(selectedIndex)
        // The strip scroll is deferred 100 ms on lifecycleScope rather than done in the same call,
        // and the job is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            delay(100)
            scrollTab(selectedIndex)
        }

        scrollToRouteSummaryListIfNeed(selectedIndex)
    }

    /**
     * Landscape only. Scrolls the sheet's list while the landscape sheet is expanded and the
     * parking list otherwise, putting the item at the top with no offset.
     */
    private fun scrollToRouteSummaryListIfNeed(index: Int) {
        if (!isLandscape()) return

        val recyclerView = if (viewModel.isLandscapeExpandedBottomSheet.get() == true) {
            binding?.routeResultBottomSheet?.recyclerView
        } else {
            binding?.parkingList?.recyclerView
        }

        // Stops when there is no recycler view or its layout manager is not a LinearLayoutManager.
        val layoutManager =
            recyclerView?.layoutManager.takeIf { it is LinearLayoutManager }
                ?: return

        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    override fun scrollToRouteList(index: Int) {
        scrollToRouteSummaryListIfNeed(index)
    }

    override fun onRouteSelected(index: Int) {
        selectTab(index)
    }

    private fun selectTab(index: Int) {
        binding?.routeResultBottomSheet?.tabPriority?.getTabAt(index)?.select()
    }

    override fun changeBottomSheetState(state: Int) {
        // Posted to the root view so the change runs on a later main-thread pass. The sheet view
        // is re-read inside the post and skipped if the binding is gone by then; the view model's
        // copy of the state is updated alongside the behavior.
        binding?.root?.post {
            val bottomSheet = binding?.routeResultBottomSheet?.root ?: return@post
            BottomSheetBehavior.from(bottomSheet).state = state
            viewModel.bottomSheetState.set(state)
        }
    }

    override fun onStateChanged(state: Int) {
        // Keeps the view model's state in step with user drags; the zoom-controller margins depend
        // on it.
        viewModel.bottomSheetState.set(state)
        updateZoomControllerPosition()
    }

    override fun onSelectSummaryList(index: Int) {
        selectTab(index)
    }

    override fun canChangeToTrackingMode(): Boolean = false

    override fun canOffsetRatioAnimation(): Boolean = false

    override val isAllowedCollapseLandscape: Boolean get() = false

    /**
     * Maps slide offsets to motion progress: 0 at or below the half-expanded ratio, rising
     * linearly to 1 at full expansion. With a ratio of 0.4 and a slide offset of 0.7, the progress
     * is (0.7 − 0.4) / 0.6 = 0.5.
     */
    private fun setMotionProgressFromHalfExpanded(slideOffset: Float) {
        val diff = slideOffset - halfExpandedRatio

        val offset = when {
            diff < 0 -> 0f
            else -> diff / (1 - halfExpandedRatio)
        }
        // Stored in the view model so onResume can apply it again.
        viewModel.bottomSheetMotionProgress = offset
        setBottomSheetMotionProgress(viewModel.bottomSheetMotionProgress)
    }

    private fun setBottomSheetMotionProgress(offset: Float) {
        binding?.routeResultBottomSheet?.motionLayout?.progress = offset
    }

    override fun onResume() {
        super.onResume()
        // Reapplied only in portrait; the landscape motion progress is left as is.
        if (!isLandscape()) {
            setBottomSheetMotionProgress(viewModel.bottomSheetMotionProgress)
        }
    }

    /**
     * Closes the compare page first, then the detail page. Otherwise it asks whether to delete the
     * route and pops only if the user confirms. Every branch returns true, so the back press is
     * always consumed here.
     */
    override fun onBackPressed(): Boolean {
        val isShowRouteCompare =
            viewModel.routeCompareState.get()?.isShowPage ?: false

        when {
            isShowRouteCompare -> {
                viewModel.hideRouteCompare()
                return true
            }
            viewModel.isShowRouteDetail.get() == true -> {
                viewModel.hideRouteDetail()
                return true
            }
            else -> {
                showDeleteRouteConfirmDialog {
                    popBackStack()
                }
                return true
            }
        }
    }

    override val isHideable: Boolean get() = false

    /**
     * Swiping the sheet is allowed only in portrait.
     */
    override val isSwipeEnable: Boolean get() = !isLandscape()

    override val offsetRatioX: Int get() {
        return resources.getInteger(R.integer.route_result_offset_ratio_x)
    }

    /**
     * Each margin is applied only when its calculation returns non-null; a null leaves the bottom
     * panel's existing margin unchanged.
     */
    override fun updateZoomControllerPosition() {
        val binding = binding ?: return
        val view = binding.bottomPanel
        createZoomControllerMarginStart()?.let {
            view.updateMarginStart(it)
        }

        createZoomControllerMarginBottom()?.let {
            view.updateMarginBottom(it)
        }
    }

    /**
     * Portrait uses 8dp. Landscape uses the closed summary-list width plus 8dp while collapsed, or
     * half the screen width plus 8dp while expanded (null without an activity). A landscape null
     * expansion flag reaches the else branch and leaves the margin unchanged.
     */
    private fun createZoomControllerMarginStart(): Int? =
        when {
            !isLandscape() -> {
                dimensionPixelSize(R.dimen.contents_margin_8dp)
            }
            isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get() == false -> {
                dimensionPixelSize(R.dimen.route_result_summary_list_closed_width) +
                        dimensionPixelSize(R.dimen.contents_margin_8dp)
            }
            isLandscape() && viewModel.isLandscapeExpandedBottomSheet.get() == true -> {
                activity?.let {
                    ScreenSize.width(it).div(2) +
                            dimensionPixelSize(R.dimen.contents_margin_8dp)
                }
            }
            else -> {
                null
            }
        }

    /**
     * Landscape uses 8dp. In portrait half-expanded, it is (screen height − peek height) ×
     * halfExpandedRatio plus 8dp: with 2000, 200 and 0.4, that is 720 plus 8dp. Collapsed uses the
     * peek-height dimen plus 8dp; any other state returns null and keeps the current margin.
     */
    private fun createZoomControllerMarginBottom(): Int? =
        when {
            isLandscape() -> {
                dimensionPixelSize(R.dimen.contents_margin_8dp)
            }
            viewModel.bottomSheetState.get() == BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                ((activity?.let { ScreenSize.height(it) } ?: 0) - rootActivityViewModel.absoluteBottomSheetPeekHeight)
                    .times(halfExpandedRatio)
                    .toInt() + dimensionPixelSize(R.dimen.contents_margin_8dp)
            }
            viewModel.bottomSheetState.get() == BottomSheetBehavior.STATE_COLLAPSED -> {
                dimensionPixelSize(R.dimen.route_result_bottom_sheet_peek_height) +
                        dimensionPixelSize(R.dimen.contents_margin_8dp)
            }
            else -> {
                null
            }
        }

    // Resolves a dimension safely; falls back to 0 when the fragment is detached or the id is missing.
    private fun Fragment.dimension(id: Int): Float {
        // Returns before touching resources, which would throw IllegalStateException on a detached
        // fragment.
        if (!isAdded) return 0f
        val resources = resources
        return runCatching { resources.getDimension(id) }
            .onFailure {
                // Only a missing resource is logged; any other failure also yields 0, but
                // silently.
                if (it is Resources.NotFoundException) {
                    Log.e(TAG, "did not found Dimension by ID($id)\n${it.stackTraceString()}")
                }
            }
            .getOrDefault(0f)
    }

    /**
     * Integer counterpart of dimension with the same detach check and fallbacks, returning 0
     * instead of 0f.
     */
    private fun Fragment.dimensionPixelSize(id: Int): Int {
        if (!isAdded) return 0
        val resources = resources
        return runCatching { resources.getDimensionPixelSize(id) }
            .onFailure {
                if (it is Resources.NotFoundException) {
                    Log.e(TAG, "did not found Dimension by ID($id)\n${it.stackTraceString()}")
                }
            }
            .getOrDefault(0)
    }

    private fun NTPadding(padding: Float): EdgePadding = EdgePadding(padding, padding, padding, padding)

    /**
     * On rotation, the landscape sheet is reset to expanded and the detail and compare pages are
     * closed before the compare view is set up again. The sheet is then expanded in landscape or
     * half-expanded in portrait. changeBottomSheetState only posts that change, so
     * updateZoomControllerPosition still sees the previous sheet state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setScreenOrientation()
        viewModel.isLandscapeExpandedBottomSheet.set(true)
        viewModel.hideRouteDetail()
        viewModel.hideRouteCompare()
        viewModel.setupRouteCompare()
        changeBottomSheetState(if (isLandscape()) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED)
        updateZoomControllerPosition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes sure the activity view model is created together with this view.
        rootActivityViewModel
        // Sets the portrait flag before the event flows start collecting.
        setScreenOrientation()
        observeEvent()
    }

    private fun setScreenOrientation() {
        viewModel.isPortrait.set(
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * Each flow is collected through launchInRepeatOnLifecycle with the view lifecycle owner, and
     * this runs from onViewCreated each time a new view is created.
     */
    private fun observeEvent() {
        viewModel.showCompareTable
            .onEach { fragment ->
                childFragmentManager.commit {
                    // replace keeps a single compare-table fragment in the container, swapping out
                    // the previous one.
                    replace(R.id.park_and_ride_container, fragment)
                }
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showParkingResult
            .onEach {
                // The shared holder's category name is set to the parking title (null when
                // detached) before navigating to the category result screen.
                spotSearchConditionHolder.categoryName =
                    context?.getString(CategoryTopType.PARKING.titleId)
                navigateWithRestoreMapCondition(
                    ParkAndRideFragmentDirections
                        .toCategoryResult()
                        .setIsFixedCenterPosition(true)
                        .setIsShowParkAndRideRoute(true)
                )
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showSysazoAppStore
            .onEach {
                startActivity(SysazoApp.SYSAZO.createViewIntent())
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showSpotDetail
            .onEach { spot ->
                navigateWithRestoreMapCondition(
                    ParkAndRideFragmentDirections
                        .toSpotDetail(spot)
                        .setIsShowParkAndRideRoute(true)
                )
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    /**
     * Removes the park-and-ride route and, where the view model decides it is needed, the parking
     * map icons before navigating. A navigation exception is swallowed by runCatching, so the
     * removal stands even if the move fails.
     */
    private fun navigate(direction: NavDirections) {
        viewModel.removeParkAndRideRoute()
        viewModel.removeParkingMapIconIfNeed()
        runCatching {
            findNavController().navigate(direction)
        }
    }

    private fun popBackStack(
        destinationId: Int? = null,
        withAnimation: Boolean = true
    ): Boolean {
        // Reports success without touching the view model when the fragment is not added.
        if (!isAdded) return true

        // The map condition is restored here, with animation by default, before the stack is
        // popped.
        viewModel.restoreMapCondition(withAnimation)

        return popBackStackWithRestoreMapCondition(destinationId, false)
    }

    override fun handler(): OnMapEventHandler = viewModel

    /**
     * Always returns false, so the contents page is not closed right away; closing happens only
     * from the dialog's OK button, which pops back to the show-map destination.
     */
    override fun canCloseContentsPage(): Boolean {
        showDeleteRouteConfirmDialog {
            popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
        }
        return false
    }

    /**
     * The dialog is not cancelable, so only its buttons close it. OK runs agree first and then
     * clears the route, its markers and icons, and notifies the traffic presenter. Cancel has no
     * handler beyond dismissing the dialog.
     */
    private fun showDeleteRouteConfirmDialog(agree: () -> Unit) {
        confirmDialog?.dismiss()
        MaterialDialog.Builder(requireContext())
            .also { it.applyDressUpColors() }
            .title(R.string.clear_route_title)
            .content(R.string.clear_route_message)
            .cancelable(false)
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
                agree()
                mapStateController.clearRoute()
                mapStateController.clearRouteMarkers()
                mapStateController.clearRouteIcons()
                rootActivityViewModel.trafficVicsPresenter?.onRouteDeleted()
            }
            .negativeText(R.string.cancel)
            .build()
            .also { dialog ->
                dialog.showSafely()
                confirmDialog = dialog
            }
    }

    override fun showParkingDialog(addParking: (Boolean) -> Unit) {
        ParkAndRideAddParkingDialog
            .newInstance(object : ParkAndRideAddParkingDialog.ParkAndRideAddParkingDialogCallback {
                // The dialog's two callbacks map onto one boolean: starting navigation passes
                // false, adding parking passes true.
                override fun startNavigation() = addParking.invoke(false)
                override fun addParking() = addParking.invoke(true)
            })
            .show(this)
    }

    override fun getScreenNameResId(): Int = R.string.label_route_search_result

    override fun showFixedSizeWebViewDialog(url: String) {
        FixedSizeWebViewDialog
            .newInstance(url)
            .show(parentFragmentManager, "FixedSizeWebViewDialog")
    }

    override fun showWebViewDialog(url: String) {
        WebViewDialog
            .newInstance(url)
            .show(parentFragmentManager, "WebViewDialog")
    }

    /**
     * Sums the unavailable ETC fares into a red amount line, for example 1200 + 800 shown as
     * 2,000円 in a locale that groups digits with commas, since the format uses the default locale.
     * The title lists each non-blank street name once, bullet-prefixed and one per line, and
     * removes duplicates after prefixing. OK passes true to accept and Cancel passes false.
     */
    override fun showUnavailableEtcAlertDialog(
        unavailableEtcChargeList: List<ChargeDetailData>,
        accept: (Boolean) -> Unit
    ) {
        val etcFare = unavailableEtcChargeList.sumOf { it.fare }
        val totalFare = SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.route_result_etc_unavailable_dialog_total_fare))
            SpannableStringBuilder("${"%,d".format(etcFare)}円\n")
                .apply {
                    // The span covers the whole amount string, including the yen sign and trailing
                    // newline, but not the label appended before it.
                    setSpan(
                        ForegroundColorSpan(requireContext().getColor(R.color.text_red)),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                .also(::append)
        }
        val unavailableEtcDialogView =
            DialogUnavailableEtcBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
                val chargeRoadInformationTitle = unavailableEtcChargeList
                    .filter { it.streetName.isNotBlank() }
                    .map { "・${it.streetName}" }.distinct().joinToString("\n")
                setTitleText(chargeRoadInformationTitle)
                setMessageText(totalFare)
            }

        showDialog(true) {
            customView(unavailableEtcDialogView.root, false)
            positiveText(R.string.ok)
            onPositive { _, _ -> accept(true) }
            negativeText(R.string.cancel)
            onNegative { _, _ -> accept(false) }
        }
    }

    override fun showOpeningHoursAlertDialog(
        message: OpeningHoursMessage,
        accept: () -> Unit
    ) {
        showDialog(true) {
            content(message.messageResId)
            positiveText(R.string.ok)
            onPositive { _, _ -> accept() }
        }
    }

    override fun showClosedRouteDialog(accept: () -> Unit) {
        showDialog(true) {
            positiveText(R.string.ok)
            onPositive { _, _ -> accept() }
        }
    }

    override fun showLargeCarAttentionDialog(accept: (Boolean) -> Unit) {
        showDialog(true) {
            positiveText(R.string.ok)
            onPositive { _, _ -> accept(true) }
            negativeText(R.string.cancel)
            onNegative { _, _ -> accept(false) }
        }
    }

    override fun showNavigationTermsDialog(accept: (Boolean) -> Unit) {
        showDialog(true) {
            positiveText(R.string.ok)
            onPositive { _, _ -> accept(true) }
            negativeText(R.string.cancel)
            onNegative { _, _ -> accept(false) }
        }
    }

    override fun showSelectSkipViaDialog(
        viaNameList: List<String>,
        selected: (index: Int) -> Unit,
        canceled: () -> Unit
    ) {
        showDialog(true) {
            items(viaNameList)
            // Passes only the tapped item's position to the selected callback; cancel calls
            // canceled.
            itemsCallback { _, _, position, _ -> selected(position) }
            negativeText(R.string.cancel)
            onNegative { _, _ -> canceled() }
        }
    }

    override fun showTrafficCongestion(data: TrafficCongestionItem) {
        MapTrafficCongestionDialog.newInstance(data).show(this)
    }

    override fun showTrafficRegulation(data: TrafficRegulationItem) {
        MapTrafficRegulationDialog.newInstance(data).show(this)
    }

    override fun showDefinedRegulation(data: DefinedRegulationItem) {
        MapDefinedRegulationDialog.newInstance(data).show(this)
    }

    override fun showLiveCameraDetailDialog(id: String) {
        LiveCameraDetailDialog.newInstance(id).show(this)
    }

    override fun showEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
        ParkAndRideFragmentDirections.toEtcDiscountFareList(
            RoadChargeInfoList(roadChargeInfoList)
        ).also(::navigateWithRestoreMapCondition)
    }

    override fun showSnack(resId: Int) {
        view?.snack(resId)
    }

    override fun showSnackString(message: String) {
        view?.snack(message)
    }

    override fun showSnackWithEdit(
        messageResId: Int,
        actionResId: Int,
        onSelect: () -> Unit
    ) {
        // The snackbar's action button calls onSelect and ignores the clicked view.
        view?.snack(
            textRes = messageResId,
            actionText = actionResId,
            onClickListener = { onSelect() }
        )
    }

    override fun debugToast(msg: String) {
    }

    override fun openBrowser(url: String) {
        launchBrowser(url)
    }

    override fun showSelectParkingAroundGoal() {
        // The spot-search condition is cleared on arrival at the parking-around-goal screen.
        ParkAndRideFragmentDirections
            .toSelectParkingAroundGoal()
            .setClearSpotSearchCondition(true)
            .also(::navigateWithRestoreMapCondition)
    }

    override fun showMemberInductionDialog(
        onBilling: () -> Unit,
        onCancel: () -> Unit
    ) {
        showDialog(true) {
            positiveText(R.string.ok)
            onPositive { _, _ -> onBilling() }
            negativeText(R.string.cancel)
            onNegative { _, _ -> onCancel() }
        }
    }

    override fun showMemberPage(type: MemberPageInductionType?) {
        ParkAndRideFragmentDirections
            .toMember()
            .apply { type?.let { setMemberPageInductionType(it) } }
            .also(::navigateWithRestoreMapCondition)
        // Detail and compare pages are hidden after navigating, the same as for showRouteOpinion.
        viewModel.hideRouteDetail()
        viewModel.hideRouteCompare()
    }

    companion object {
        /**
         * The log tag used by dimension and dimensionPixelSize.
         */
        private const val TAG = "ParkAndRideFragment"

        /** The body of showSnackWithEdit's action listener: runs onSelect; the clicked view is not used. */
        @JvmStatic
        fun runSnackAction(onSelect: () -> Unit, view: android.view.View?) {
            onSelect()
        }
    }
}
