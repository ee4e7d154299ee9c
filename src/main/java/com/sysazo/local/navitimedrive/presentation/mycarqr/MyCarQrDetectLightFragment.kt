/*
 * Runs a camera preview that scans codes with ML Kit, outlines the first detected code on the
 * preview and passes it to the view model, which drives the screen back through the navigator
 * methods this fragment implements. The view model is built by a custom factory from the
 * navigation argument myCarId, the device's flash support and a use case resolved from Kodein,
 * with the fragment itself passed in as the navigator. The camera starts in onResume and stops in
 * onPause, in onDestroy and when the view model calls stopBarcodeDetect. onViewCreated must run
 * first so that the preview view and the executor exist. A configuration change re-inflates the
 * layout in place and restarts the camera.
 */
package com.sysazo.local.navitimedrive.presentation.mycarqr

import androidx.camera.mlkit.vision.MlKitAnalyzer
import android.content.pm.PackageManager.FEATURE_CAMERA_FLASH
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.PreviewView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import androidx.camera.view.LifecycleCameraController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.QrMode
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import app.databinding.FragmentMyCarQrDetectLightBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.MyCarQrUseCase
import androidx.core.content.ContextCompat
import viewbinding.dataBinding
import org.kodein.di.direct
import org.kodein.di.TT
import app.util3.applySyviNexColors as applyDialogStyle
import extension.argumentsOf
import extension.navigateTo
import app.util3.snack
import app.util3.findNavController
import app.qrcode.QrCodeBorderDrawable as BarcodeOverlayDrawable
import app.qrcode.QrCodeViewModel as BarcodeOverlayModel
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.kodein.di.TypeReference

