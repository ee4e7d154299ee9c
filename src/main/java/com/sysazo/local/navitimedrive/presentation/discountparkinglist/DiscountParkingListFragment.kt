/*
 * Shows a bottom sheet of discount parking tied to a parent spot, with a list and a card pager,
 * and keeps the map in step with it. The view model is built in onCreate from the parent spot in
 * the navigation arguments, two activity-scoped holders and the injected use cases. The layout is
 * then bound to it, and once the view exists, its event flows are collected and turned into
 * navigation, dialogs, snackbars, a browser launch or a map fit. Sheet state changes and pager
 * selections flow back into the view model, so viewModel must be set before any of these callbacks
 * read it.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.FragmentDiscountParkingListBinding as DiscountParkingListBinding
import app.items.DividerItemDecoration as InsetDividerDecoration
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.isLandscape
import app.util3.launchInRepeatOnLifecycle
import app.util3.navigateSafely
import app.util3.openUrl
import app.util3.popBackStackInternal
import app.util3.show
import app.util3.showDialog
import app.util3.snack
import kotlinx.coroutines.flow.onEach
import org.kodein.di.generic.instance
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset
import app.callbacks2.StartUpViewModel
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.orbis.MapOrbisDialog
import com.sysazo.local.navitimedrive.presentation.map.policetrap.MapPoliceTrapDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class DiscountParkingListFragment : BottomSheetFragment<DiscountParkingListBinding>(), OnMapEventHandlerDelegator, ToolbarNavigator {

    private lateinit var binding: DiscountParkingListBinding

    private val rootActivityViewModel: StartUpViewModel by activityViewModels()
    private val spotUseCase: SpotUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()
    private val mapSettingUseCase: MapSettingUseCase by instance()
    private val routeSpotUseCase: RouteSpotUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()
    private val appUrls: AppUrls by instance()

    /**
     * Assigned only inside the view model factory in onCreate; setMapRegion reads its coord as the
     * map centre.
     */
    private lateinit var parentSpot: Spot
    lateinit var viewModel: DiscountParkingListViewModel

    /**
     * Map events go to the view model, which also receives this fragment twice as constructor
     * arguments.
     */
    override fun handler(): OnMapEventHandler? = viewModel
    override fun isRestoreLocation(): Boolean
        = false
    /**
     * Swiping the sheet works only in portrait.
     */
    override val isSwipeEnable: Boolean
        get() = !isLandscape()
    override val isAllowedCollapseLandscape: Boolean
        get() = false

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun getScreenNameResId(): Int = R.string.label_discount_parking_list

    /**
     * The horizontal map offset ratio is 0 in card mode; otherwise it is the spot detail integer
     * resource.
     */
    override val offsetRatioX: Int get() = if (viewModel.isCardMode.get()) 0 else resources.getInteger(R.integer.spot_detail_offset_ratio_x)

    override fun backPage() {
        popBackStackWithRestoreMapCondition(R.id.fragment_spot_detail, true)
    }

    /**
     * Uses the same call as backPage and the backPage event, so every back path ends at the same
     * place, and always returns true to report the press as handled.
     */
    override fun onBackPressed(): Boolean {
        popBackStackWithRestoreMapCondition(R.id.fragment_spot_detail, true)
        return true
    }

    /**
     * Orientation is pushed on each configuration change; onViewCreated pushes the first value.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.setScreenOrientation(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's ViewModelStore does not yet hold a
        // DiscountParkingListViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure here (missing argument, failed cast, missing
                // activity) into null, so requireNotNull throws IllegalArgumentException with this
                // message instead of the first error.
                return requireNotNull(runCatching {
                    val holder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                    val groupDriveGoalHolder: GroupDriveGoalSettingHolder = ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                    // Sets the fragment field as a side effect of building the view model.
                    parentSpot = DiscountParkingListFragmentArgs.fromBundle(getArgumentSafety()).parentSpot
                    modelClass.cast(
                        DiscountParkingListViewModel(
                            parentSpot,
                            this@DiscountParkingListFragment,
                            this@DiscountParkingListFragment,
                            spotUseCase,
                            memberUseCase,
                            holder,
                            vehicleManagerUseCase,
                            mapSettingUseCase,
                            routeSpotUseCase,
                            myDataUseCase,
                            appUrls,
                            groupDriveGoalHolder,
                            mapStateController
                        )
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(DiscountParkingListViewModel::class.java)
    }

    /**
     * A collapsed sheet forces card mode, and isSheetExpanded is true only for STATE_EXPANDED, so
     * half-expanded gives false. The FAB visibility update runs after both changes.
     */
    override fun onStateChanged(state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) viewModel.changeCardMode(true)
        viewModel.isSheetExpanded.set(state == BottomSheetBehavior.STATE_EXPANDED)
        viewModel.updateCurrentPositionFabVisible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every collector below is launched against viewLifecycleOwner, so it is tied to the
        // view's lifecycle and not the fragment's.
        observeEvent()

        // 最初に現在の画面方向をViewModelに渡す
        viewModel.setScreenOrientation(resources.configuration.orientation)
        viewModel.updateVicsTimeDisplay()
    }

    private fun observeEvent() {
        viewModel.closePage.onEach {
            rootActivityViewModel.closePage()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.backPage.onEach {
            popBackStackWithRestoreMapCondition(R.id.fragment_spot_detail, true)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // This path restores the map itself and then pops back to spot detail with no inclusive
        // flag, unlike the backPage path.
        viewModel.backSpotDetail.onEach {
            viewModel.restoreMapCondition()
            popBackStackInternal(R.id.fragment_spot_detail)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.setMapRegion.onEach { points ->
            setMapRegion(points)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // The map is restored before navigating, and the origin is tagged so spot detail knows it
        // was opened from this list.
        viewModel.showSpotDetail.onEach { spot ->
            viewModel.restoreMapCondition()
            navigateSafely(DiscountParkingListFragmentDirections.toSpotDetail(spot).setFrom(SpotDetailFromType.DISCOUNT_PARKING_LIST))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // The member page receives the induction type carried by the event.
        viewModel.showMemberPage.onEach { memberPageInductionType ->
            navigateWithRestoreMapCondition(DiscountParkingListFragmentDirections.toMember().setMemberPageInductionType(memberPageInductionType))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showRouteSearchTop.onEach {
            navigateWithRestoreMapCondition(DiscountParkingListFragmentDirections.toRouteSearchTop())
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showRouteResult.onEach { points ->
            navigateWithRestoreMapCondition(DiscountParkingListFragmentDirections.toRouteSearchResult(points))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // Group drive edit is reached by popping back to that destination, not by navigating
        // forward.
        viewModel.showGroupDriveEdit.onEach {
            popBackStackWithRestoreMapCondition(R.id.fragment_group_drive_edit)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // The event value is passed to the spot type dialog builder.
        viewModel.showSelectSpotType.onEach {
            showDialog(true, SpotTypeDialogBuilder(it))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showSnackbar.onEach {
            view.snack(it)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // Each map info event opens its own dialog on this fragment, built from the event payload.
        viewModel.showPoliceTrap.onEach {
            MapPoliceTrapDialog.newInstance(it).show(this)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showOrbis.onEach {
            MapOrbisDialog.newInstance(it).show(this)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // Only the live camera id from the event is passed as a navigation argument.
        viewModel.showLiveCameraSpotDetail.onEach {
            navigateWithRestoreMapCondition(DiscountParkingListFragmentDirections.toLiveCameraSpotDetail().setId(it.liveCameraId))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showTrafficCongestion.onEach {
            MapTrafficCongestionDialog.newInstance(it).show(this)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showTrafficRegulation.onEach {
            MapTrafficRegulationDialog.newInstance(it).show(this)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        viewModel.showDefinedRegulation.onEach {
            MapDefinedRegulationDialog.newInstance(it).show(this)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        // The event value is opened as a URL.
        viewModel.openBrowser.onEach {
            openUrl(it)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    /**
     * Fits the map to coordList, centred on the parent spot. The bottom padding is the sheet
     * height that covers the map: the half-expanded height in STATE_HALF_EXPANDED, and the peek
     * height in any other state, even fully expanded. For example, a margin dimen of 16px gives an
     * inset of 16 on all four sides.
     */
    fun setMapRegion(coordList: List<Coord>) {
        val margin = resources.getDimension(R.dimen.margin)
        mapStateController.setRegionForRoute(
            coordList,
            MapRegionOption(
                centerLoc = parentSpot.coord,
                direction = mapStateController.shadowHeight,
                padding = MapPadding(
                    bottom = if (bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        // Half-expanded sheet: padding equals halfExpandHeight().
                        halfExpandHeight().toFloat()
                    } else {
                        // Collapsed, expanded, dragging or settling: padding equals peekHeight().
                        peekHeight().toFloat()
                    }
                ),
                margin = RegionInset(margin, margin, margin, margin)
            ),
            animated = true
        )
    }

    /**
     * Reads viewModel while binding, so it relies on onCreate having run. The divider decoration
     * and the pager callback are both attached to this new binding.
     */
    override fun createFragmentBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): DiscountParkingListBinding {
        binding = DiscountParkingListBinding.inflate(inflater, container, attachToRoot)
        binding.setViewModel(viewModel)
        binding.recyclerView.addItemDecoration(InsetDividerDecoration(requireContext(), R.dimen.divider_padding_left_with_large_icon))
        binding.pagerView.registerOnPageChangeCallback(pagerChangeCallback)
        return binding
    }

    /**
     * The content layout is the view that acts as the bottom sheet.
     */
    override fun getBottomSheet(binding: DiscountParkingListBinding): ConstraintLayout {
        return binding.contentLayout
    }

    /**
     * Created when the fragment is constructed, so it already exists when createFragmentBinding
     * registers it. It copies the selected page index into the view model so that the view model
     * can read the current card.
     */
    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.selectedPosition = position
        }
    }
}
