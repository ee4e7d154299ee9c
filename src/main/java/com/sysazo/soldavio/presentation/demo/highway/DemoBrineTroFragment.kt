/*
 * Shows a highway guidance simulation screen whose data-binding layout is wired to view models
 * held by the parent SoldaVioFragment, so these view models outlive this fragment's view.
 * onCreateView inflates the binding, fetches every view model from the parent's store, and
 * registers this fragment on the shared TalkViewModel. It also installs a MotionLayout listener
 * that records the off-IC panel state. The three count overrides report pixel sizes chosen from
 * the panel visibility and the guidance mode, so they are meaningful only after onCreateView and
 * layout. onDestroyView undoes the listener registration, and setDimmed defers its work to the
 * main thread.
 */
package com.sysazo.soldavio.presentation.demo.highway

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.callback.LifecycleCallback
import app.callback.TalkViewModel

import app.databinding2.FragmentSoldavioDemoHighwayBinding

import com.sysazo.local.navitimedrive.R

import app.guidance3.GreenBackgroundGuidance
import app.guidance3.GuideImageSourceTarget
import app.guidance3.GuidePointViewModel
import app.guidance3.HighwayDistrictGuidance
import app.guidance3.HighwayNextTargetGuidance
import app.guidance3.HighwayTargetNameGuidance
import app.guidance3.MediumNameGuidance
import app.guidance3.NextIntersectionViewModel
import app.guidance3.NextTargetDistanceGuidance
import app.guidance3.RoadNameViewModel
import app.guidance3.RouteViewModel
import app.guidance3.SimulationViewModel
import app.guidance3.SpeedLimitViewModel
import app.guidance3.TopAreaDistanceGuidance
import app.guidance3.DistrictNameGuidance
import app.guidance3.BadgeModel

import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel

import app.navigation.display.GoalViaListViewModel

import app.navigation.model.GuidanceMode

import app.util3.putBoolean

import com.sysazo.soldavio.SoldaVioFragment
import brinetro.BrineTroLayoutHost

import navi.highway.BrineTroTask

/**
 * 高速道路シミュレーションデモ
 */
class DemoBrineTroFragment : Fragment(), BrineTroLayoutHost, LifecycleCallback {

    /**
     * DemoBrineTroFragment のシングルトンオブジェクトです。
     */
    companion object {}

    /**
     * All four fields are assigned only in onCreateView; reading any of them earlier, including
     * through the count overrides or onResume, throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TalkViewModel
    lateinit var binding: FragmentSoldavioDemoHighwayBinding
    lateinit var viewModelProvider: ViewModelProvider
    lateinit var routeSimulationMenuViewModel: SimulationViewModel

    /**
     * measuredHeight is zero until the route view has been measured, so callers before the first
     * layout pass get 0.
     */
    override fun getFirstCount(): Int = binding.routeBinding.root.measuredHeight

    /**
     * Picks a width resource from two flags: a hidden panel gives the large intersection image
     * width, a panel shown in GUIDE mode gives the express guide list width, and a panel shown in
     * any other mode gives the highway top area width.
     */
    override fun getSecondCount(): Int {
        return if (!viewModel.panelVisible.get()) {
            resources.getDimensionPixelSize(R.dimen.intersection_large_image_width)
        } else if (viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE) {
            resources.getDimensionPixelSize(R.dimen.navi_parts_express_guide_list_width)
        } else {
            resources.getDimensionPixelSize(R.dimen.highway_navi_top_area_width)
        }
    }