class MyCarQrDetectLightFragment : DiFragment(R.layout.fragment_my_car_qr_detect_light),
    MyCarQrDetectLightNavigator {

    /**
     * Built lazily on first use; ViewModelProvider keeps the instance in this fragment's store, so
     * later reads return the same view model and the factory does not run again.
     */
    private val viewModel: MyCarQrDetectLightViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception while reading the arguments, resolving the use case or casting is
                // swallowed here, so getOrNull yields null and the requireNotNull below throws
                // with its message instead.
                val created = runCatching {
                    val direct = kodein.direct.dkodein
                    val myCarId = MyCarQrDetectLightFragmentArgs.fromBundle(
                        argumentsOf(this@MyCarQrDetectLightFragment)
                    ).myCarId
                    // Null when the fragment has no context; otherwise true or false depending on
                    // whether the device reports a camera flash.
                    val isFlash = context?.packageManager?.hasSystemFeature(FEATURE_CAMERA_FLASH)
                    val useCase = direct.dkodein.Instance(
                        TT(object : TypeReference<MyCarQrUseCase>() {}.superType) as org.kodein.di.TypeToken<Any>,
                        null
                    ) as MyCarQrUseCase
                    modelClass.cast(
                        MyCarQrDetectLightViewModel(myCarId, isFlash, useCase, this@MyCarQrDetectLightFragment)
                    )
                }.getOrNull()
                requireNotNull(created) { "casted object was null, check the Target type." }
                return created
            }
        }).get(MyCarQrDetectLightViewModel::class.java)
    }

    private val binding: FragmentMyCarQrDetectLightBinding by dataBinding(this)

    companion object {
        /** The no-car-information alert's OK button (showAlertNothingCarInfo's onPositive). */
        @JvmStatic
        fun runClickPositive(onClickPositive: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            // Ignores dialog and action and only calls onClickPositive.
            onClickPositive()
        }
    }

    private lateinit var cameraController: LifecycleCameraController
    private lateinit var cameraPreviewView: PreviewView
    /**
     * Created in onViewCreated and shut down by stopCameraSource.
     */
    private lateinit var cameraExecutor: ExecutorService

    private lateinit var barcodeScanner: BarcodeScanner

    private fun checkGooglePlayServicesAvailable() {
        activity?.let { activity ->
            val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
            if (code != ConnectionResult.SUCCESS) {
                // Shows the Play Services resolution dialog for the returned code; getErrorDialog
                // may return null, and then nothing is shown.
                val dialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, code, 9001)
                dialog?.show()
            }
        }
    }

    private fun startCameraSource() {
        // check that the device has play services available.
        checkGooglePlayServicesAvailable()

        // On a second start, such as after a pause, the previous controller is unbound before it
        // is replaced so its camera use cases are released.
        if (::cameraController.isInitialized) {
            cameraController.unbind()
        }
        cameraController = LifecycleCameraController(requireContext())
        barcodeScanner = run {
            val options = BarcodeScannerOptions.Builder().setBarcodeFormats(256).build()
            BarcodeScanning.getClient(options)
        }

        val mainExecutor = ContextCompat.getMainExecutor(requireContext())
        val analyzer = MlKitAnalyzer(
            listOf(barcodeScanner),
            ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED,
            ContextCompat.getMainExecutor(requireContext())
        ) { result ->
            val barcodes = if (result != null) {
                // getValue returns this scanner's list of barcodes, or null when the scanner
                // produced no result for the frame.
                result.getValue(barcodeScanner) as List<Barcode?>?
            } else {
                null
            }
            // When a frame has no code, the outline is removed and the touch listener is replaced
            // by one that consumes nothing, so a stale overlay cannot be tapped.
            if (barcodes == null || barcodes.size == 0 || barcodes.first() == null) {
                cameraPreviewView.overlay.clear()
                cameraPreviewView.setOnTouchListener { _, _ -> false }
                return@MlKitAnalyzer
            }
            // Only the first barcode in the list is used. The overlay is cleared before the new
            // drawable is added, so at most one outline shows, and every frame that holds a code
            // reports it again to the view model.
            barcodes[0]?.let { barcode ->
                val overlayModel = BarcodeOverlayModel(barcode)
                val overlayDrawable = BarcodeOverlayDrawable(resources.displayMetrics.density, overlayModel)
                cameraPreviewView.setOnTouchListener(overlayModel.touchListener)
                cameraPreviewView.overlay.clear()
                cameraPreviewView.overlay.add(overlayDrawable)
                onBarcodeDetected(barcode)
            }
        }

        // Attach the analyzer; rebuild the image analysis use case when its target resolution changes
        cameraController.setImageAnalysisAnalyzer(mainExecutor, analyzer)

        // Ties the camera to this fragment's lifecycle, so the camera opens and closes with it.
        cameraController.bindToLifecycle(this)
        cameraPreviewView.controller = cameraController
    }

    /**
     * Closes the scanner and shuts down the executor. The controller itself is unbound only on the
     * next startCameraSource.
     */
    private fun stopCameraSource() {
        cameraExecutor.shutdown()
        barcodeScanner.close()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        stopCameraSource()
        // 一旦消して作り直す
        (view as ViewGroup).removeAllViews()
        // Inflates into the existing root view. This local binding shadows the delegated property,
        // so the tabs and the preview come from the newly inflated layout.
        val binding = FragmentMyCarQrDetectLightBinding.inflate(layoutInflater, view as ViewGroup, true)
        binding.setViewModel(viewModel)
        setUpModeTabs(binding.tabModes)
        cameraPreviewView = binding.myCarQrDetectPreview

        // Restarting after cameraPreviewView has been reassigned attaches the new controller to
        // the new preview view.
        startCameraSource()
        viewModel.clearFlashState()
    }

    override fun onDestroy() {
        super.onDestroy()

        stopCameraSource()
    }

    override fun onPause() {
        super.onPause()

        stopCameraSource()
        // Runs after the camera is stopped, so the view model can drop any flash state while the
        // torch is unavailable.
        viewModel.clearFlashState()
    }

    override fun onResume() {
        super.onResume()

        startCameraSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the binding receives the view model, so init's work is done before the
        // layout reads from it.
        viewModel.init()
        binding.setViewModel(viewModel)

        setUpModeTabs(binding.tabModes)

        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraPreviewView = binding.myCarQrDetectPreview
    }

    private fun setUpModeTabs(tabs: TabLayout) {
        with(tabs) {
            // Adds one tab per QrMode value in declaration order, so a tab's position is what
            // QrMode.get maps back to a mode.
            QrMode.values().forEach { mode ->
                addTab(newTab().apply { text = getString(mode.modeNameRes) })
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab passes a null position to QrMode.get.
                    viewModel.switchMode(QrMode.get(tab?.position))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    override fun switchFlash(enabled: Boolean) {
        // Acts on the current controller, so startCameraSource must already have run.
        cameraController.enableTorch(enabled)
    }

    // バーコードが検出されたとき
    private fun onBarcodeDetected(barcode: Barcode) {
        viewModel.onBarcodeDetected(barcode)
    }

    // 車情報が無いときのアラートを出す
    override fun showAlertNothingCarInfo(onClickPositive: () -> Unit) {
        // Without a context no dialog is shown and onClickPositive never runs. Because the dialog
        // is not cancelable, the OK button is the only way to close it.
        context?.let { context ->
            val builder = MaterialDialog.Builder(context)
            builder.applyDialogStyle()
            builder.title(R.string.my_car_qr_detect_alert_nothing_car_info_title)
                .content(R.string.my_car_qr_detect_alert_nothing_car_info_message)
                .cancelable(false)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> onClickPositive() }
                .build().show()
        }
    }

    override fun showHelp() {
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.applyDialogStyle()
            // The help layout is shown as a scrollable custom view that has only a close button.
            builder.customView(R.layout.dialog_my_car_qr_help, true)
                .negativeText(R.string.close).build().show()
        }
    }

    override fun getScreenNameResId(): Int = R.string.label_vehicle_qr_light

    /**
     * Passes the spec and a fixed true to the vehicle register/edit destination.
     */
    override fun showVehicleEdit(spec: VehicleSpec) {
        navigateTo(
            MyCarQrDetectLightFragmentDirections.toVehicleRegisterEditTop(spec, true)
        )
    }

    /**
     * Lets the view model stop scanning, with the same effect as a pause but without clearing the
     * flash state.
     */
    override fun stopBarcodeDetect() = stopCameraSource()
    /**
     * backPage and closePage have the same effect: both navigate up one destination.
     */
    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun closePage() {
        findNavController().navigateUp()
    }

    override fun snack(messageId: Int) = view.snack(messageId)
}
