/*
 * Hosts the navigation guidance screen inside a parent SoldaVioFragment, whose ViewModelProvider
 * supplies every view model bound to the inflated MainBinding. onCreateView wires those view
 * models into the binding, registers this fragment as the guidance listener of
 * NaviGuidanceViewModel, hands two binding frames to the parent's APIs, and saves the panel state
 * when a MotionLayout transition completes. The CountSource getters report measured sizes of
 * whichever view is currently active, chosen from the reroute, detour and guidance view model
 * flags. onCreateView must run before those getters or setDimmed, because they read lateinit
 * fields set there. onDestroyView removes the listener so the parent-scoped view model stops
 * referencing this fragment.
 */
package com.sysazo.soldavio.presentation.brinetro

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.databinding2.MainBinding
import app.navigation.display.CounterModel
import app.navigation.display.GoalViaListViewModel
import app.guidance3.BadgeModel
import app.guidance3.CarRoadCategoryState
import app.guidance3.CurrentTimeViewModel
import app.guidance3.DetourRouteViewModel
import app.guidance3.DistrictNameGuidance
import app.guidance3.EvvoToViewModel
import app.guidance3.GreenBackgroundGuidance
import app.guidance3.GuideImageSourceTarget
import app.guidance3.GuideListViewModel
import app.guidance3.GuidePointViewModel
import app.guidance3.HighwayDistrictGuidance
import app.guidance3.HighwayNextTargetGuidance
import app.guidance3.HighwayTargetNameGuidance
import app.guidance3.MediumNameGuidance
import app.guidance3.NextIntersectionViewModel
import app.guidance3.NextTargetDistanceGuidance
import app.guidance3.NextTargetNameGuidance
import app.guidance3.RealtimeCynoFenViewModel
import app.guidance3.RoadNameViewModel
import app.guidance3.RouteViewModel
import app.guidance3.SpeedLimitViewModel
import app.guidance3.TopAreaDistanceGuidance
import app.guidance3.VelocityViewModel
import brinetro.BrineTroLayoutHost
import brinetro.BrineTroToggleTask
import brinetro.NaviGuidanceViewModel
import app.map.data.BackgroundModel
import app.map.data.EtaModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapScrollMenuViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel
import app.navigation.model.GuidanceMode
import app.gasprice.res.CountSource
import com.sysazo.local.navitimedrive.R
import app.util3.putBoolean

open class BrineTroFragment : Fragment(), BrineTroLayoutHost, CountSource {

