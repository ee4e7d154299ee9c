/*
 * Shows a full-screen dialog whose data-bound layout is driven by a view model built with this
 * dialog as its navigator and a vehicle manager use case from the dependency container. The view
 * model calls back through the navigator methods to close the dialog or show a toast, and the
 * dialog just forwards those calls.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.selectdialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import viewbinding.dataBinding

import com.sysazo.local.navitimedrive.R
import app.databinding.DialogSelectRegisterCarInfoBinding
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

import app.util3.toast

import org.kodein.di.direct
import org.kodein.di.generic.instance

class SelectRegisteredCarInfoDialog :
    DiDialogFragment(R.layout.dialog_select_register_car_info),
    SelectRegisteredCarInfoDialogNavigator {

    private val binding: DialogSelectRegisterCarInfoBinding by dataBinding()
    /**
     * Lazy, so the provider and container are first touched in onViewCreated; the provider reuses
     * a stored instance for this fragment and runs the factory only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any failure while building the view model is reported by the null check below
                    val created = runCatching {
                        // cast throws when the requested class is not this view model type, and
                        // runCatching turns that into null.
                        modelClass.cast(
                            SelectRegisteredCarInfoDialogViewModel(
                                this@SelectRegisteredCarInfoDialog,
                                kodein.direct.instance<VehicleManagerUseCase>()
                            )
                        )
                    }.getOrNull()
                    return requireNotNull(created) { "casted object was null, check the Target type." }
                }
            }
        ).get(SelectRegisteredCarInfoDialogViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setModel(viewModel)
        // The dialog is null when the fragment is not shown as a dialog; otherwise its window
        // fills the screen with a transparent background so only the layout shows.
        dialog?.apply {
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun doDismissDialog() {
        dismiss()
    }

    override fun showToast(messageRes: Int) {
        activity?.toast(messageRes)
    }

    companion object {
        const val TAG = "SelectRegisteredCarInfoDialog"

        fun newInstance(): DialogFragment {
            return SelectRegisteredCarInfoDialog()
        }
    }
}
