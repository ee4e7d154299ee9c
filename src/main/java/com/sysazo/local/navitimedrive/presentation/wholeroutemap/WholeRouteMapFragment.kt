/*
 * Shows the selected guidance route on the map with a scrolling list of its details, on top of
 * what CompoundMapFragment provides. A lazily built WholeRouteMapViewModel gets this fragment as
 * its navigator along with the shared mapStateController. Map-state handling in the view model
 * therefore calls back into setMapRegion, backPage or returnTop here. onViewCreated binds the view
 * model and fills the list from the controller's current route, and the adapter reports taps back
 * through the RouteDetailContentsAdapterCallback methods.
 */
package com.sysazo.local.navitimedrive.presentation.wholeroutemap

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentWholeRouteMapBinding
import app.items.DividerItemDecoration
import app.geo.FloatRect
import app.geo.LocationSnapshot
import app.geo.PaddingRect
import app.launcher.SysazoApp
import app.map.region.MapRegion
import app.util3.navigateSafely
import org.kodein.di.direct
import org.kodein.di.generic.instance
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

class WholeRouteMapFragment : CompoundMapFragment(R.layout.fragment_whole_route_map),
    RouteDetailContentsAdapterCallback,
    WholeRouteMapNavigator {
    private val binding: FragmentWholeRouteMapBinding by viewBinding()

    // View model scoped to this fragment, created through its Kodein container
    private val viewModel: WholeRouteMapViewModel by lazy {
        // The factory wraps construction in runCatching, so a failing constructor, or a
        // ClassCastException from cast when another class is requested, surfaces as
        // IllegalArgumentException; ViewModelProvider only calls the factory when this fragment's
        // store holds no WholeRouteMapViewModel yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                runCatching {
                    kodein.direct.run {
                        modelClass.cast(
                            WholeRouteMapViewModel(
                                this@WholeRouteMapFragment,
                                mapStateController
                            )
                        )
                    }
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
        }).get(WholeRouteMapViewModel::class.java)
    }
    private val routeSettingUseCase: RouteSettingUseCase by instance()


    /**
     * Forwards to the view model, which resets the map state and, when the current route has a
     * region, calls back into setMapRegion.
     */
    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun getScreenNameResId(): Int = R.string.label_whole_route_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)



        binding.routeRecycler.addItemDecoration(DividerItemDecoration(requireContext()))
        val routeUseCase: RouteSettingUseCase by instance()
        val memberUseCase: MemberUseCase by instance()
        val navigationSummaryUseCase: NavigationSummaryUseCase by instance()

        // Without a current route or a selected identifier the list gets no adapter and stays
        // empty, though the binding and divider above are already set.
        val guidanceRoute = mapStateController.currentRoute ?: return
        val identifier = guidanceRoute.selectedIdentifier ?: return

        // createDetail can also give null, which likewise leaves the list without an adapter.
        val ds = RouteDetailData.createDetail(
            identifier,
            guidanceRoute,
            routeUseCase.carType,
            memberUseCase.getUserCarInfo(),
            routeUseCase.isUseEtc()
        ) ?: return
        // The fragment itself is the adapter callback, so ticket, banner and opinion taps arrive
        // at the methods at the end of this class.
        RouteDetailContentsAdapter(
            this,
            memberUseCase.isMember(),
            null,
            null,
            false
        ).apply {
            // Route details are shown without a my route and its item, with the train and walk
            // legs of the total route summary.
            setUp(
                ds,
                myRoute = null,
                showMyRouteItem = false,
                division = routeSettingUseCase.chargeDivision,
                isShowFuelItem = routeSettingUseCase.isUseEtc(),
                isTrainWalkRoute = true,
                totalRouteSummary = navigationSummaryUseCase.getTotalRouteSummary()
            )
        }.let {
            binding.routeRecycler.adapter = it
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // WholeRouteMapNavigator
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun setMapRegion(region: MapRegion) {
        // Float pixel margins that keep the route clear of overlaid views; the top one adds the
        // summary height to the toolbar height, so 80px plus 56px gives 136px.
        val topMargin = resources.getDimension(R.dimen.whole_route_summary_height) +
            resources.getDimension(R.dimen.toolbar_height)
        val rightMargin = resources.getDimension(R.dimen.contents_margin_16dp)
        val leftMargin = resources.getDimension(R.dimen.whole_route_side_margin)
        // Rounded to whole pixels by getDimensionPixelSize and then used as equal padding on all
        // four sides.
        val defaultMergin = resources.getDimensionPixelSize(R.dimen.margin).toFloat()
        val locationSnapshot = LocationSnapshot.Builder().apply {
            bounds = FloatRect(
                leftMargin,
                topMargin,
                leftMargin,
                rightMargin
            )
            padding = PaddingRect(defaultMergin, defaultMergin, defaultMergin, defaultMergin)
            offsetX = 0f
            offsetY = 0f
        }.build()

        // The bounds and padding are packed into one snapshot with zero offsets and handed to the
        // shared controller together with the region.
        mapStateController.setRegion(region, locationSnapshot, false)
    }

    /**
     * Back and return-to-top both leave through popBackStackWithRestoreMapCondition, so the two
     * end the screen the same way.
     */
    override fun backPage() {
        popBackStackWithRestoreMapCondition()
    }

    override fun returnTop() {
        popBackStackWithRestoreMapCondition()
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // RouteDetailContentsAdapterCallback
    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onClickTicketInfo() {}

    override fun onClickTotalAppBanner() {
        startActivity(SysazoApp.SYSAZO.createViewIntent())
    }

    override fun onClickRouteOpinion() {
        // Passes null and this fragment's destination id to the route opinion destination.
        val directions = WholeRouteMapFragmentDirections.toRouteOpinion(null, R.id.fragment_whole_route_map)
        navigateSafely(directions)
    }
}
