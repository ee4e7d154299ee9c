/*
 * Builds the normal navigation screen as a child of a SoldaVioFragment, taking every view model
 * from the parent's ViewModelProvider so the same instances are shared with the parent and outlive
 * this fragment's view. onCreateView binds those models into the data binding and hands three
 * containers of the new layout to the parent's reroute-suggest and detour map APIs and to the
 * TeltaVikContext. It also registers the fragment as the GuidanceViewModel's view, and
 * onDestroyView undoes that registration. The CountSource methods report sizes of the current top
 * area by checking reroute, detour and panel state in a fixed priority order. syncPanelState
 * schedules a TwoAheadAlphaTask on the main thread, and all the lateinit fields are set only in
 * onCreateView, so none of the interface methods may run before it.
 */
package com.sysazo.soldavio.presentation.normalnavi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.sysazo.teltavik.TeltaVikContext
import com.sysazo.soldavio.SoldaVioFragment

import navi.guidance.TwoAheadAlphaTask
import navi.guidance.GuidanceView
import navi.guidance.GuidanceViewModel

import app.map.data.MapCompassViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel
import app.map.data.MapPartsViewModel
import app.map.data.BackgroundModel
import app.map.data.EtaModel
import app.map.data.MapScrollMenuViewModel

import app.navigation.display.DisplayModeViewModel
import app.navigation.display.GoalViaListViewModel
import app.navigation.display.CounterModel

import app.guidance3.TargetLaneGuidance
import app.guidance3.LaneGuidance
import app.guidance3.NextTargetGuidanceSmall
import app.guidance3.TopAreaDistanceGuidance
import app.guidance3.HighwayTargetNameGuidance
import app.guidance3.NextTargetNameGuidance
import app.guidance3.CurrentTimeViewModel
import app.guidance3.GuidePointViewModel
import app.guidance3.DetourRouteViewModel
import app.guidance3.RealtimeCynoFenViewModel
import app.guidance3.DistanceDifferenceGuidance
import app.guidance3.SpeedLimitViewModel
import app.guidance3.EvvoToViewModel
import app.guidance3.SignboardViewModel
import app.guidance3.RoadNameViewModel
import app.guidance3.MediumTextGuidance
import app.guidance3.VelocityViewModel
import app.guidance3.MediumNameGuidance
import app.guidance3.NextTargetDistanceGuidance
import app.guidance3.GuideListViewModel
import app.guidance3.GuideImageSourceNormal
import app.guidance3.GuideImageSourceSignboard
import app.guidance3.RecentDistanceGuidance
import app.guidance3.LaneInfoGuidance
import app.guidance3.IntersectionImageViewModel
import app.guidance3.BadgeModel
import app.guidance3.GuideImageSourceTarget
import app.guidance3.IntersectionNameGuidance
import app.guidance3.CarRoadCategoryState
import app.guidance3.DistrictNameGuidance

import com.sysazo.local.navitimedrive.R
import app.gasprice.res.CountSource

import app.databinding2.FragmentNormalNaviBinding

import app.navigation.model.GuidanceMode

/**
 * Implements GuidanceView so GuidanceViewModel can call back through its view property, and
 * CountSource to report pixel sizes of areas on screen.
 */
open class NormalNaviFragment : Fragment(), GuidanceView, CountSource {

    /**
     * Scoped to the parent SoldaVioFragment's ViewModelStore, so each lookup by class returns the
     * instance the parent already holds, or creates one that lives as long as the parent.
     */
    lateinit var viewModelProvider: ViewModelProvider

    lateinit var viewModel: GuidanceViewModel

    lateinit var teltaVikContext: TeltaVikContext

    /**
     * Holds the layout inflated in onCreateView; syncPanelState and the count getters read views
     * from it, so calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNormalNaviBinding

    /** リルート提案状態を管理 */
    lateinit var realtimeRerouteSuggestViewModel: RealtimeCynoFenViewModel

    /**
     * Read with realtimeRerouteSuggestViewModel by the count getters; the reroute suggestion is
     * tested first, so it wins when both are pending.
     */
    lateinit var detourRouteViewModel: DetourRouteViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Throws if this fragment is not hosted as a child of a SoldaVioFragment, so it can only
        // be used in that parent.
        val soldaVioFragment = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(soldaVioFragment)
        teltaVikContext = soldaVioFragment.teltaVikContext

        viewModel = viewModelProvider[GuidanceViewModel::class.java]
        // Registers this fragment as the callback target; onDestroyView clears it only if no newer
        // fragment has taken its place.
        viewModel.view = this

