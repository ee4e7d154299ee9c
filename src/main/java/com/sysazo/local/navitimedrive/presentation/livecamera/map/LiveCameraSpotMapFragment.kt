/*
 * Shows a map screen for one live-camera spot. The fragment builds its view model from the
 * coordinate in the navigation arguments, binds it to the layout and sets the title from the spot
 * name. It acts as the navigator the view model calls back into, which opens traffic and
 * regulation dialogs or leaves the screen. It also acts as the map event handler by returning that
 * view model. Map condition setup and restore are passed straight to the view model.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.map

import android.os.Bundle
import android.view.View
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import app.databinding.FragmentLiveCameraSpotMapBinding
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.show
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class LiveCameraSpotMapFragment :
    CompoundMapFragment(R.layout.fragment_live_camera_spot_map),
    LiveCameraSpotMapNavigator,
    OnMapEventHandlerDelegator {

    private val binding by viewBinding<FragmentLiveCameraSpotMapBinding>()

    /**
     * The view model receives this fragment as its navigator, two Kodein-resolved instances, and
     * the coord read from the fragment arguments.
     */
    private val viewModel: LiveCameraSpotMapViewModel by provideViewModelWithKodein {
        LiveCameraSpotMapViewModel(
            this@LiveCameraSpotMapFragment, instance(), instance(),
            LiveCameraSpotMapFragmentArgs.fromBundle(getArgumentSafety()).coord
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound to the layout before the title is set, so the binding already
        // holds it when the title field changes.
        binding.setViewModel(viewModel)
        viewModel.title.set(
            LiveCameraSpotMapFragmentArgs.fromBundle(getArgumentSafety()).spotName)
    }

    override fun handler(): LiveCameraSpotMapViewModel {
        return viewModel
    }

    override fun backPage() {
        popBackStackWithRestoreMapCondition()
    }

    /**
     * Only the close item is handled and any other id is ignored; unlike backPage, it names
     * R.id.fragment_show_map as the back-stack target with the flag false.
     */
    override fun selectedMenuItem(itemId: Int) {
        if (itemId == R.id.menu_action_close) {
            popBackStackWithRestoreMapCondition(
                R.id.fragment_show_map,
                false
            )
        }
    }

    override fun isRestoreZoomLevel(): Boolean {
        return true
    }

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    /**
     * Each show method builds a dialog from the selected map item and shows it from this fragment.
     */
    override fun showDefinedRegulation(data: DefinedRegulationItem) {
        MapDefinedRegulationDialog.newInstance(data).show(this)
    }

    override fun showTrafficCongestion(data: TrafficCongestionItem) {
        MapTrafficCongestionDialog.newInstance(data).show(this)
    }

    override fun showTrafficRegulation(data: TrafficRegulationItem) {
        MapTrafficRegulationDialog.newInstance(data).show(this)
    }

    override fun getScreenNameResId(): Int
        = R.string.label_live_camera_spot_map
}