    companion object {
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    lateinit var viewModel: NaviGuidanceViewModel
    /**
     * Owned by the parent fragment, so view models obtained here live in the parent's store and
     * are shared with anything else using the parent as owner.
     */
    lateinit var viewModelProvider: ViewModelProvider
    lateinit var realtimeRerouteSuggestViewModel: RealtimeCynoFenViewModel
    lateinit var detourRouteViewModel: DetourRouteViewModel

    /**
     * Measured sizes stay 0 until the view has been through a layout pass.
     */
    override fun getFirstCount(): Int = binding.topBar.measuredHeight

    /**
     * The first matching branch wins, so a reroute suggestion that is enabled but not started
     * returns its width even while a detour is also active. With no reroute or detour case, a
     * hidden panel returns the large intersection image width.
     */
    override fun getSecondCount(): Int {
            return when {
                realtimeRerouteSuggestViewModel.enabled.get() && !realtimeRerouteSuggestViewModel.started.get() -> binding.rerouteSuggest.root.measuredWidth
                detourRouteViewModel.active.get() && !detourRouteViewModel.showing.get() -> binding.compass.root.measuredWidth
                !viewModel.panelVisible.get() -> resources.getDimensionPixelSize(R.dimen.intersection_large_image_width)
                // Here the panel is visible; GUIDE mode gives the express guide list width, and
                // any other mode falls through to the highway top area width.
                viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE -> resources.getDimensionPixelSize(R.dimen.navi_parts_express_guide_list_width)
                else -> resources.getDimensionPixelSize(R.dimen.highway_navi_top_area_width)
            }
        }

    /**
     * Uses the same branch order as getSecondCount, so the height always comes from the same case
     * as the width; the hidden-panel case measures guideContainer rather than using a dimension.
     */
    override fun getThirdCount(): Int {
            return when {
                realtimeRerouteSuggestViewModel.enabled.get() && !realtimeRerouteSuggestViewModel.started.get() -> binding.rerouteSuggest.root.measuredHeight
                detourRouteViewModel.active.get() && !detourRouteViewModel.showing.get() -> binding.compass.root.measuredHeight
                !viewModel.panelVisible.get() -> binding.guideContainer.measuredHeight
                viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE -> binding.sideGuidePointList.guidePointListView.measuredHeight
                else -> binding.infoBar.measuredHeight
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MainBinding.inflate(inflater, container, false)
        // Throws if this fragment is not nested directly inside a SoldaVioFragment.
        val parent = parentFragment as SoldaVioFragment
        viewModelProvider = ViewModelProvider(parent)
        // Registers this fragment as the listener; onDestroyView undoes it.
        viewModel = viewModelProvider[NaviGuidanceViewModel::class.java].apply { this.guidanceListener = this@BrineTroFragment }
        binding.setMapCompass(viewModelProvider[MapCompassViewModel::class.java])
        binding.setMapTimeMenu(viewModelProvider[MapTimeMenuViewModel::class.java])
        binding.setMapZoomControl(viewModelProvider[MapZoomControlViewModel::class.java])
        binding.setCopyrightState(viewModelProvider[MapPartsViewModel::class.java])
        binding.setRouteState(viewModelProvider[BackgroundModel::class.java])
        binding.setEta(viewModelProvider[EtaModel::class.java])
        binding.setRoadName(viewModelProvider[RoadNameViewModel::class.java])
        binding.setMapState(viewModelProvider[CarRoadCategoryState::class.java])

        binding.setCurrentTime(viewModelProvider[CurrentTimeViewModel::class.java])

        // The result is not kept; get creates the GuideListViewModel in the parent store if absent
        // before onRebind runs.
        viewModelProvider[GuideListViewModel::class.java]
        binding.onRebind()

        binding.setRouteSpot(viewModelProvider[GoalViaListViewModel::class.java])
        // The adapter is reset on every view creation, since the view model outlives this
        // fragment's views.
        val guidePointViewModel = viewModelProvider[GuidePointViewModel::class.java].apply {
            resetAdapter()
        }
        binding.setGuidePoint(guidePointViewModel)
        binding.setNextTargetName(viewModelProvider[NextTargetNameGuidance::class.java])
        binding.setHighwayTargetName(viewModelProvider[HighwayTargetNameGuidance::class.java])
        binding.setHighwayNextTarget(viewModelProvider[HighwayNextTargetGuidance::class.java])
        binding.setBadge(viewModelProvider[BadgeModel::class.java])
        binding.setRoute(viewModelProvider[NextTargetDistanceGuidance::class.java])
        binding.setTopAreaDistance(viewModelProvider[TopAreaDistanceGuidance::class.java])
        // The provider keeps one instance per class, so this is the same BadgeModel as setBadge got.
        binding.setSecondBadge(viewModelProvider[BadgeModel::class.java])
        binding.setGreenBackground(viewModelProvider[GreenBackgroundGuidance::class.java])

        // Same pattern as above: the instance is created in the parent store if missing, then
        // onRefresh runs.
        viewModelProvider[RouteViewModel::class.java]
        binding.onRefresh()

        binding.setPanelState(viewModelProvider[MediumNameGuidance::class.java])
        binding.setDistrictName(viewModelProvider[DistrictNameGuidance::class.java])
        binding.setHighwayDistrict(viewModelProvider[HighwayDistrictGuidance::class.java])
        binding.setGuideImageSource(viewModelProvider[GuideImageSourceTarget::class.java])
        binding.setNextIntersection(viewModelProvider[NextIntersectionViewModel::class.java])

        binding.setSpeedLimit(viewModelProvider[SpeedLimitViewModel::class.java])
        binding.setVelocity(viewModelProvider[VelocityViewModel::class.java])
        binding.setCounter(viewModelProvider[CounterModel::class.java])
        binding.setEvvoTo(viewModelProvider[EvvoToViewModel::class.java])
        binding.setMapScrollMenu(viewModelProvider[MapScrollMenuViewModel::class.java])

        // A new provider over the same parent reads the same store, so this is the instance the
        // getters later check.
        realtimeRerouteSuggestViewModel = ViewModelProvider(parent).get(RealtimeCynoFenViewModel::class.java)
        binding.setRealtimeReroute(realtimeRerouteSuggestViewModel)
        // Gives the parent's reroute API the frame inside the reroute suggestion layout.
        parent.realtimeCynoFenApi.attachTo(binding.rerouteSuggest.suggestStartFrame)

        detourRouteViewModel = ViewModelProvider(parent).get(DetourRouteViewModel::class.java)
        binding.setDetourRoute(detourRouteViewModel)
        // Gives the parent's detour map API the left layout of the compass binding.
        parent.detourRouteMapApi.attachTo(binding.compass.leftLayout)

        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout, constraintSetId: Int) {
                // Without a pending job the final panel state is saved; otherwise the job's timer is cancelled
                if (viewModel.delayJob == null) {
                    // Stores true unless the completed constraint set is slide_in_end; finishing
                    // on slide_in_end stores false, and any other set stores true.
                    putBoolean(viewModel.naviSettingPref.context, "config_v7", "pref_key_is_show_off_ic", constraintSetId != R.id.slide_in_end)
                } else viewModel.cancelOffIconTimer()
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) = Unit
            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
        })

        // Bound last, after every other variable and both parent APIs are set up.
        binding.setNaviGuidance(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips resetIndex when no guide point variable is bound.
        with(binding.mGuidePoint) { this?.resetIndex() }
    }

    override fun onDestroyView() {
        // The parent-scoped view model must not keep holding this fragment once its view is gone.
        if (viewModel.guidanceListener === this) {
            viewModel.guidanceListener = null
        }
        super.onDestroyView()
    }

    override fun setDimmed(dimmed: Boolean) {
        // Posting to the main looper runs the toggle on the main thread after the current message,
        // even when called from another thread; each call creates a new Handler.
        Handler(Looper.getMainLooper()).post(BrineTroToggleTask(dimmed, this))
    }
}