        // attachToRoot is false because the root is returned to the fragment framework, which adds
        // it to container itself.
        binding = FragmentNormalNaviBinding.inflate(inflater, container, false)

        // Each model comes from the parent-scoped provider, so a recreated view binds the same
        // instances and shows their current values.
        binding.setMapCompassModel(viewModelProvider[MapCompassViewModel::class.java])
        binding.setVicsModel(viewModelProvider[MapTimeMenuViewModel::class.java])
        binding.setMapZoomControlModel(viewModelProvider[MapZoomControlViewModel::class.java])
        binding.setMapPartsModel(viewModelProvider[MapPartsViewModel::class.java])
        binding.setBgModel(viewModelProvider[BackgroundModel::class.java])
        binding.setEtaModel(viewModelProvider[EtaModel::class.java])
        binding.setCompassViewModel(viewModelProvider[DisplayModeViewModel::class.java])
        binding.setNextTargetNameModel(viewModelProvider[NextTargetNameGuidance::class.java])
        binding.setHighwayTargetNameModel(viewModelProvider[HighwayTargetNameGuidance::class.java])
        binding.setNextTargetNameSmallModel(viewModelProvider[NextTargetGuidanceSmall::class.java])
        binding.setBadgeModel(viewModelProvider[BadgeModel::class.java])
        binding.bindTimer(viewModelProvider[NextTargetDistanceGuidance::class.java])
        binding.setTopAreaDistanceModel(viewModelProvider[TopAreaDistanceGuidance::class.java])
        binding.setLaneModel(viewModelProvider[LaneGuidance::class.java])
        binding.setRecentDistanceGuidance(viewModelProvider[RecentDistanceGuidance::class.java])
        binding.setMediumTextModel(viewModelProvider[MediumTextGuidance::class.java])
        binding.bindCamera(viewModelProvider[TargetLaneGuidance::class.java])
        binding.setDistanceDifferenceModel(viewModelProvider[DistanceDifferenceGuidance::class.java])
        binding.setIntersectionNameModel(viewModelProvider[IntersectionNameGuidance::class.java])
        binding.setMediumNameModel(viewModelProvider[MediumNameGuidance::class.java])
        binding.setRoadNameModel(viewModelProvider[RoadNameViewModel::class.java])
        binding.bindGuideView(viewModelProvider[GuideListViewModel::class.java])
        binding.setRouteSpotModel(viewModelProvider[GoalViaListViewModel::class.java])
        binding.setRoadCategoryModel(viewModelProvider[CarRoadCategoryState::class.java])
        binding.setCurrentTimeModel(viewModelProvider[CurrentTimeViewModel::class.java])
        binding.setSignboardModel(viewModelProvider[SignboardViewModel::class.java])
        binding.setGuideImageTargetModel(viewModelProvider[GuideImageSourceTarget::class.java])
        binding.setIntersectionImageModel(viewModelProvider[IntersectionImageViewModel::class.java])
        binding.setLaneInfoModel(viewModelProvider[LaneInfoGuidance::class.java])
        binding.setRouteState(viewModelProvider[GuideImageSourceSignboard::class.java])
        binding.setTyphoonViewModel(viewModelProvider[GuideImageSourceNormal::class.java])
        binding.setSpeedLimitModel(viewModelProvider[SpeedLimitViewModel::class.java])
        binding.setVelocityModel(viewModelProvider[VelocityViewModel::class.java])
        binding.bindDistrictName(viewModelProvider[DistrictNameGuidance::class.java])
        binding.setCounterModel(viewModelProvider[CounterModel::class.java])
        // resetAdapter runs on the shared instance before it is bound, so whatever it resets is
        // cleared before the new layout uses the model; resetIndex follows later in onViewCreated.
        binding.setGuidePointModel(
            viewModelProvider[GuidePointViewModel::class.java].apply { resetAdapter() }
        )
        binding.bindRoute(viewModelProvider[EvvoToViewModel::class.java])
        binding.setMapScrollMenuModel(viewModelProvider[MapScrollMenuViewModel::class.java])

        // A second provider on the same parent uses the same ViewModelStore, so this returns the
        // instance viewModelProvider would; the field lets the count getters read its enabled and
        // started flags.
        realtimeRerouteSuggestViewModel = ViewModelProvider(soldaVioFragment)[
            RealtimeCynoFenViewModel::class.java]
        binding.setRealtimeRerouteModel(realtimeRerouteSuggestViewModel)
        val realtimeRerouteApi = soldaVioFragment.realtimeCynoFenApi
        // The layout is new on every onCreateView, so the suggestion view is attached again to the
        // fresh suggestStartFrame each time.
        realtimeRerouteApi.attachTo(binding.rerouteSuggestView.suggestStartFrame)

