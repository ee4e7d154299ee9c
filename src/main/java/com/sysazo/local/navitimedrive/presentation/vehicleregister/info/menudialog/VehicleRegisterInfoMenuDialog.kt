/*
 * Shows a bottom sheet menu for a registered car. newInstance stores the car name in the
 * arguments, and onCreateView binds a lazily built view model to the layout. The view model's
 * clicks come back through the navigator methods, which forward to the caller's callback and then
 * close the sheet.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentVehicleRegisterInfoMenuBindingImpl as FragmentVehicleRegisterInfoMenuBinding
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment

class VehicleRegisterInfoMenuDialog private constructor(
        private val callback: VehicleRegisterInfoMenuDialogCallback
) : BaseBottomSheetDialogFragment(), VehicleRegisterInfoMenuDialogNavigator {

    companion object {
        private const val BUNDLE_KEY_CAR_NAME = "BUNDLE_KEY_CAR_NAME"
        /**
         * A null car name is stored as is; the view model decides how to display it.
         */
        fun newInstance(callback: VehicleRegisterInfoMenuDialogCallback, carName: String?) =
                VehicleRegisterInfoMenuDialog(callback).apply {
                    arguments = Bundle().apply {
                        putString(BUNDLE_KEY_CAR_NAME, carName)
                    }
                }
    }

    /**
     * Implemented by the caller. Each method is invoked once per click, before the sheet is
     * dismissed.
     */
    interface VehicleRegisterInfoMenuDialogCallback {
        fun onClickChangeMyCar()
        fun onClickEdit()
    }

    // The view model is built with the car name passed in the arguments
    private val viewModel: VehicleRegisterInfoMenuDialogViewModel by lazy {
        // The provider is scoped to this fragment, so the view model is created once and reused
        // while the fragment's store lives. The lazy delegate defers creation until onCreateView
        // first reads it, by which point the arguments are already set.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // If modelClass is not a supertype of the view model, cast throws and runCatching
                // turns that into null. requireNotNull then throws IllegalArgumentException with
                // the message below.
                val created = runCatching {
                    modelClass.cast(
                            VehicleRegisterInfoMenuDialogViewModel(
                                    this@VehicleRegisterInfoMenuDialog,
                                    arguments?.getString(BUNDLE_KEY_CAR_NAME)
                            )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(VehicleRegisterInfoMenuDialogViewModel::class.java)
    }

    /**
     * The callback runs before dismiss, so the caller's action starts before the sheet closes.
     */
    override fun onClickChangeMyCar() {
        callback.onClickChangeMyCar()
        dismiss()
    }

    override fun onClickEdit() {
        callback.onClickEdit()
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentVehicleRegisterInfoMenuBinding.inflate(inflater, container, false).apply {
            // Hands the view model to the generated binding so the layout can use its carName and
            // click handlers.
            setViewModel(this@VehicleRegisterInfoMenuDialog.viewModel)
        }.root
    }
}
