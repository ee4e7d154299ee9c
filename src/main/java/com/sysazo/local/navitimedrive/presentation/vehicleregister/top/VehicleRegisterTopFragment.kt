/*
 * Runs the vehicle registration start screen and carries out its navigation. The view model is
 * bound into the layout and calls back into this fragment through VehicleRegisterTopNavigator.
 * Each call leads to camera reading, the maker list or manual plate entry, and passes on the
 * optional car id. Camera routes first ask for the CAMERA permission through an Rx subscription
 * that the fragment keeps and disposes. The view model is created lazily, with the fragment itself
 * as its navigator.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.top

import android.Manifest
import android.os.Bundle
import android.view.View
import analytics2.AnalyticsTracker
import app.permission.RxPermissionsHelper
import app.util3.disposeIfNonNull as disposeSafely
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.FragmentViewBindingProperty
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo
import app.databinding.FragmentVehicleRegisterTopBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect.NumberPlateDetectFragmentDirections
import io.reactivex.disposables.Disposable
import org.kodein.di.direct
import org.kodein.di.generic.instance

class VehicleRegisterTopFragment : DiFragment(R.layout.fragment_vehicle_register_top), VehicleRegisterTopNavigator,
    OnContentsPageHandler {
    companion object {
        /**
         * Passes the value straight to the callback and ignores whatever the callback returns.
         */
        @JvmStatic
        fun <T> acceptPermissionResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    // Builds the view model with its dependencies resolved from Kodein
    private val viewModel: VehicleRegisterTopViewModel by lazy {
        // Uses a custom factory because the view model needs the car id from the navigation
        // arguments, a Kodein instance and this fragment as navigator. A default factory can't
        // supply these.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = runCatching {
                    kodein.direct.run {
                        modelClass.cast(
                            VehicleRegisterTopViewModel(
                                VehicleRegisterTopFragmentArgs.fromBundle(getArgumentsOrEmpty()).myCarId,
                                instance(),
                                this@VehicleRegisterTopFragment
                            )
                        )
                    }
                }.getOrNull()
                // runCatching turns any failure into null: argument parsing, Kodein resolution,
                // construction or the cast. Each of these then surfaces here as an
                // IllegalArgumentException with this message.
                requireNotNull(viewModel) { "casted object was null, check the Target type." }
                return viewModel
            }
        }).get(VehicleRegisterTopViewModel::class.java)
    }

    private val binding by FragmentViewBindingProperty<FragmentVehicleRegisterTopBinding>(this)

    override fun getScreenNameResId(): Int {
        return R.string.label_vehicle_register_top
    }

    override fun canShowInDriving(): Boolean {
        return false
    }

    private var cameraDisposable: Disposable? = null
    override fun launchCamera(isSelectedMiniVehicle: Boolean, myCarId: String?) {
        // Drops any earlier permission request first, so repeated taps don't leave several
        // subscriptions that could each navigate.
        cameraDisposable.disposeSafely()
        cameraDisposable = RxPermissionsHelper(requireActivity()).request(Manifest.permission.CAMERA)
            .subscribe {
                // Granted: the mini vehicle choice goes to QR reading of the inspection
                // certificate, and any other choice goes to number plate detection.
                if (it == true) {
                    if (isSelectedMiniVehicle) {
                        AnalyticsTracker.track("車種登録v7", "車検証のQRコードを読み取る")
                        navigateSafely(VehicleRegisterTopFragmentDirections.toMyCarQrDetectLight().setMyCarId(myCarId))
                    } else {
                        AnalyticsTracker.track("車種登録v7", "ナンバープレートを読み取る")
                        navigateSafely(VehicleRegisterTopFragmentDirections.toNumberPlateDetect().setMyCarId(myCarId))
                    }
                } else {
                    // Denied: no navigation happens, and only the reason for needing the camera is
                    // shown.
                    view.snack(R.string.permission_dialog_camera_reason_text)
                }
            }
    }

    override fun showMakerList(isSelectedMiniVehicle: Boolean, myCarId: String?) {
        navigateSafely(
            VehicleRegisterTopFragmentDirections.toVehicleRegisterMakerList(isSelectedMiniVehicle).setMyCarId(
                myCarId
            )
        )
    }

    override fun showEnterNumberPlate(myCarId: String?) {
        // Reuses the detect screen's action to open the confirm screen with a default
        // NumberPlateInfo and the MANUAL input type, so nothing has been read yet.
        navigateSafely(
            NumberPlateDetectFragmentDirections.toNumberPlateConfirm(NumberPlateInfo(), NumberPlateInputType.MANUAL)
                .setMyCarId(myCarId)
        )
    }

    override fun onDetach() {
        // Cancels a pending permission result so its callback can't navigate or show a snackbar
        // once the fragment has left its activity.
        cameraDisposable.disposeSafely()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout its view model so the click bindings reach it. If nothing has used the
        // lazy view model before this point, it is created here.
        binding.setViewModel(viewModel)
    }

    override fun backPage() {
        popBackStackInternal()
    }
}
