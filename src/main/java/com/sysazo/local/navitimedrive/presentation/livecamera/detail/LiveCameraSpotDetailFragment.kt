/*
 * Shows the detail screen for one live camera spot. It builds the view model from the spot id in
 * the navigation arguments, binds it into the inflated layout, and hands the layout's player view
 * and preview time bar to the view model's player manager. Playback follows the lifecycle: onStart
 * starts playback and onStop releases it. On a configuration change the fragment stays alive but
 * releases the player, re-inflates the layout inside its own root view, rewires the player and
 * resumes. As the navigator, it handles the sync menu item, going back and opening the spot's map.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import app.databinding.FragmentLiveCameraSpotDetailBinding
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty as getArgumentSafety
class LiveCameraSpotDetailFragment :
    DiFragment(),
    LiveCameraSpotDetailNavigator {

    private val trafficUseCase: TrafficUseCase by instance()
    private lateinit var viewModel: LiveCameraSpotDetailViewModel

    override fun getScreenNameResId(): Int = R.string.label_live_camera_spot_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the view model takes constructor arguments, including
        // this fragment as its navigator. The view model's init block starts the spot search, so
        // the request begins here in onCreate.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception while building or casting the view model is wrapped, with its
                // cause, in an IllegalArgumentException; a null cast result throws the one below.
                return runCatching {
                    modelClass.cast(
                        LiveCameraSpotDetailViewModel(
                            this@LiveCameraSpotDetailFragment,
                            LiveCameraSpotDetailFragmentArgs.fromBundle(getArgumentSafety()).id,
                            requireActivity().application,
                            trafficUseCase,
                        )
                    )
                }.getOrElse { throw IllegalArgumentException("failed to create the view model", it) }
                    ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(LiveCameraSpotDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentLiveCameraSpotDetailBinding = FragmentLiveCameraSpotDetailBinding.inflate(
            inflater,
            container,
            false
        )

        // The binding's expressions read from this view model, so it must be set before the view
        // is shown.
        binding.setViewModel(viewModel)
        // setUpPlayer assigns the view model's lateinit previewTimeBar and exoPlayerManager.
        // onStart's playbackPlayer calls exoPlayerManager, so this must run first.
        setUpPlayer(binding)

        return binding.root
    }

    // Wires the view model's player to the binding's player view.
    private fun setUpPlayer(binding: FragmentLiveCameraSpotDetailBinding) {
        // video
        binding.playerView.apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // This is assigned before the manager is built because the constructor call below
            // reads viewModel.previewTimeBar.
            viewModel.previewTimeBar = findViewById(R.id.exo_progress)
            viewModel.exoPlayerManager = ExoPlayerManager(
                playerView = this,
                previewTimeBar = viewModel.previewTimeBar,
                imageView = findViewById(R.id.imageView)
            )
        }
        // This reads both fields assigned just above, so it must come after them.
        viewModel.setPreviewTimeBarListener()
    }

    override fun onStart() {
        super.onStart()
        viewModel.playbackPlayer()
    }

    override fun onStop() {
        super.onStop()
        // releasePlayer saves the position, window and play-when-ready flag, so the next onStart
        // resumes from the same point.
        viewModel.releasePlayer()
    }

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The player is released before setUpPlayer replaces exoPlayerManager with one bound to
        // the new views. This also saves the resume position.
        viewModel.releasePlayer()
        (view as ViewGroup).removeAllViews()
        // Inflating with attachToParent true puts the new layout inside the same root view whose
        // children were just removed.
        val binding = DataBindingUtil.inflate<FragmentLiveCameraSpotDetailBinding>(
            layoutInflater,
            R.layout.fragment_live_camera_spot_detail, view as ViewGroup, true
        ).apply {
            this.setViewModel(this@LiveCameraSpotDetailFragment.viewModel)
        }
        setUpPlayer(binding)
        // The new manager has no retriever data source yet, so the current video URL is supplied
        // again, as searchSpotDetail did for the first manager. If no URL has been found, this
        // step is skipped.
        viewModel.videoUrl.get()?.let { viewModel.exoPlayerManager.setRetrieverDataSource(it) }
        // Because releasePlayer set exoPlayer to null, this call builds a fresh player from
        // videoUrl.
        viewModel.playbackPlayer()
    }

    override fun selectedMenuItem(menuId: Int) {
        when (menuId) {
            // Only the sync item is handled, and it re-runs the search. Any other menu id is
            // ignored.
            R.id.menu_action_sync -> viewModel.searchSpotDetail()
        }
    }

    override fun showLiveCameraSpotMap(name: String, coord: Coord) {
        NavigationHelper.navigate(
            findNavController(),
            LiveCameraSpotDetailFragmentDirections.toLiveCameraSpotMap(
                name,
                coord
            )
        )
    }
}
