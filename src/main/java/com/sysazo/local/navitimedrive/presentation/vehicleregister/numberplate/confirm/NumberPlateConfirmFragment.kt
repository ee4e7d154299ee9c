/*
 * Confirms a detected or entered number plate. The fragment builds its view model from the
 * navigation arguments, binds it to the layout and passes itself in as the navigator, so the view
 * model drives every move through these callbacks. Results reach the previous screen through that
 * screen's saved state under NAV_KEY_NUMBER_TEXT. Forward moves go to the vehicle edit top, and
 * detection errors appear as dialogs that report their dismissal back through a callback.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import app.databinding.DialogItemNumberPlateDetectCommonBinding
import app.databinding.FragmentMyCarNumberPlateConfirmBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import com.sysazo.local.navitimedrive.presentation.vehicleregister.top.VehicleRegisterTopFragmentArgs
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.viewBinding

class NumberPlateConfirmFragment : DiFragment(R.layout.fragment_my_car_number_plate_confirm),
    NumberPlateConfirmNavigator, OnBackPressedHandler, OnContentsPageHandler {
    private val binding: FragmentMyCarNumberPlateConfirmBinding by viewBinding()
    /**
     * Created lazily through Kodein. The car id is read with VehicleRegisterTopFragmentArgs from
     * the same arguments bundle that also supplies this screen's plate info and input type.
     */
    private val viewModel: NumberPlateConfirmViewModel by provideViewModelWithKodein {
        NumberPlateConfirmViewModel(
            VehicleRegisterTopFragmentArgs.fromBundle(getArgumentSafety()).myCarId,
            this@NumberPlateConfirmFragment,
            instance(),
            NumberPlateConfirmFragmentArgs.fromBundle(getArgumentSafety()).numberPlateInfo,
            NumberPlateConfirmFragmentArgs.fromBundle(getArgumentSafety()).numberPlateInputType
        )
    }

    override fun getScreenNameResId() = R.string.label_vehicle_number_plate_confirm

    override fun canShowInDriving() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data binding so bound views can read its state and
        // call into it.
        binding.setViewModel(viewModel)
    }

    override fun onBackPressed(): Boolean {
        // Reads the number text left for the previous entry; the value is not used
        val result =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(NAV_KEY_NUMBER_TEXT)
        return false
    }

    override fun showMyCarEditTop(spec: VehicleSpec, isRegisterFlow: Boolean) {
        val action =
            NumberPlateConfirmFragmentDirections.toVehicleRegisterEditTop(spec, isRegisterFlow)
        // Moves forward to the edit top with the spec and the register-flow flag, going through
        // navigateSafely instead of calling the nav controller directly.
        navigateSafely(action)
    }

    override fun backToMyCarEditTop(numberText: String) {
        val navController = findNavController()
        // The text is stored on the previous entry before popping, because after popBackStack that
        // entry becomes the current one and previousBackStackEntry would point elsewhere. If there
        // is no previous entry, the value is dropped but the pop still happens.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            NAV_KEY_NUMBER_TEXT,
            numberText
        )
        navController.popBackStack()
    }

    override fun backPage() {
        // Reads the number text left for the previous entry; the value is not used
        val result =
            findNavController().previousBackStackEntry?.savedStateHandle?.get<String>(NAV_KEY_NUMBER_TEXT)
        findNavController().popBackStack()
    }

    override fun closePage(destinationId: Int?) {
        // A null destinationId, which is the navigator's default, is passed on unchanged to
        // popBackStackInternal.
        popBackStackInternal(destinationId)
    }

    override fun showSnackBar(messageResId: Int) {
        view.snack(messageResId)
    }

    override fun showDetectErrorTextDialog(
        titleResId: Int,
        messageResId: Int,
        onDismiss: () -> Unit
    ) {
        // With no attached context the dialog is skipped and onDismiss is never called, so the
        // view model gets no dismissal signal.
        context?.let {
            MaterialDialog.Builder(it)
                .apply { applyDressUpColors() }
                .title(titleResId)
                .content(messageResId)
                .positiveText(R.string.close)
                .dismissListener { onDismiss() }
                .build()
                .show()
        }
    }

    override fun showDetectErrorWithImageDialog(
        titleResId: Int,
        messageResId: Int,
        imageResId: Int,
        onDismiss: () -> Unit
    ) {
        // The three resource ids become binding variables of the custom layout. Passing false to
        // customView keeps that layout out of a scroll wrapper.
        val detectErrorDialog = DialogItemNumberPlateDetectCommonBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        ).apply {
            this.titleResId = titleResId
            this.messageResId = messageResId
            this.imageResId = imageResId
        }
        context?.let {
            MaterialDialog.Builder(it)
                .apply { applyDressUpColors() }
                .customView(detectErrorDialog.root, false)
                .positiveText(R.string.close)
                .dismissListener { onDismiss() }
                .build()
                .show()
        }
    }

    companion object {
        const val NAV_KEY_NUMBER_TEXT = "NAV_KEY_NUMBER_TEXT"
    }
}
