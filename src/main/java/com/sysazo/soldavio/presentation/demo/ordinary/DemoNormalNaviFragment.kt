/*
 * Shows the ordinary demo navigation screen inside a parent SoldaVioFragment by binding many
 * guidance view models, all taken from the parent's ViewModelProvider, into one data binding.
 * onCreateView must run first: it fills every lateinit field, registers the fragment with
 * DemoNaviViewModel as view and callback, and attaches the TeltaVik context to the bottom bar. The
 * three count overrides report a measured height or a dimension width chosen from panel visibility
 * and guidance mode. onDestroyView unregisters the fragment from the view model, and onResume
 * refreshes the map session when the simulation is paused.
 */
package com.sysazo.soldavio.presentation.demo.ordinary

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.navigation.model.GuidanceMode
import resources.R
import app.databinding2.FragmentDemoNormalNaviBinding
import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel
import app.navigation.display.GoalViaListViewModel
import app.guidance3.BadgeModel
import app.guidance3.DistanceDifferenceGuidance
import app.guidance3.DistrictNameGuidance
import app.guidance3.GuidePointViewModel
import app.guidance3.GuideImageSourceTarget
import app.guidance3.HighwayTargetNameGuidance
import app.guidance3.IntersectionImageViewModel
import app.guidance3.IntersectionNameGuidance
import app.guidance3.LaneGuidance
import app.guidance3.LaneInfoGuidance
import app.guidance3.MediumNameGuidance
import app.guidance3.MediumTextGuidance
import app.guidance3.NextTargetDistanceGuidance
import app.guidance3.NextTargetGuidanceSmall
import app.guidance3.NextTargetNameGuidance
import app.guidance3.RecentDistanceGuidance
import app.guidance3.RoadNameViewModel
import app.guidance3.SignboardViewModel
import app.guidance3.SimulationViewModel
import app.guidance3.SpeedLimitViewModel
import app.guidance3.TopAreaDistanceGuidance

import app.navi.demo.DemoNaviViewModel
import app.navi.demo.TwoAheadIndicatorRunnable
import app.navi.demo.DemoNaviCallback as DemoNaviListener

import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.soldavio.SoldaVioFragment
import app.gasprice.res.CountSource
import navi.guidance.GuidanceView

/**
 * Implements GuidanceView and the demo navigation callback so that DemoNaviViewModel can call back
 * into this fragment while it is registered.
 */
class DemoNormalNaviFragment : Fragment(), GuidanceView, CountSource, DemoNaviListener {
    /**
     * These lateinit fields are assigned only in onCreateView, so any override called before it
     * would throw UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DemoNaviViewModel
    lateinit var viewModelProvider: ViewModelProvider
    lateinit var binding: FragmentDemoNormalNaviBinding
    lateinit var routeSimulationMenuViewModel: SimulationViewModel
    lateinit var teltaVikContext: TeltaVikContext

    // Height of the area shown for the current panel state and guidance mode
    override fun getThirdCount(): Int {
            // Example: with the panel hidden this returns the close layout height, with it visible
            // in GUIDE mode the guide point list height, and otherwise the top layout height; all
            // are 0 before the first measure pass.
            return if (!viewModel.panelVisible.get()) {
                binding.closeLayout.getMeasuredHeight()
            } else if ((!viewModel.panelVisible.get() || viewModel.mapState.get() != GuidanceMode.GUIDE)) {
                binding.topLayout.getMeasuredHeight()
            } else {
                binding.signBinding.guidePointListView.getMeasuredHeight()
            }
        }

    // Width of the area shown for the current panel state and guidance mode
    override fun getSecondCount(): Int {
            var resources: Int
            // Same cases as getThirdCount: hidden panel gives the large intersection image width,
            // a visible panel outside GUIDE gives the top area width, and a visible panel in GUIDE
            // gives the express guide list width.
            if ((!viewModel.panelVisible.get() || viewModel.mapState.get() != GuidanceMode.GUIDE)) {
                if (!viewModel.panelVisible.get()) {
                    resources = getResources().getDimensionPixelSize(
                        R.dimen.intersection_large_image_width
                    )
                } else {
                    resources = getResources().getDimensionPixelSize(
                        R.dimen.normal_navi_top_area_width
                    )
                }
            } else {
                resources = getResources().getDimensionPixelSize(
                    R.dimen.navi_parts_express_guide_list_width
                )
            }
            return resources
        }

    /**
     * Unlike the other two counts, this one ignores panel state and mode.
     */
    override fun getFirstCount(): Int =
        binding.mapBinding.root.getMeasuredHeight()