        detourRouteViewModel = ViewModelProvider(soldaVioFragment)[DetourRouteViewModel::class.java]
        binding.setDetourRouteModel(detourRouteViewModel)
        val detourRouteMapApi = soldaVioFragment.detourRouteMapApi
        // Same pattern as the reroute suggestion: the detour map goes into leftLayout of the newly
        // inflated detour view.
        detourRouteMapApi.attachTo(binding.detourRouteView.leftLayout)

        // The intersection map is attached before setGuidanceModel, so the map view is in place when the
        // guidance model is bound.
        teltaVikContext.attachTo(binding.intersectionLargeImageExpandInfo.rightFrame)
        binding.setGuidanceModel(viewModel)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mGuidePointModel is the model set in onCreateView; the safe call skips resetIndex only
        // if the binding holds no guide point model.
        binding.mGuidePointModel?.resetIndex()
    }

    override fun onDestroyView() {
        // The parent-scoped view model must not keep holding this fragment once its view is gone.
        if (viewModel.view === this) {
            viewModel.view = null
        }
        super.onDestroyView()
    }

    override fun syncPanelState(isPanelVisible: Boolean) {
        // Posting defers the task to a later main-thread message, but its arguments, including
        // spotLabelView.currentState, are read now when it is posted.
        Handler(Looper.getMainLooper()).post(
            TwoAheadAlphaTask(
                starting = isPanelVisible,
                twoAheadState = binding.spotLabelView.currentState,
                fragment = this
            )
        )
    }

    override fun getFirstCount(): Int {
        // measuredHeight is 0 until the signpost view has gone through a measure pass.
        return binding.signpostView.root.measuredHeight
    }

    /** 表示状態に応じた上部領域の幅 */
    override fun getSecondCount(): Int {
        // Cases are tried top to bottom and the first match wins. Example: a reroute suggestion
        // enabled and not started while a detour is active and not showing gives the reroute
        // view's width; with neither pending and the panel hidden it gives the
        // intersection_large_image_width dimension.
        return when {
            realtimeRerouteSuggestViewModel.enabled.get() &&
                    !realtimeRerouteSuggestViewModel.started.get() -> {
                // Measured width, so 0 before the reroute view has been measured; the same holds
                // for the detour view below.
                binding.rerouteSuggestView.root.measuredWidth
            }
            detourRouteViewModel.active.get() && !detourRouteViewModel.showing.get() -> {
                binding.detourRouteView.root.measuredWidth
            }
            !viewModel.panelVisible.get() -> {
                // getDimensionPixelSize converts the dimension resource to whole pixels for the
                // current display.
                resources.getDimensionPixelSize(R.dimen.intersection_large_image_width)
            }
            // Reached only with the panel visible, since the previous case takes every
            // hidden-panel state.
            viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE -> {
                resources.getDimensionPixelSize(R.dimen.navi_parts_express_guide_list_width)
            }
            else -> {
                // Panel visible and mapState other than GuidanceMode.GUIDE.
                resources.getDimensionPixelSize(R.dimen.normal_navi_top_area_width)
            }
        }
    }

    /** 表示状態に応じた上部領域の高さ */
    override fun getThirdCount(): Int {
        // Uses the same conditions in the same order as getSecondCount, so for any state width and
        // height come from the same case.
        return when {
            realtimeRerouteSuggestViewModel.enabled.get() &&
                    !realtimeRerouteSuggestViewModel.started.get() -> {
                binding.rerouteSuggestView.root.measuredHeight
            }
            detourRouteViewModel.active.get() && !detourRouteViewModel.showing.get() -> {
                binding.detourRouteView.root.measuredHeight
            }
            !viewModel.panelVisible.get() -> {
                // Unlike getSecondCount, the hidden-panel case here returns a measured height,
                // which is 0 before the speed limit view is laid out.
                binding.speedLimit.measuredHeight
            }
            viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE -> {
                // Height of the guide point list inside the regulation list view, paired with the
                // navi_parts_express_guide_list_width dimension in getSecondCount.
                binding.regulationListView.guidePointListView.measuredHeight
            }
            else -> {
                // Panel visible outside GuidanceMode.GUIDE; pairs with the
                // normal_navi_top_area_width dimension in getSecondCount.
                binding.debugInformation.measuredHeight
            }
        }
    }

    companion object

}
