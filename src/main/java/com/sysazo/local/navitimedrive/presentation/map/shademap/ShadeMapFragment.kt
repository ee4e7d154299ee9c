/*
 * Shows a map screen with a shade-time slider, driven by a ShadeMapViewModel. The view model is
 * built lazily through a custom factory and bound into the data-binding layout, and the slider is
 * set from the view model's selected time. The fragment collects the view model's flows to go
 * back, open spot detail or member pages, or show snackbars. Setting up and restoring the map
 * condition is delegated to the view model, and leaving the screen goes through helpers that
 * restore the map condition. On a configuration change the layout is inflated again and rebound.
 */
package com.sysazo.local.navitimedrive.presentation.map.shademap

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.parking.ParkingShadeTime
import app.databinding.FragmentShadeMapBinding
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import viewbinding.viewBinding as viewTypedBinding
import app.util3.launchInRepeatOnLifecycle
import app.util3.snack
import extension.toHour
import kotlinx.coroutines.flow.onEach
import app.map.data.BackgroundModel
import app.map.data.MapCompassViewModel
import app.map.data.MapZoomControlViewModel
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.pref.MapSettings

class ShadeMapFragment : CompoundMapFragment(R.layout.fragment_shade_map), OnMapEventHandlerDelegator {

    private val binding: FragmentShadeMapBinding by viewTypedBinding()

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    /**
     * Back is always reported as handled, so the caller does not also run its default back
     * handling.
     */
    override fun onBackPressed(): Boolean {
        popBackStackWithRestoreMapCondition()
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).removeAllViews()
        val newBinding = DataBindingUtil.inflate<FragmentShadeMapBinding>(
            layoutInflater,
            R.layout.fragment_shade_map,
            view as ViewGroup,
            true,
            null
        )
        initLayout(newBinding)
    }

    // The view model is built with dependencies from Kodein; any failure while building it
    // is reported as a null cast.
    private val viewModel: ShadeMapViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The modelClass argument is only used for the cast: a ShadeMapViewModel is always
            // built, so requesting any other class fails the cast.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val direct = kodein.direct
                    modelClass.cast(
                        ShadeMapViewModel(
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            direct.instance(),
                            MapZoomControlViewModel(),
                            MapCompassViewModel(MapSettings(requireContext())),
                            BackgroundModel(),
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(ShadeMapViewModel::class.java)
    }

    private fun initLayout(binding: FragmentShadeMapBinding) {
        binding.apply {
            this.setViewModel(this@ShadeMapFragment.viewModel)
            setStateModel(this@ShadeMapFragment.viewModel.zoomControllerViewModel)
            setRouteState(this@ShadeMapFragment.viewModel.mapCompassViewModel)
            setMarkerState(this@ShadeMapFragment.viewModel.currentPositionFabViewModel)
        }
        // set progress bar
        binding.shadeSlider.seekBar.progress = viewModel.selectedTime.toHour() - ParkingShadeTime.SEVEN_AM.hour
    }

    override fun isRestoreLocation() = false

    /**
     * Map events are routed to the view model, which implements OnMapEventHandler.
     */
    override fun handler(): OnMapEventHandler = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout(binding)
        observeEvent()
    }

    /**
     * Every flow is collected against viewLifecycleOwner rather than the fragment itself, so
     * collection follows the view's lifecycle instead of the fragment's.
     */
    private fun observeEvent() {
        viewModel.backPage.onEach {
            popBackStackWithRestoreMapCondition()
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showSpotDetail.onEach {
            navigateWithRestoreMapCondition(ShadeMapFragmentDirections.toSpotDetail(it))
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showSnack.onEach {
            // If the fragment has no context, no snackbar is shown; a null view also drops it
            // silently.
            context?.let { context ->
                view?.snack(it.resolve(context))
            }
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.showMemberPage.onEach {
            navigateWithRestoreMapCondition(ShadeMapFragmentDirections.toMember())
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

}
