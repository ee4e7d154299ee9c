/*
 * Shows parking lots around the goal on the shared map and in a swipeable pager, and searches a
 * car-then-walk route to the lot the user picks. Two view models are built through kodein with
 * this fragment as their navigator: one handles routes and map markers, the other handles the
 * parking search and the pager. onCreate starts the goal parking search, onViewCreated binds the
 * layout and draws the map state, and each later page selection stores the position and searches a
 * route. On a configuration change the fragment inflates its layout again into its own root view,
 * and currentBinding then reads the new views.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.select

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord
import app.databinding.FragmentSelectParkingAroundGoalBinding
import com.sysazo.local.navitimedrive.presentation.OnChangeToTrackingModeHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingCallback
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingNavigator
import com.sysazo.local.navitimedrive.presentation.searcharoundparking.SearchAroundParkingViewModel
import app.callbacks2.StartUpViewModel
import util.ScreenUtils
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as argumentsBundle
import app.util3.popBackStackInternal
import app.util3.snack
import dialog.showDialogAtDebug
import viewbinding.viewBinding
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset
import org.kodein.di.direct
import org.kodein.di.generic.instance
import kotlin.math.roundToInt

class SelectParkingAroundGoalFragment : CompoundMapFragment(R.layout.fragment_select_parking_around_goal),
    SelectParkingAroundGoalNavigator,
    SearchAroundParkingNavigator,
    OnContentsPageHandler,
    OnMapEventHandlerDelegator,
    OnChangeToTrackingModeHandler {

    /**
     * Activity-scoped, so the height of the controller it reports can be used in offsetY.
     */
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()
    private val binding: FragmentSelectParkingAroundGoalBinding by viewBinding()
    /**
     * Set only in onConfigurationChanged and cleared in onDestroyView; while set, it holds the
     * views that replaced those of the delegated binding.
     */
    private var rotatedBinding: FragmentSelectParkingAroundGoalBinding? = null
    /**
     * Layout measurements go through this getter so that they come from the views that are
     * actually attached.
     */
    private val currentBinding: FragmentSelectParkingAroundGoalBinding
        get() = rotatedBinding ?: binding

    /**
     * Lazy, so the view model is built on first use in onCreate. If construction or the cast
     * throws, runCatching turns the error into null and requireNotNull then throws with the
     * message below.
     */
    private val viewModel: SelectParkingAroundGoalViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val direct = kodein.direct
                    modelClass.cast(
                        SelectParkingAroundGoalViewModel(
                            spotUseCase = direct.instance(),
                            memberUseCase = direct.instance(),
                            mapStateController = direct.instance(),
                            navigator = this@SelectParkingAroundGoalFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SelectParkingAroundGoalViewModel::class.java)
    }

    private val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()

    /**
     * Built the same way, but also gets the activity-scoped condition holder, so search conditions
     * are shared with other screens that use that holder.
     */
    private val searchAroundParkingViewModel: SearchAroundParkingViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val direct = kodein.direct
                    modelClass.cast(
                        SearchAroundParkingViewModel(
                            spotUseCase = direct.instance(),
                            memberUseCase = direct.instance(),
                            mapStateController = direct.instance(),
                            spotSearchConditionHolder = spotSearchConditionHolder,
                            navigator = this@SelectParkingAroundGoalFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SearchAroundParkingViewModel::class.java)
    }

    /**
     * 駐車場一覧の ViewPager2.
     */
    private var aroundParkingViewPager: ViewPager2? = null

    /**
     * 画面初期化時に発生する onPageSelected を1回破棄する為のフラグ
     */
    private var firstPageChangeCallback: Boolean = true

    private val aroundParkingPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The first selection after initLayout or a rotation is dropped, so restoring a page
            // does not start another route search.
            if (firstPageChangeCallback) {
                firstPageChangeCallback = false
                return
            }
            // The position is stored first because the restore after rotation reads
            // selectedPosition. A null item means no route search.
            searchAroundParkingViewModel.setSelectedParkingPosition(position)
            searchAroundParkingViewModel.adapter.getItem(position)?.let { spot ->
                viewModel.searchCarWalkRoute(spot)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Vertical viewport offset in density-independent units times 100, or 0 when the fragment is
     * detached or has no activity. For example, with density 2.0, a center height of 400px and a
     * visible pager of 300px: 20000 - 15000 = 5000. The pager height counts only while
     * isAroundParkingVisible is true.
     */
    private val offsetY: Int
        get() = if (!isAdded) 0 else {
            activity?.run {
                val density = ScreenUtils.density(this)
                val listTop = if (searchAroundParkingViewModel.isAroundParkingVisible.get()) currentBinding.pager.root.measuredHeight else 0
                val centerHeight = rootActivityViewModel.controllerTotalHeight + resources.getDimensionPixelSize(R.dimen.toolbar_height) + currentBinding.guideContainer.measuredHeight + currentBinding.carSpaceContainer.measuredHeight
                ((centerHeight / density) * 100f).roundToInt() + (-((listTop / density) * 100f).roundToInt())
            } ?: 0
        }

    /**
     * Runs for both the original and the re-inflated binding. aroundParkingViewPager always ends
     * up pointing at the newest pager, which then has the listener.
     */
    private fun initLayout(binding: FragmentSelectParkingAroundGoalBinding) {
        binding.setSelectViewModel(viewModel)
        binding.setSearchViewModel(searchAroundParkingViewModel)
        aroundParkingViewPager = binding.pager.pager
        aroundParkingViewPager?.registerOnPageChangeCallback(aroundParkingPageChangeListener)
    }

    /**
     * 経路削除の確認ダイアログ表示
     */
    private fun showRouteDeleteConfirmDialog(agree: () -> Unit) {
        // No dialog is shown without a context. Because the dialog cannot be cancelled, the user
        // must choose: OK clears the route before calling agree, while Cancel leaves the page
        // open.
        context?.let {
            MaterialDialog.Builder(it).applyDressUpColors()
                .title(R.string.clear_route_title)
                .content(R.string.clear_route_message)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .onPositive { _, _ ->
                    viewModel.clearRoute()
                    agree()
                }
                .build()
                .showDialogAtDebug()
        }
    }

    /**
     * [SelectParkingAroundGoalViewModel]で監視している情報に変更がない場合でも
     * [FragmentSelectParkingAroundGoalBinding]は再インスタンス化される為、必要な情報を再読込する。
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-arms the flag so that the re-created pager's first onPageSelected is ignored.
        firstPageChangeCallback = true

        // Children are removed and the new layout is inflated into the same root, so the fragment
        // keeps its root view.
        view.run {
            (this as ViewGroup).removeAllViews()
        }
        val newBinding = FragmentSelectParkingAroundGoalBinding.inflate(layoutInflater, view as ViewGroup, true).apply {
            initLayout(this)
        }
        rotatedBinding = newBinding
        // One-shot listener: after the first layout it jumps to the stored position without
        // animation, then removes itself so later layouts do not reset the page.
        newBinding.pager.pager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Viewの再生成の後に一度だけ searchAroundParkingViewModel.selectedPosition の位置へ変更する
                aroundParkingViewPager?.setCurrentItem(searchAroundParkingViewModel.selectedPosition, false)
                newBinding.pager.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument asks for it, the shared condition is reset and the category is forced
        // to parking before the search starts.
        if (SelectParkingAroundGoalFragmentArgs.fromBundle(argumentsBundle()).clearSpotSearchCondition) {
            spotSearchConditionHolder.apply {
                clearCondition()
                categoryCode = CategoryTopType.PARKING.categoryCode
            }
        }
        viewModel.searchParkingAroundGoal()
        searchAroundParkingViewModel.isAroundParkingVisible.set(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout(binding)
        searchAroundParkingViewModel.refreshParkingMarker()
        viewModel.apply {
            setWalkResultMapRegion()
            showWalkRoutePinMarker()
            updateParkingMarkerList()
            observeRouteSearch()
        }
        // Applies the viewport offset computed from the current view heights.
        updateCenterOffsetRatio()
    }

    override fun onDestroyView() {
        // Stops observing route searches and drops the rotated views before the view is destroyed.
        viewModel.disposeRouteSearchObservable()
        rotatedBinding = null
        super.onDestroyView()
    }

    /**
     * 駐車場を収容台数の多い順に検索し、先頭の駐車場までの経路を検索する。
     */
    override fun searchParking(coord: Coord) {
        // The old route is cleared and the status set to NoData before searching, so a stale route
        // is not shown while the new search runs.
        viewModel.clearRoute()
        viewModel.routeSearchStatus.set(SearchStatus.NoData)

        searchAroundParkingViewModel.searchParking(
            coord = coord,
            callback = object : SearchAroundParkingCallback {
                override fun onCompleteSearchParking(parkingList: List<Spot>) {
                    // Only the first lot after sorting, which has the largest capacity, gets a
                    // route; an empty result shows the no-hit message instead.
                    parkingList.firstOrNull()?.let { spot ->
                        viewModel.updateParkingMarkerList()
                        viewModel.searchCarWalkRoute(spot)
                    }
                    if (parkingList.isEmpty()) {
                        viewModel.failedMessage(R.string.select_parking_around_goal_no_hit_message)
                    }
                }
                override fun onFailedSearchParking() {
                    viewModel.failedMessage(R.string.loading_error)
                }
            },
            sort = { result ->
                result.sortedByDescending {
                    // Kotlin orders null capacities below all numbers, so in descending order they
                    // come last: capacities 50, null and 120 sort to 120, 50, null.
                    it.details?.firstOrNull()?.parking?.capacity
                }
            }
        )
    }

    /**
     * ViewModelからコースを表示しカーソル位置の設定のリクエストを受け取る.
     *
     * @param coordList コースのCoordリスト.
     */
    override fun setMapRegion(coordList: List<Coord>) {
        // The top UI area is the toolbar plus the guide and car-space heights, and the bottom UI
        // area is the measured height of the pager, so the route is not drawn under them.
        val mapPadding = MapPadding(
            top = resources.getDimension(R.dimen.contents_margin_8dp),
            topUI = resources.getDimension(R.dimen.toolbar_height) + (currentBinding.guideContainer?.height?.toFloat() ?: 0f) + (currentBinding.carSpaceContainer?.height?.toFloat() ?: 0f),
            bottom = resources.getDimension(R.dimen.contents_margin_8dp),
            bottomUI = currentBinding.pager.root?.measuredHeight?.toFloat() ?: 0f
        )

        val inset = RegionInset(
            left = resources.getDimension(R.dimen.select_parking_map_padding_side),
            top = resources.getDimension(R.dimen.select_parking_map_padding_top),
            right = resources.getDimension(R.dimen.select_parking_map_padding_side),
            bottom = resources.getDimension(R.dimen.margin)
        )

        // The first coordinate is used as the center, which is null for an empty list.
        val regionOption = MapRegionOption(
            centerLoc = coordList.firstOrNull(),
            padding = mapPadding,
            margin = inset
        )

        mapStateController.setRegionForRoute(
            coordList = coordList,
            mapRegionOption = regionOption,
            animated = true
        )
    }

    override fun showAroundParking(parking: Spot) {
        searchAroundParkingViewModel.showParking(parking, false)
        // A parking lot chosen from outside the pager is shown in it and gets a route right away.
        viewModel.searchCarWalkRoute(parking)
    }

    override fun showResultParkingAroundGoal(selectedParking: Spot, entrance: ExactCoord) {
        // Parking markers are cleared before navigating so that they do not stay on the shared
        // map.
        searchAroundParkingViewModel.clearParkingMarker()
        navigateWithRestoreMapCondition(SelectParkingAroundGoalFragmentDirections.toParkingAroundGoalResult(entrance, selectedParking))
    }

    override fun showSpotDetail(spot: Spot) {
        searchAroundParkingViewModel.clearParkingMarker()
        viewModel.clearRoute()
        navigateWithRestoreMapCondition(SelectParkingAroundGoalFragmentDirections.toSpotDetail(spot))
    }

    private fun closePage() {
        // Pops back to the map screen instead of only one step back.
        popBackStackInternal(R.id.fragment_show_map)
    }

    // SelectParkingAroundGoalNavigator
    override fun backPage() {
        popBackStackInternal()
    }

    // OnChangeToTrackingModeHandler
    override fun canChangeToTrackingMode(): Boolean = false

    // OnContentsPageHandler
    override fun canCloseContentsPage(): Boolean {
        // Always returns false so the host does not close the page itself; the page closes only
        // after the user confirms, which also clears the route.
        showRouteDeleteConfirmDialog {
            closePage()
        }
        return false
    }

    override fun canShowInDriving(): Boolean = false
    override fun getScreenNameResId(): Int = R.string.label_goal_around_parking_search
    /**
     * Map events are passed to the route view model.
     */
    override fun handler(): OnMapEventHandler? = viewModel

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun setCurrentItem(position: Int) {
        // Animated, unlike the restore after rotation.
        aroundParkingViewPager?.setCurrentItem(position, true)
    }

    override fun setRouteSpot(spot: Spot) {
        // The spot argument is not used; onClickDecide acts on the view model's own state.
        viewModel.onClickDecide()
    }

    override fun showParkingSearchCondition() {
        // Passes this screen's id as the destination of the filter screen and turns off area
        // selection there.
        navigateWithRestoreMapCondition(SelectParkingAroundGoalFragmentDirections.toCategoryResultFilter(R.id.fragment_select_parking_around_goal).setIsEnableAreaSelect(false))
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    override fun updateCenterOffsetRatio() {
        // Only the vertical offset changes; the horizontal offset stays 0 and the change is
        // animated.
        mapStateController.setMapViewport(0, offsetY, true)
    }
}
