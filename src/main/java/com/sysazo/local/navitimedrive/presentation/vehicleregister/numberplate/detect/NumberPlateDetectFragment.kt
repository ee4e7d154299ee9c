/*
 * Runs the camera screen for scanning a number plate. It builds a back-camera Fotoapparat preview
 * and passes itself, as NumberPlateDetectNavigator, to a lazily created
 * NumberPlateDetectViewModel. The navigator methods below toggle the torch, take a picture, show
 * snackbars and error dialogs, open the confirm screen or pop back. The camera is created in
 * onViewCreated and used from onStart on, so it must exist before onStart runs. It is stopped
 * again in onStop.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect

import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo
import app.databinding.DialogItemNumberPlateDetectCommonBinding
import app.databinding.FragmentMyCarNumberPlateDetectBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import viewbinding.viewBinding
import dialog.loadDialog
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.snack
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.selector.back
import app.util3.findNavController
import org.kodein.di.direct
import org.kodein.di.generic.instance

class NumberPlateDetectFragment :
    DiFragment(R.layout.fragment_my_car_number_plate_detect),
    NumberPlateDetectNavigator,
    OnContentsPageHandler {

    /**
     * Binding definitions
     */
    private val binding: FragmentMyCarNumberPlateDetectBinding by viewBinding()

    override fun getScreenNameResId(): Int
        = R.string.label_vehicle_number_plate_detect

    /**
     * ViewModel
     */
    private val viewModel by lazy {
        // The provider keeps one view model for this fragment, so the car id, navigator and flash
        // flag are read only when it is first created. The flash flag is null if no context is
        // attached at that moment.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from parsing the arguments, building the view model or the cast is
                // swallowed here. It surfaces only as the IllegalArgumentException thrown by
                // requireNotNull below.
                val model = runCatching {
                    modelClass.cast(
                        NumberPlateDetectViewModel(
                            NumberPlateDetectFragmentArgs.fromBundle(getArgumentsOrEmpty()).myCarId,
                            this@NumberPlateDetectFragment,
                            kodein.direct.instance(),
                            context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                        )
                    )
                }.getOrNull()
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(NumberPlateDetectViewModel::class.java)
    }

    /**
     * カメラ
     */
    private lateinit var fotoapparat: Fotoapparat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first access to viewModel creates it through the factory above.
        binding.setModel(viewModel)
        // This must run before onStart, because fotoapparat is lateinit and start() would throw if
        // it were still unset.
        setUpCamera()
    }

    override fun onStart() {
        super.onStart()
        // Portrait is locked from onStart and onResume and released in onPause, so the lock is
        // already gone before the camera stops in onStop.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        fotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        fotoapparat.stop()
    }

    override fun onResume() {
        super.onResume()
        // Requested again here so that a resume which does not pass through onStart still locks
        // portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen hands orientation back to the default.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    private fun setUpCamera() {
        // A camera setup failure only shows a snackbar, with no retry. Logs go both to logcat and
        // to a file logger.
        fotoapparat = Fotoapparat(
            context = requireContext(),
            view = binding.cameraView,
            scaleType = ScaleType.CenterCrop,
            lensPosition = back(),
            cameraConfiguration = CameraConfiguration(),
            logger =
            loggers(logcat(), fileLogger(requireContext())),
            cameraErrorCallback = {
                showSnackBar(R.string.vehicle_register_number_plate_camera_setup_error)
            }
        )
    }

    override fun showSnackBarText(message: String) {
        view.snack(message)
    }

    override fun showSnackBar(resId: Int) {
        view.snack(resId)
    }

    override fun showDetectErrorTextDialog(title: Int, content: Int, onDismiss: () -> Unit) {
        // The dialog is built only while a context is attached. Without one, nothing is shown and
        // onDismiss is never called.
        context?.let { context ->
            MaterialDialog.Builder(context).apply {
                applyDressUpColors()
                title(title)
                content(content)
                positiveText(R.string.close)
            }.dismissListener {
                onDismiss()
            }.build().run {
                loadDialog()
            }
        }
    }

    override fun showDetectErrorWithImageDialog(
        title: Int,
        content: Int,
        imageResId: Int,
        onDismiss: () -> Unit
    ) {
        // The ids are stored on the binding so the dialog layout's expressions show the given
        // title, message and image.
        val bind = DialogItemNumberPlateDetectCommonBinding.inflate(
            LayoutInflater.from(context),
            null, false
        ).apply {
            titleResId = title
            messageResId = content
            this.imageResId = imageResId
        }
        context?.let { context ->
            MaterialDialog.Builder(context).apply {
                applyDressUpColors()
                customView(bind.root, false)
                positiveText(R.string.close)
            }.dismissListener {
                onDismiss()
            }.build().run {
                loadDialog()
            }
        }
    }

    override fun switchFlash(isFlash: Boolean) {
        // Flash support is checked again on each call. On a device without it, the camera
        // configuration stays unchanged and only a snackbar appears.
        if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true) {
            // Torch keeps the light on continuously rather than firing it at capture.
            fotoapparat.updateConfiguration(CameraConfiguration.builder()
                .flash {
                    if (isFlash) {
                        Flash.Torch
                    } else {
                        Flash.Off
                    }
                }
                .build())
        } else {
            view.snack(R.string.my_car_qr_detect_not_support_light)
        }
    }

    override fun takePicture(onSuccess: (bitmapPhoto: BitmapPhoto, cameraImageWidth: Int, cameraImageHeight: Int, frameWidth: Int, frameHeight: Int) -> Unit) {
        // The result arrives asynchronously. A null bitmap means capture or decoding failed, and
        // onSuccess is then skipped.
        fotoapparat.takePicture().toBitmap().whenAvailable {
            if (it == null) {
                showSnackBar(R.string.vehicle_register_number_plate_detect_error_take_picture)
            } else {
                // The preview and plate-frame sizes are read when the photo arrives and are passed
                // with the bitmap in pixels.
                onSuccess(
                    it,
                    binding.cameraView.width,
                    binding.cameraView.height,
                    binding.plateImage.width,
                    binding.plateImage.height
                )
            }
        }
    }

    override fun showNumberPlateConfirm(numberPlateInfo: NumberPlateInfo, myCarId: String?) {
        // SCAN records that the plate came from the camera. myCarId is optional and may be null.
        NumberPlateDetectFragmentDirections.toNumberPlateConfirm(
            numberPlateInfo,
            NumberPlateInputType.SCAN
        )
            .setMyCarId(myCarId).also {
                navigateSafely(it)
            }
    }

    /**
     * backPage and closePage both pop one back-stack entry, so they behave the same.
     */
    override fun backPage() {
        findNavController().popBackStack()
    }

    override fun closePage() {
        findNavController().popBackStack()
    }

    /**
     * This page reports that it cannot be shown while driving.
     */
    override fun canShowInDriving(): Boolean {
        return false
    }
}
