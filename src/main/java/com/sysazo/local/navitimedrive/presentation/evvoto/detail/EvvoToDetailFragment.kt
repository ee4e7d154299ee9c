/*
 * Shows the detail screen for one recorded drive video: a video player over a compound map, with a
 * view model chosen by the kind of recording passed in the navigation arguments. The fragment
 * builds that view model on first use, pushes the screen orientation into it, and starts or
 * releases playback from lifecycle callbacks. After the view exists, it hands the player view and
 * its time bar to an ExoPlayerManager stored on the view model. It also sets the map viewport
 * offsets from orientation and screen height, and implements the navigator callbacks that the view
 * model uses for dialogs, snackbars and navigation.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.util.Util
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentDriveRecorderDetailBinding as FragmentEvvoToDetailBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.map2.MapStateController
import viewbinding.dataBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel as RootActivityViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import util.showSafely as safeShow
import extension.screenHeight
import app.util3.snack

class EvvoToDetailFragment : CompoundMapFragment(R.layout.fragment_drive_recorder_detail), EvvoToDetailNavigator {

    private val binding: FragmentEvvoToDetailBinding by dataBinding()
    private val rootActivityViewModel: RootActivityViewModel by activityViewModels()
    /**
     * Created lazily on first access, which is onCreate below. ViewModelProvider keeps the
     * instance in this fragment's store, so the factory runs only when the store holds no model
     * yet.
     */
    private val viewModel: EvvoToDetailViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure here becomes null through getOrNull, including a missing binding, a
                // bad argument bundle or a failed cast. The requireNotNull below then throws
                // IllegalArgumentException with its message instead.
                val created = runCatching {
                    val directKodein = kodein.direct
                    val args = EvvoToDetailFragmentArgs.fromBundle(getArgumentSafety()).param
                    // Each param subtype maps to its own view model subclass, but all three get
                    // the same application, navigator, use cases and map controller.
                    val model: EvvoToDetailViewModel = when (args) {
                        is EvvoToDetailParam.Manual -> {
                            EvvoToDetailManualViewModel(
                                requireActivity().application,
                                this@EvvoToDetailFragment,
                                directKodein.instance<EvvoToUseCase>(),
                                directKodein.instance<MemberUseCase>(),
                                directKodein.instance<MapStateController>(),
                                args
                            )
                        }

                        is EvvoToDetailParam.Impact -> {
                            EvvoToDetailImpactViewModel(
                                requireActivity().application,
                                this@EvvoToDetailFragment,
                                directKodein.instance<EvvoToUseCase>(),
                                directKodein.instance<MemberUseCase>(),
                                directKodein.instance<MapStateController>(),
                                args
                            )
                        }

                        is EvvoToDetailParam.LOOP -> {
                            EvvoToDetailLoopViewModel(
                                requireActivity().application,
                                this@EvvoToDetailFragment,
                                directKodein.instance<EvvoToUseCase>(),
                                directKodein.instance<MemberUseCase>(),
                                directKodein.instance<MapStateController>(),
                                args
                            )
                        }
                    }
                    // Throws ClassCastException when the requested class, here
                    // EvvoToDetailViewModel, cannot hold the built model; runCatching turns that
                    // into null.
                    modelClass.cast(model)
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(EvvoToDetailViewModel::class.java)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateMapCenterOffsetRatio()
        // Keeps the view model's portrait flag in step after rotation. onCreate sets its first
        // value.
        viewModel.changeConfiguration(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the portrait flag before any view is bound, so the first layout matches the
        // current orientation.
        viewModel.changeConfiguration(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    // Up to API 23 the player follows onResume/onPause, later versions follow onStart/onStop
    override fun onPause() {
        super.onPause()
        // The SDK checks in these four callbacks exclude each other. On a given device only one
        // callback pair drives playback, so it starts and releases once per cycle.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            viewModel.releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            viewModel.playbackPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            viewModel.playbackPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            viewModel.releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setEvvoToDetailViewModel(viewModel)
        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        // Assigned before the manager is built, because the manager's constructor reads this
        // field.
        viewModel.previewTimeBar = binding.playerView.findViewById(R.id.exo_progress)
        viewModel.exoPlayerManager = ExoPlayerManager(binding.playerView, viewModel.previewTimeBar, binding.playerView.findViewById(R.id.imageView)).apply {
            arguments?.let {
                // A null argument bundle or a URI with no path leaves the manager without a local
                // data source.
                EvvoToDetailFragmentArgs.fromBundle(it).param.movieUri.path?.let { path -> setRetrieverLocalDataSource(path) }
            }
        }
        // Runs last, after both previewTimeBar and exoPlayerManager are set on the view model.
        viewModel.setPreviewTimeBarListener()
        // Applies the viewport for the starting orientation; onConfigurationChanged repeats this
        // after rotation.
        updateMapCenterOffsetRatio()
    }

    override fun showCompleteGalleryExportDialog() {
        MaterialDialog.Builder(requireContext())
                .applyDressUpColors()
                .title(R.string.drive_recorder_detail_complete_gallery_export_dialog_title
                )
                .content(R.string.drive_recorder_export_complete_message
                )
                .positiveText(R.string.ok
                )
                .build()
                .safeShow()
    }

    /**
     * accept runs only from the positive button; cancel or dismiss deletes nothing.
     */
    override fun showConfirmDeleteMovie(accept: () -> Unit) {
        MaterialDialog.Builder(requireContext())
                .applyDressUpColors()
                .title(R.string.delete
                )
                .content(R.string.drive_recorder_detail_delete_movie_dialog_content
                )
                .positiveText(R.string.delete
                )
                .onPositive { _, _ -> accept.invoke() }
                .negativeText(R.string.cancel
                )
                .build()
                .safeShow()
    }

    private fun updateMapCenterOffsetRatio() {
        val offsetYRatio = offsetY
        val offsetXRatio = offsetX
        // Passes the X ratio first, then Y, both as whole-number percentages.
        mapStateController.setMapViewport(offsetXRatio, offsetYRatio, false)
    }

    /**
     * In portrait, the second term is (h / 2.0 / h) * 100, which is 50 for any non-zero height h.
     * Portrait therefore adds 50 to the landscape value. With no attached activity the offset is
     * 0.
     */
    private val offsetY: Int
        get() = activity?.let {
            val oneRatio = it.screenHeight()
            val maxRatio = rootActivityViewModel.lastZoomLevel
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ((maxRatio / oneRatio) * 100).toInt()
            } else {
                ((maxRatio / oneRatio) * 100).toInt() + ((oneRatio / 2.0 / oneRatio) * 100).toInt()
            }
        } ?: 0


    /**
     * 50 in landscape and 0 in portrait; it depends only on orientation.
     */
    private val offsetX: Int
        get() = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            50
        } else {
            0
        }


    /**
     * These map-condition hooks pass straight to the view model, which owns the map state for this
     * screen.
     */
    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun backPage() {
        // Goes back through the base class's restoring pop, so the map condition is put back on
        // the way out.
        popBackStackWithRestoreMapCondition()
    }

    /**
     * Always true for this screen.
     */
    override fun isRestoreDirection() = true

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        // Navigates by the restoring variant, carrying the induction type to the member page.
        navigateWithRestoreMapCondition(EvvoToDetailFragmentDirections.toMember().apply {
            setMemberPageInductionType(inductionType)
        })
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    /**
     * Names this screen with a fixed string resource, the same for all three recording kinds.
     */
    override fun getScreenNameResId(): Int = R.string.label_drive_recorder_rec_detail
}
