/*
 * Shows one live camera's video in a full-screen dialog. newInstance stores the camera id, and
 * onCreate builds a view model for it. onCreateDialog inflates the layout, attaches a player and
 * dismisses on close requests. onStart plays and onStop releases. A configuration change rebuilds
 * the views and the player.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogLiveCameraDetailBinding
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import org.kodein.di.generic.instance

class LiveCameraDetailDialog : DiDialogFragment() {

    companion object {
        private const val BUNDLE_KEY_CAMERA_ID = "BUNDLE_KEY_CAMERA_ID"

        /**
         * The id goes in the arguments bundle so onCreate can read it again when the system
         * recreates the fragment.
         */
        fun newInstance(id: String): LiveCameraDetailDialog {
            return LiveCameraDetailDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_CAMERA_ID, id)
                }
            }
        }
    }

    private val trafficUseCase: TrafficUseCase by instance()

    /**
     * Assigned in onCreate, which runs before onCreateDialog and the other callbacks that read it.
     */
    private lateinit var viewModel: LiveCameraDetailDialogViewModel

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val binding = DataBindingUtil.inflate<DialogLiveCameraDetailBinding>(
            layoutInflater, R.layout.dialog_live_camera_detail, null, false
        ).also { it.setViewModel(viewModel) }
        // Only a started dialog has a running player. It is released before setUpPlayer replaces
        // exoPlayerManager and resumed once the new root is shown. Otherwise onStart resumes it
        // later.
        val started = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (started) viewModel.releasePlayer()
        setUpPlayer(binding)
        // The new manager starts without a source, so any known video URL is passed to it again.
        viewModel.videoUrl.get()?.let { viewModel.exoPlayerManager.setRetrieverDataSource(it) }
        dialog?.setContentView(binding.root)
        if (started) viewModel.playbackPlayer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cameraId = arguments?.getString(BUNDLE_KEY_CAMERA_ID) ?: ""
        // The view model needs the camera id, the application and the injected use case, so the
        // default factory cannot build it.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building or casting the view model ends up as the same error
                val model = runCatching {
                    modelClass.cast(
                        LiveCameraDetailDialogViewModel(cameraId, requireActivity().application, trafficUseCase)
                    )
                }.getOrNull()
                requireNotNull(model) { "casted object was null, check the Target type." }
                return model
            }
        })[LiveCameraDetailDialogViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<DialogLiveCameraDetailBinding>(
            LayoutInflater.from(context), R.layout.dialog_live_camera_detail, null, false
        ).also { it.setViewModel(viewModel) }
        setUpPlayer(binding)

        // Each closeDialog emission dismisses the dialog. Collection starts once the lifecycle
        // reaches CREATED and ends when lifecycleScope is cancelled.
        lifecycleScope.launchWhenCreated {
            viewModel.closeDialog.collect {
                dismiss()
            }
        }

        // The window has no title, a transparent background and full-screen size, so only the
        // inflated layout is visible.
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)

            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    // Wires the view model's player to the binding's player view.
    private fun setUpPlayer(binding: DialogLiveCameraDetailBinding) {
        val playerView =
            binding.playerView.apply {
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        // This is set before the manager is built, because the constructor below reads
        // previewTimeBar from the view model.
        viewModel.previewTimeBar = playerView.findViewById<PreviewTimeBar>(R.id.exo_progress)
        val previewFrameImage = playerView.findViewById<ImageView>(R.id.imageView)

        viewModel.apply {
            exoPlayerManager =
                ExoPlayerManager(
                    playerView,
                    previewTimeBar,
                    previewFrameImage
                )
            setPreviewTimeBarListener()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.playbackPlayer()
    }

    override fun onStop() {
        super.onStop()
        viewModel.releasePlayer()
    }
}
