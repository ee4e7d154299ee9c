/*
 * Shows live camera areas in two tabs and opens a selected area's spot list. In onCreate, one
 * factory builds the highway and ordinary area view models, a pager adapter that holds both of
 * them, and the screen's view model that wraps the adapter. onCreateView then binds that view
 * model and links the tabs to the pager. The fragment is also the navigator behind rows and
 * toolbar actions: it opens the spot list, closes back to the map, or steps back one page.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.area

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.navigation.NavigationHelper

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraAreaData
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase

import app.util3.findNavController

import app.databinding.FragmentLiveCameraAreaBinding

import org.kodein.di.generic.instance

class LiveCameraAreaFragment : DiFragment(), LiveCameraAreaNavigator {

    private val trafficUseCase: TrafficUseCase by instance()

    /**
     * Set in onCreate and read in onCreateView, so onCreate must run first or the lateinit access
     * throws.
     */
    private lateinit var viewModel: LiveCameraAreaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory runs only when the fragment's ViewModelStore has no LiveCameraAreaViewModel
        // yet; otherwise the stored instance and its adapter are returned unchanged.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends up as the null-cast error below
                val created = runCatching {
                    // requireContext is valid here because onCreate runs while the fragment is
                    // attached.
                    val inflanter = LayoutInflater.from(requireContext())
                    val tabTitles = resources.getStringArray(R.array.live_camera_area_tabs)

                    // Both inner providers use this fragment's store, keyed by class, so each area
                    // view model is built at most once per store and then reused.
                    val highwayAreaViewModel = ViewModelProvider(this@LiveCameraAreaFragment,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    val highwayCreated = runCatching {
                                        // If modelClass is not this view model type, the cast
                                        // throws, runCatching turns that into null, and
                                        // requireNotNull fails with the message below.
                                        modelClass.cast(LiveCameraHighwayAreaViewModel(trafficUseCase))
                                    }.getOrNull()
                                    return requireNotNull(highwayCreated) { "casted object was null, check the Target type." }
                                }
                            }
                    )[LiveCameraHighwayAreaViewModel::class.java]

                    val ordinaryAreaViewModel = ViewModelProvider(this@LiveCameraAreaFragment,
                            object : ViewModelProvider.Factory {
                                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                    val ordinaryCreated = runCatching {
                                        modelClass.cast(LiveCameraOrdinaryAreaViewModel(trafficUseCase))
                                    }.getOrNull()
                                    return requireNotNull(ordinaryCreated) { "casted object was null, check the Target type." }
                                }
                            }
                    )[LiveCameraOrdinaryAreaViewModel::class.java]

                    // The fragment is passed as the navigator, so row taps on either tab come back
                    // to showLiveCameraSpotList.
                    val adapter = LiveCameraAreaPagerAdapter(inflanter, this@LiveCameraAreaFragment, tabTitles,
                            highwayAreaViewModel, ordinaryAreaViewModel)

                    modelClass.cast(LiveCameraAreaViewModel(this@LiveCameraAreaFragment, adapter))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        })[LiveCameraAreaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentLiveCameraAreaBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // setupWithViewPager takes the tab labels from the pager adapter's getPageTitle, so the
        // tabs show tabTitles in page order.
        binding.tabLayout.setupWithViewPager(binding.pager)

        return binding.root
    }

    override fun showLiveCameraSpotList(areaData: LiveCameraAreaData, isOrdinary: Boolean) {
        val navController = findNavController()
        // The spot list gets the area code plus the highway/ordinary flag, and its toolbar is
        // titled with the area's name.
        val directions = LiveCameraAreaFragmentDirections.toLiveCameraSpotList(areaData.area.code, isOrdinary)
            .also { it.setToolbarTitle(areaData.area.name) }
        NavigationHelper.navigate(navController, directions)
    }

    override fun getScreenNameResId(): Int = R.string.label_live_camera_area_list

    override fun selectedMenuItem(itemId: Int) {
        // Only the close item is handled; any other itemId does nothing.
        when (itemId) {
            R.id.menu_action_close -> {
                // Pops every destination above the map fragment and keeps the map itself on the
                // stack (inclusive = false).
                findNavController().popBackStack(R.id.fragment_show_map, false)
            }
        }
    }

    override fun backPage() {
        findNavController().popBackStack()
    }
}