    /**
     * Mirrors getSecondCount case by case: a hidden panel and a panel shown outside GUIDE mode
     * both return the navi panel's measured height, while a panel shown in GUIDE mode returns the
     * guide point list's height, for example 0 if that list has not been laid out.
     */
    override fun getThirdCount(): Int {
        return if (!viewModel.panelVisible.get()) {
            binding.naviPanelLayout.measuredHeight
        } else if (viewModel.panelVisible.get() && viewModel.mapState.get() == GuidanceMode.GUIDE) {
            binding.naviGuideBinding.guidePointListView.measuredHeight
        } else {
            binding.naviPanelLayout.measuredHeight
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentSoldavioDemoHighwayBinding.inflate(
            inflater,
            container,
            false
        ).let { dataBinding ->
            binding = dataBinding
            // View models come from the parent's store, so sibling fragments under the same
            // SoldaVioFragment share these instances. The cast throws if the parent is missing or
            // of another type.
            viewModelProvider = ViewModelProvider(parentFragment as SoldaVioFragment)
            viewModel =
                viewModelProvider.get(TalkViewModel::class.java)
                    .apply {
                        // The shared view model keeps a reference to this fragment as both
                        // naviFragment and listener until this fragment's view is destroyed.
                        guidanceListener = this@DemoBrineTroFragment
                        listener = this@DemoBrineTroFragment
                    }
            // Inside this block the setX calls are binding variable setters; ViewModelProvider.get
            // returns one instance per class within the parent's store, so the two BadgeModel
            // calls pass the same object to the parking panel and the navi guide.
            with(binding) {
                setCompassState(viewModelProvider.get(MapCompassViewModel::class.java))
                setRealtimeState(viewModelProvider.get(MapTimeMenuViewModel::class.java))
                setMapLayer(viewModelProvider.get(MapZoomControlViewModel::class.java))
                setRouteAlert(viewModelProvider.get(MapPartsViewModel::class.java))
                setRouteSearch(viewModelProvider.get(BackgroundModel::class.java))
                // Kept in a field because onResume later reads its playing flag and naviSession.
                routeSimulationMenuViewModel = viewModelProvider.get(SimulationViewModel::class.java).apply { syncSpeedFromSettings(false) }
                setCameraPanel(routeSimulationMenuViewModel)
                setRouteSearchPanel(viewModelProvider.get(RoadNameViewModel::class.java))
                setMapRoute(viewModelProvider.get(GoalViaListViewModel::class.java))
                setTollPanel(
                    viewModelProvider.get(GuidePointViewModel::class.java).apply { resetAdapter() })
                setNotificationPanel(
                    viewModelProvider.get(HighwayTargetNameGuidance::class.java))
                setWeatherPanel(
                    viewModelProvider.get(HighwayNextTargetGuidance::class.java))
                setParkingPanel(viewModelProvider.get(BadgeModel::class.java))
                setTrafficPanel(
                    viewModelProvider.get(NextTargetDistanceGuidance::class.java))
                setJunctionPanel(
                    viewModelProvider.get(TopAreaDistanceGuidance::class.java))
                setNaviGuide(viewModelProvider.get(BadgeModel::class.java))
                setSpeedPanel(
                    viewModelProvider.get(GreenBackgroundGuidance::class.java))
                viewModelProvider.get(RouteViewModel::class.java)
                finishNaviPanel()
                setSignPanel(viewModelProvider.get(MediumNameGuidance::class.java))
                setLanePanel(
                    viewModelProvider.get(DistrictNameGuidance::class.java))
                setNaviPanelState(
                    viewModelProvider.get(HighwayDistrictGuidance::class.java))
                setNaviViewModel(
                    viewModelProvider.get(GuideImageSourceTarget::class.java))
                setGuidePanel(viewModelProvider.get(NextIntersectionViewModel::class.java))
                setZoomPanel(
                    viewModelProvider.get(SpeedLimitViewModel::class.java))
                naviMotionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionTrigger(
                        motionLayout: MotionLayout?,
                        triggerId: Int,
                        positive: Boolean,
                        progress: Float
                    ) {
                    }

                    override fun onTransitionStarted(motionLayout: MotionLayout?, start: Int, end: Int) {}

                    override fun onTransitionChange(motionLayout: MotionLayout?, start: Int, end: Int, progress: Float) {}

                    // Example: finishing at slide_in_end stores false under
                    // pref_key_is_show_off_ic in config_v7, and finishing at any other state
                    // stores true. When a delay job is pending, nothing is stored and the off-icon
                    // timer is cancelled instead.
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        // Without a pending delay job, store whether the off-IC panel stays shown
                        viewModel.apply {
                            if (delayJob == null) {
                                putBoolean(
                                    naviSettingPref.context,
                                    "config_v7",
                                    "pref_key_is_show_off_ic",
                                    (currentId != R.id.slide_in_end)
                                )
                            } else {
                                cancelOffIconTimer()
                            }
                        }
                    }
                })
                setCloseGuide(viewModel)
            }
            binding.root
        }

    override fun onResume() {
        super.onResume()
        // Relies on onCreateView having run first, which the fragment lifecycle guarantees before
        // onResume.
        routeSimulationMenuViewModel.apply {
            // Zooms only while the simulation is paused. No zoom happens when naviSession
            // is null.
            if (!playing.get()) {
                naviSession?.zoomIn2()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The safe call skips the reset when the layout has no speed panel binding.
        binding.speedPanelBinding?.resetIndex()
    }

    override fun onDestroyView() {
        viewModel.apply {
            // Identity checks clear each reference only if it still points to this fragment, so a
            // fragment that registered on the same shared view model afterwards keeps its
            // registration.
            if (guidanceListener === this@DemoBrineTroFragment) guidanceListener = null
            if (listener === this@DemoBrineTroFragment) listener = null
        }
        super.onDestroyView()
    }

    override fun setDimmed(isVisible: Boolean) {
        // Posting to the main looper runs the task later on the UI thread, so callers on any
        // thread can use this, and the call returns before the task runs.
        Handler(Looper.getMainLooper()).post(BrineTroTask(isVisible, this))
    }
}
