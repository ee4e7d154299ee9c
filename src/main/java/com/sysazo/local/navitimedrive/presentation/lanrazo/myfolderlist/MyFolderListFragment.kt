/*
 * Shows one folder's spots as a list and as a horizontally paged card view in a bottom sheet, and
 * keeps the map region in step with them. onCreate builds the fragment-scoped
 * MyFolderListViewModel with a custom factory, giving it the folder id from the navigation
 * arguments, two activity-scoped holders, the map state controller, three use cases and this
 * fragment as its navigator. The view model then drives the screen by calling back into the
 * navigator methods here for dialogs, snackbars, navigation, pager position and map region.
 * Because createFragmentBinding hands viewModel to the binding, onCreate must run before the view
 * is built.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myfolderlist

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.LanraZoMenuDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase

import org.kodein.di.generic.instance

import app.databinding.FragmentMyFolderListBinding

import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.distanceBetween
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.isLandscape
import app.util3.showDialog as showDefaultDialog
import app.util3.snack

import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset

import app.items.DividerItemDecoration as PaddingDividerDecoration

/**
 * マイフォルダ リスト.
 */
class MyFolderListFragment : BottomSheetFragment<FragmentMyFolderListBinding>(), MyFolderListNavigator,
        LanraZoMenuDialog.LanraZoMenuDialogCallback, OnMapEventHandlerDelegator, OnContentsPageHandler {

    /**
     * Assigned only in createFragmentBinding, so setCurrentItem must not be called before the view
     * exists.
     */
    private lateinit var binding: FragmentMyFolderListBinding

    /**
     * Assigned in onCreate; every other method reads it, so nothing here may run before onCreate.
     */
    private lateinit var viewModel: MyFolderListViewModel

    /**
     * Resolved from the Kodein container on first access and passed to the view model.
     */
    private val routeSpotUseCase: RouteSpotUseCase by instance()

    /**
     * Also used directly by selectedMenuItem to check whether any folders exist.
     */
    private val myDataUseCase: MyDataUseCase by instance()

    private val memberUseCase: MemberUseCase by instance()

    /**
     * Only onPageSelected does any work; the other two callbacks are intentionally empty.
     */
    private val resultPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // pass
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // pass
        }

        override fun onPageSelected(position: Int) {
            // Runs for both user swipes and programmatic page changes, so every page change moves
            // the map to that spot.
            viewModel.moveMapPosition(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the factory runs only when no instance is stored yet, and
        // the same view model survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while reading arguments, fetching the holders or casting is
                // rethrown here with its real cause.
                val created = runCatching {
                    // The folder id comes from the navigation arguments, read from the bundle
                    // returned by getArgumentSafety.
                    val folderId = MyFolderListFragmentArgs.fromBundle(getArgumentSafety()).folderId

                    // Activity-scoped, so these holders are the same instances other screens in
                    // this activity see.
                    val routeSpotHolder = ViewModelProvider(requireActivity())[RouteSpotHolder::class.java]
                    val groupDriveGoalSettingHolder = ViewModelProvider(requireActivity())[GroupDriveGoalSettingHolder::class.java]
                    // Throws ClassCastException if modelClass is not MyFolderListViewModel;
                    // runCatching captures it and getOrThrow rethrows it.
                    modelClass.cast(
                            MyFolderListViewModel(
                                    folderId,
                                    this@MyFolderListFragment,
                                    mapStateController,
                                    routeSpotHolder,
                                    groupDriveGoalSettingHolder,
                                    routeSpotUseCase,
                                    myDataUseCase,
                                    memberUseCase
                            )
                    )
                }.getOrThrow()
                // Throws IllegalArgumentException with this message if the cast produced null.
                requireNotNull(created) { "casted object was null, check the Target type." }
                return created
            }
        })[MyFolderListViewModel::class.java]
    }

    override fun onStateChanged(state: Int) {
        // Collapsing the sheet switches to card mode, but expanding it never switches card mode
        // off.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            viewModel.isCardMode.set(true)
        }
        // True only for STATE_EXPANDED; collapsed, dragging, settling and every other state give
        // false.
        viewModel.isSheetExpanded.set(state == BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Orientation flags are set first so the adapter set-up and map fit see the correct
        // landscape value.
        checkScreenOrientation(resources.configuration.orientation)
        viewModel.setUpAdapter()
        viewModel.fitMap()
    }

    /**
     * The sheet can be swiped only in portrait.
     */
    override val isSwipeEnable get() = !this.isLandscape()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        checkScreenOrientation(newConfig.orientation)
    }

    private fun checkScreenOrientation(screenOrientation: Int) {
        // Any orientation other than portrait or landscape leaves isLandscape unchanged, but the
        // toolbar is still recomputed below.
        when (screenOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> viewModel.isLandscape.set(false)
            Configuration.ORIENTATION_LANDSCAPE -> viewModel.isLandscape.set(true)
        }
        // The toolbar is hidden only when card mode and landscape are both true; card mode in
        // portrait keeps it visible.
        viewModel.toolbarVisible.set(!(viewModel.isCardMode.get() && viewModel.isLandscape.get()))
    }

    override fun onClickEdit() {
        // Edit, delete and move all open the same selection screen, differing only in the select
        // type, and always carry the current folder id.
        navigateWithRestoreMapCondition(
                MyFolderListFragmentDirections.toLanraZoSelect(LanraZoSelectType.EDIT)
                        .setFolderId(viewModel.folderId)
        )
    }

    override fun onClickDelete() {
        navigateWithRestoreMapCondition(
                MyFolderListFragmentDirections.toLanraZoSelect(LanraZoSelectType.DELETE)
                        .setFolderId(viewModel.folderId)
        )
    }

    override fun onClickMoveFolder() {
        navigateWithRestoreMapCondition(
                MyFolderListFragmentDirections.toLanraZoSelect(LanraZoSelectType.MOVE)
                        .setFolderId(viewModel.folderId)
        )
    }

    override fun onClickOrder() {
        viewModel.onClickOrder()
    }

    override fun showLanraZoSortTypeDialog(
            list: List<LanraZoSortType>,
            current: LanraZoSortType,
            selected: (LanraZoSortType) -> Unit
    ) {
        // If the fragment has no context, no dialog is shown and selected is never called.
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.applyDressUpColors()
            val dialog: MaterialDialog = builder
                    .title(R.string.my_spot_select_order)
                    .items(list.map { spotSortType -> getString(spotSortType.resId) })
                    .itemsCallbackSingleChoice(list.indexOf(current)) { _, _, _, _ -> false }
                    .onPositive { positiveDialog, _ ->
                        selected(list[positiveDialog.selectedIndex])
                        // The adapter is rebuilt after the new sort type is applied, so the list
                        // shows the new order before the snackbar confirms it.
                        viewModel.setUpAdapter()
                        view.snack(R.string.change_complete)
                    }
                    .positiveText(R.string.ok)
                    .negativeText(R.string.cancel)
                    .build()
            dialog.show()
        }
    }

    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            // The chosen via's index in viaNameList is passed back to the caller.
            itemsCallback { _, _, index, _ -> selected(index) }
        }
    }

    override fun selectedMenuItem(menuItemId: Int) {
        // Only menu_action_edit is handled; any other id does nothing.
        when (menuItemId) {
            R.id.menu_action_edit -> {
                // The second argument is true when getMyFolderList(true) returns a non-empty list.
                LanraZoMenuDialog.newInstance(
                        this,
                        !myDataUseCase.getMyFolderList(true).isEmpty(),
                        false
                ).show(parentFragmentManager, "MyFolderListFragment")
            }
        }
    }

    override fun snack(message: Int) {
        view.snack(message)
    }

    override fun onClickAdd() {
        navigateWithRestoreMapCondition(MyFolderListFragmentDirections.toFreeWordTop())
    }

    override fun showSpotDetail(spot: Spot) {
        navigateWithRestoreMapCondition(
                MyFolderListFragmentDirections.toSpotDetail(spot)
        )
    }

    override fun showRouteSearchTop() {
        navigateWithRestoreMapCondition(MyFolderListFragmentDirections.toRouteSearchTop())
    }

    override fun showRouteResult(param: RouteSearchParam) {
        navigateWithRestoreMapCondition(
                MyFolderListFragmentDirections.toRouteSearchResult(param)
        )
    }

    override fun setCurrentItem(position: Int) {
        // Stored first so the one-time layout listener can restore the same page; the smooth
        // scroll then fires onPageSelected, which moves the map.
        viewModel.selectedPosition = position
        binding.myFolderListViewPager?.setCurrentItem(position, true)
    }

    override fun createFragmentBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
    ): FragmentMyFolderListBinding {
        binding = FragmentMyFolderListBinding.inflate(inflater, container, attachToParent)
        // Layout expressions read their observable fields from this view model, which onCreate has
        // already created.
        binding.setViewModel(viewModel)

        // Adds a divider whose left padding comes from divider_padding_left_with_large_icon.
        binding.folderList.addItemDecoration(PaddingDividerDecoration(requireContext(), R.dimen.divider_padding_left_with_large_icon))

        binding.myFolderListViewPager.apply {
            registerOnPageChangeCallback(resultPagerChangeCallback)
            // Until the first layout the pager cannot show the stored page, so the page is
            // restored once the layout is done.
            viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // This resolves to ViewPager2.setCurrentItem, not the fragment's
                            // method, so it jumps without animation and leaves selectedPosition
                            // unchanged.
                            setCurrentItem(viewModel.selectedPosition, false)
                            // Removing the listener after its first call keeps later layouts from
                            // resetting the page the user is on.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
            )
        }
        return binding
    }

    /**
     * The base class uses this view as the bottom sheet.
     */
    override fun getBottomSheet(binding: FragmentMyFolderListBinding): View = binding.categoryResultBottomSheet

    /**
     * Map events go to the view model, which implements OnMapEventHandler.
     */
    override fun handler(): OnMapEventHandler? = viewModel

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun backPage() {
        // Every way back pops through the restore variant, so the map condition is restored before
        // leaving; the next two pop to a given destination.
        popBackStackWithRestoreMapCondition()
    }

    override fun showGroupDriveEdit() {
        popBackStackWithRestoreMapCondition(R.id.fragment_group_drive_edit)
    }

    override fun backToFirst() {
        popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
    }

    override fun showDeleteRouteConfirmDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.navigation_stop)
            content(R.string.navigation_stop_description)
            positiveText(R.string.ok)
            // accept runs only on the positive button; cancel just closes the dialog.
            onPositive { _, _ -> accept() }
            negativeText(R.string.cancel)
        }
    }

    override val isAllowedCollapseLandscape: Boolean get() = false

    override fun getScreenNameResId(): Int {
        return R.string.label_my_spot_my_folder_spot_list
    }

    /**
     * Reports that this screen may not be shown while driving.
     */
    override fun canShowInDriving(): Boolean = false

    /**
     * Read from resources on every access, so it follows the current configuration qualifiers.
     */
    override val offsetRatioX get() = resources.getInteger(R.integer.spot_detail_offset_ratio_x)

    override fun setRegion(coordList: List<Coord>, baseRegion: Coord?) {
        // Returns early when the fragment is not attached, because resources cannot be read then.
        if (!isAdded) {
            return
        }

        val padding = resources.getDimension(
                if (this.isLandscape())
                    R.dimen.marker_pin_padding_land
                else
                    R.dimen.marker_pin_padding_port
        )

        // In portrait a quarter of the map height is treated as covered by the sheet; for a 1600px
        // map that gives 400px, while landscape uses 0.
        val overlapHeight = if (this.isLandscape()) {
            0f
        } else {
            mapStateController.currentState.getMapHeight() / 4f
        }

        val topInSet = if (!this.isLandscape()) {
            // Portrait top inset adds toolbar height to the overlap; with a 150px toolbar and the
            // 1600px map above, that is 150 + 400 = 550px.
            resources.getDimension(R.dimen.toolbar_height) + overlapHeight
        } else {
            0f
        }

        val mapRegionOption = MapRegionOption(
                baseRegion,
                mapStateController.shadowHeight,
                MapPadding(
                        topInSet,
                        overlapHeight,
                        5
                ),
                RegionInset(
                        padding,
                        padding,
                        padding,
                        padding
                ),
                true,
                4
        )

        // With a base coordinate, only coordinates closer than 100000 by distanceBetween are
        // framed; without one, all are used. If none pass the filter, an empty list is passed on.
        mapStateController.setRegionForRoute(
                baseRegion?.let { base ->
                    coordList.filter { coord ->
                        coord.distanceBetween(base) < 100000
                    }
                } ?: coordList,
                mapRegionOption,
                false
        )
    }

    override fun onClickSync() {
        // Success and failure are reported by different snackbars; the fetch itself runs in the
        // view model.
        viewModel.fetchLanraZo(
                { snack(R.string.sync_complete) },
                { snack(R.string.sync_failed) }
        )
    }

    override fun showSelectSpotType(spot: Spot) {
        // Positive sets the spot as the goal through goSpot, while negative adds it as a via point
        // through addVia.
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ ->
                viewModel.goSpot(spot)
            }
            negativeText(R.string.navigation_select_via)
            onNegative { _, _ ->
                viewModel.addVia(spot)
            }
        }
    }
}
