/*
 * Shows the result of a parking-around-goal search on a compound map. The fragment builds its view
 * model from navigation arguments and injected dependencies, then binds it to the layout. It fills
 * the result list with route detail rows built from the route pair held by the map state
 * controller. The fragment passes itself to the view model as the navigator. Closing the page from
 * the toolbar or the contents page first asks the user to confirm that the route will be deleted.
 * On OK, the car-walk route is deleted and the page pops back to the map screen with the map
 * condition restored.
 */
package com.sysazo.local.navitimedrive.presentation.parkingaroundgoal.result

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentParkingAroundGoalResultBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnChangeToTrackingModeHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.items.DividerItemDecoration
import app.geo.FloatRect
import app.geo.LocationSnapshot
import app.geo.PaddingRect
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.map.region.MapRegion
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.snack
import viewbinding.viewBinding

class ParkingAroundGoalResultFragment : CompoundMapFragment(R.layout.fragment_parking_around_goal_result),
    ParkingAroundGoalResultNavigator, RouteDetailContentsAdapterCallback,
    OnContentsPageHandler,
    OnChangeToTrackingModeHandler {

    private val routeSettingUseCase by instance<RouteSettingUseCase>()

    private val memberUseCase by instance<MemberUseCase>()

    private val binding by viewBinding<FragmentParkingAroundGoalResultBinding>()

    /**
     * The factory passes the goal spot and entrance from the arguments, three Kodein-resolved
     * instances, memberUseCase, and this fragment as navigator. A failure in reading the
     * arguments, building the model or casting it is caught by runCatching and rethrown as
     * IllegalArgumentException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    val directKodein = kodein.direct
                    val args =
                        ParkingAroundGoalResultFragmentArgs.fromBundle(getArgumentsOrEmpty())
                    with(args) {
                        modelClass.cast(
                            ParkingAroundGoalResultViewModel(
                                goalSpot,
                                goalEntrance,
                                directKodein.instance(),
                                memberUseCase,
                                directKodein.instance(),
                                directKodein.instance(),
                                this@ParkingAroundGoalResultFragment
                            )
                        )
                    }
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(ParkingAroundGoalResultViewModel::class.java)
    }

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun setMapRegion(region: MapRegion) {
        // The top of the bounds is the loading view height plus the status bar margin. The bottom
        // is the menu bottom margin and both sides use the side margin. A single margin value then
        // pads all four edges.
        val listHeight =
            resources.getDimension(R.dimen.route_result_loading_view_height) + resources.getDimension(
                R.dimen.whole_route_status_bar_margin)
        val bottomMargin = resources.getDimension(R.dimen.menu_bottom_margin)
        val sideMargin = resources.getDimension(R.dimen.whole_route_side_margin)
        val margin = resources.getDimension(R.dimen.margin)
        mapStateController.setRegion(
            region,
            LocationSnapshot.Builder()
                .bounds(FloatRect(sideMargin, listHeight, sideMargin, bottomMargin))
                .padding(PaddingRect(margin, margin, margin, margin))
                .build(),
            true
        )
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_goal_around_parking_result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound before the list is set up, so the layout's bindings are in place
        // when the adapter is attached.
        binding.setViewModel(viewModel)
        binding.resultList.addItemDecoration(DividerItemDecoration(requireContext()))
        setupRouteDetailView()
    }

    private fun setupRouteDetailView() {
        val recyclerView = binding.resultList
        // Destructuring takes the path from the pair's first component. Each return here leaves
        // setupRouteDetailView itself, so a null path, null identifiers or a null detail leaves
        // the list without an adapter.
        mapStateController.pendingRoutePair?.let { (path) ->
            path ?: return
            val identifier = path.identifiers?.first() ?: return
            // The toll info is the second component of the same pending pair and is handed to the
            // detail as its route store.
            val carTollInfo = mapStateController.pendingRoutePair?.second
            val routeDetailData =
                RouteDetailData.createDetail(
                    identifier,
                    path,
                    routeSettingUseCase.carType,
                    memberUseCase.getUserCarInfo(),
                    routeSettingUseCase.isUseEtc(),
                    items = null,
                    routeStore = carTollInfo
                ) ?: return
            // Membership decides the adapter's registered-route flag. The IC detail button and the
            // my-route item are turned off on this screen.
            val isRegisteredMyRoute = memberUseCase.isMember()
            val adapter =
                RouteDetailContentsAdapter(this, isRegisteredMyRoute, isShowIcDetailButton = false)
            adapter.setUp(
                detail = routeDetailData,
                myRoute = null,
                showMyRouteItem = false,
                division = routeSettingUseCase.chargeDivision,
                isShowFuelItem = routeSettingUseCase.isUseEtc()
            )
            recyclerView.adapter = adapter
        }
    }

    override fun showMemberPage(inductionType: MemberPageInductionType?) {
        // No navigation happens here: a snackbar is shown instead, and inductionType is ignored.
        view.snack("会員画面へ")
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the close item reacts, and it goes through the same delete confirmation as the
        // contents page.
        if (itemId == R.id.menu_action_close) {
            showRouteDeleteConfirmDialog { closePage() }
        }
    }

    override fun closePage() {
        popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
    }

    override fun canCloseContentsPage(): Boolean {
        showRouteDeleteConfirmDialog { closePage() }
        // This always refuses, so the host never closes the page directly. The page closes only
        // after the dialog's OK.
        return false
    }

    override fun canChangeToTrackingMode(): Boolean {
        return false
    }

    override fun backPage() {
        // Unlike closePage, this pops one entry without restoring the map condition.
        findNavController().popBackStack()
    }

    override fun canShowInDriving() = false

    /**
     * 経路削除確認ダイアログ表示
     */
    private fun showRouteDeleteConfirmDialog(isAgree: () -> Unit) {
        // With no context (a detached fragment) no dialog appears, so neither the deletion nor
        // isAgree runs.
        context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                title(R.string.clear_route_title)
                content(R.string.clear_route_message)
                positiveText(R.string.ok)
                negativeText(R.string.cancel)
                // The dialog cannot be dismissed by back or outside touch, so only OK or Cancel
                // ends it.
                cancelable(false)
                onPositive { _, _ ->
                    viewModel.deleteCarWalkRoute()
                    isAgree.invoke()
                }
            }.show()
        }
    }

    /**
     * Ticket info and route opinion clicks from the detail adapter are ignored on this screen.
     */
    override fun onClickTicketInfo() = Unit

    override fun onClickRouteOpinion() = Unit

}