    override fun syncPanelState(visible: Boolean) {
        // The motion state is read now, but the runnable runs only after the main looper reaches
        // it, so the layout may have changed by then.
        val state = binding.motionLayout.getCurrentState()
        Handler(Looper.getMainLooper()).post(
            TwoAheadIndicatorRunnable(
                visible,
                state,
                this@DemoNormalNaviFragment
            )
        )
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fails if there is no parent fragment or the parent is not a SoldaVioFragment.
        val parentFragment: SoldaVioFragment = getParentFragment() as SoldaVioFragment

        // Scoping the provider to the parent lets these view models be shared with the parent and
        // outlive this fragment's view.
        viewModelProvider = ViewModelProvider(parentFragment)
        teltaVikContext = parentFragment.teltaVikContext
        viewModel = viewModelProvider[DemoNaviViewModel::class.java]
        // Both references are cleared again in onDestroyView.
        viewModel.view = this
        viewModel.callback = this
        binding = FragmentDemoNormalNaviBinding.inflate(inflater, container, false)
        binding.setIconState(viewModelProvider[MapCompassViewModel::class.java])
        binding.setRouteState(viewModelProvider[MapTimeMenuViewModel::class.java])
        binding.setGuideState(viewModelProvider[MapZoomControlViewModel::class.java])
        binding.setArrowState(viewModelProvider[MapPartsViewModel::class.java])
        binding.setSignBoard(viewModelProvider[BackgroundModel::class.java])
        routeSimulationMenuViewModel =
            viewModelProvider[SimulationViewModel::class.java]
        routeSimulationMenuViewModel.syncSpeedFromSettings(true)
        binding.setWarningView(routeSimulationMenuViewModel)
        binding.setCameraView(viewModelProvider[NextTargetNameGuidance::class.java])
        binding.setWarningState(viewModelProvider[HighwayTargetNameGuidance::class.java])
        binding.setCautionState(viewModelProvider[NextTargetGuidanceSmall::class.java])
        binding.setLaneView(viewModelProvider[BadgeModel::class.java])
        binding.setJunctionModel(
            viewModelProvider[NextTargetDistanceGuidance::class.java]
        )
        binding.setOverlayState(viewModelProvider[TopAreaDistanceGuidance::class.java])
        binding.setDistanceView(viewModelProvider[RecentDistanceGuidance::class.java])
        binding.setSignState(viewModelProvider[MediumTextGuidance::class.java])
        binding.setPanelState(viewModelProvider[LaneGuidance::class.java])
        binding.setMapView(viewModelProvider[DistanceDifferenceGuidance::class.java])
        binding.setCloseState(viewModelProvider[IntersectionNameGuidance::class.java])
        binding.setRouteOverlay(viewModelProvider[MediumNameGuidance::class.java])
        binding.setHeaderState(viewModelProvider[RoadNameViewModel::class.java])
        binding.setTrafficModel(viewModelProvider[GoalViaListViewModel::class.java])
        binding.setGuidePanel(viewModelProvider[SignboardViewModel::class.java])
        binding.setRouteHeader(viewModelProvider[GuideImageSourceTarget::class.java])
        // The result is discarded; the call makes sure this view model exists in the parent's
        // store before executeBindingsInternal runs.
        viewModelProvider[DistrictNameGuidance::class.java]
        binding.executeBindingsInternal()
        binding.setPanelModel(viewModelProvider[IntersectionImageViewModel::class.java])
        binding.setSignInfo(viewModelProvider[LaneInfoGuidance::class.java])
        binding.setSpeedLimitView(viewModelProvider[SpeedLimitViewModel::class.java])
        val guidePointViewModel: GuidePointViewModel =
            viewModelProvider[GuidePointViewModel::class.java]
        // The adapter is reset before the view model is handed to the binding, so the list does
        // not start with entries from an earlier view.
        guidePointViewModel.resetAdapter()
        binding.setLaneModel(guidePointViewModel)

        // The context comes from the parent, so the parent must have set teltaVikContext before
        // this child creates its view.
        teltaVikContext.attachTo(binding.bottomBar.rightFrame)
        binding.setMapState(viewModel)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // laneModel is the GuidePointViewModel bound in onCreateView; the binding getter is
        // nullable, hence the check.
        val pointView = binding.laneModel
        if (pointView != null) {
            pointView.resetIndex()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view models outlive this fragment's view, so they must not keep holding it.
        if (viewModel.view === this) {
            viewModel.view = null
        }
        if (viewModel.callback === this) {
            viewModel.callback = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Refreshing is skipped while the simulation plays; naviSession can be null, in which case
        // nothing is refreshed.
        if (!routeSimulationMenuViewModel.playing.get()) {
            val simulationParts =
                routeSimulationMenuViewModel.naviSession
            if (simulationParts != null) {
                simulationParts.refreshMap()
            }
        }
    }

    companion object
}
