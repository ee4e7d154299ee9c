/*
 * Shows a dialog with two choices, starting navigation or adding a parking spot, and reports the
 * user's pick to the caller. The view model turns each choice into a one-off event. The fragment
 * collects both event streams against its view lifecycle, calls the matching callback method, then
 * closes itself. The callback arrives only through the constructor, so the caller must supply it
 * when creating the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.launchInRepeatOnLifecycle
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogParkAndRideAddParkingBinding
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import kotlinx.coroutines.flow.onEach
import viewbinding.viewBinding

class ParkAndRideAddParkingDialog(
    val callback: ParkAndRideAddParkingDialogCallback
) : DiDialogFragment() {

    companion object {
        fun newInstance(
            callback: ParkAndRideAddParkingDialogCallback
        ) = ParkAndRideAddParkingDialog(callback)
    }

    interface ParkAndRideAddParkingDialogCallback {
        fun startNavigation()
        fun addParking()
    }

    private lateinit var viewModel: ParkAndRideAddParkingDialogViewModel
    private val binding by viewBinding<DialogParkAndRideAddParkingBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh view model is built on every onCreate, so nothing from an earlier instance
        // carries over.
        viewModel = ParkAndRideAddParkingDialogViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the binding so the layout's expressions can reach it.
        binding.setViewModel(viewModel)
        viewModel.startNavigation
            .onEach {
                callback.startNavigation()
                // The dialog is dismissed only after the callback returns, so the caller acts
                // before the dialog goes away.
                dismiss()
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.addParking
            .onEach {
                callback.addParking()
                dismiss()
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.dialog_park_and_ride_add_parking,
        container,
        false
    )
}
