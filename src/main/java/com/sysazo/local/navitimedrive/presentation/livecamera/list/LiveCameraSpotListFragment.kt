/*
 * Hosts the live camera spot list screen: it builds its view model from navigation arguments,
 * binds it to the layout and shows the view model's adapter in a three-column grid. The fragment
 * itself is the navigator handed to the view model, so spot taps come back to
 * showLiveCameraSpotDetail, which navigates to the detail screen with the spot id. The sync menu
 * action asks the view model to search again.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import app.databinding.FragmentLiveCameraSpotListBinding
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty as getArgumentSafety
class LiveCameraSpotListFragment : DiFragment(), LiveCameraSpotListNavigator {
    private val trafficUseCase: TrafficUseCase by instance()

    private lateinit var viewModel: LiveCameraSpotListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = LiveCameraSpotListFragmentArgs.fromBundle(getArgumentSafety())
        // The factory runs only when this fragment's view model store has no instance yet.
        // runCatching turns a failed cast into null, so requireNotNull throws
        // IllegalArgumentException with a readable message instead.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(
                        LiveCameraSpotListViewModel(
                            this@LiveCameraSpotListFragment,
                            args.code,
                            args.isOrdinary,
                            trafficUseCase
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(LiveCameraSpotListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentLiveCameraSpotListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_camera_spot_list, container, false)
        binding.setViewModel(viewModel)
        // The title is null when the fragment has no arguments.
        binding.setTitle(arguments?.let { LiveCameraSpotListFragmentArgs.fromBundle(it).toolbarTitle })
        binding.spotList.also {
            // This must match the span sizes in LiveCameraSpotListSpanSize, where headers take 3
            // spans and spots take 1, giving full-width headers over rows of three spots.
            val spanCount = 3
            it.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
                spanSizeLookup = LiveCameraSpotListSpanSize(viewModel.adapter)
            }
            // The adapter lives in the view model, so its rows outlive recreation of this view.
            it.adapter = viewModel.adapter
        }
        return binding.root
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_live_camera_spot_list
    }

    override fun backPage() {
        findNavController().popBackStack()
    }

    override fun selectedMenuItem(menuItemId: Int) {
        when (menuItemId) {
            R.id.menu_action_sync -> {
                viewModel.searchLiveCameraSpotList()
            }
        }
    }

    override fun showLiveCameraSpotDetail(id: String) {
        NavigationHelper.navigate(
            findNavController(),
            LiveCameraSpotListFragmentDirections.toLiveCameraSpotDetail().setId(id)
        )
    }
}
