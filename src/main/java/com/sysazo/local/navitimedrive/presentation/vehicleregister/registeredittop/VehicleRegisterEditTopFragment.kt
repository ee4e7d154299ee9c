/*
 * Hosts the vehicle register/edit basic-info screen and acts as the navigator that its view model
 * calls back into. The view model is built lazily by a custom factory from the navigation-argument
 * spec and the injected use cases, and it receives this fragment as its navigator. The view model
 * asks for dialogs, date pickers, snackbars and navigation through the navigator methods, and the
 * user's choices come back to it through the callbacks passed in. An icon image is chosen with a
 * document picker, downscaled in onActivityResult and handed to the view model. A car number text
 * comes back through the previous back-stack entry's saved state.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.numberplate.NumberPlateInputType
import com.sysazo.local.navitimedrive.data.setting.ChargeDivision
import com.sysazo.local.navitimedrive.data.setting.RegulationDivision
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateInfo
import app.databinding.FragmentVehicleRegisterEditTopBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import viewbinding.viewBinding
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.scaleLongSideTo1000
import app.util3.showDialog as showDefaultDialog
import util.showSafely as showDialog
import app.util3.snack
import java.util.Calendar
import java.util.Date
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.dialog2.BitmapLoader
import app.dialog2.DatePickerFactory

/**
 * 車両登録/編集基本情報
 */
internal class VehicleRegisterEditTopFragment : DiFragment(R.layout.fragment_vehicle_register_edit_top),
    VehicleRegisterEditTopNavigator,
    OnContentsPageHandler,
    OnBackPressedHandler {

    /**
     * View binding for the screen layout, available only while the view exists.
     */
    private val binding: FragmentVehicleRegisterEditTopBinding by viewBinding()
    /**
     * Injected use case shared with the view model in the factory below and also used directly for
     * inspection notifications.
     */
    private val useCase: VehicleManagerUseCase by instance()

    /**
     * Built on first access, normally in onViewCreated. ViewModelProvider keeps the instance in
     * the fragment's store, so the factory runs only when no instance is stored yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception while reading the arguments, resolving a dependency or casting
                // becomes null here, and requireNotNull below turns it into an
                // IllegalArgumentException.
                val viewModel = runCatching {
                    val direct = kodein.direct
                    // The spec passed in through the navigation arguments, read via
                    // getArgumentSafety.
                    val spec = VehicleRegisterEditTopFragmentArgs.fromBundle(getArgumentSafety()).spec
                    val vehicleManagerUseCase = useCase
                    val routeSettingUseCase = direct.instance<RouteSettingUseCase>()
                    val memberUseCase = direct.instance<MemberUseCase>()
                    // Class.cast throws ClassCastException if a different model class was
                    // requested, which ends in the null path.
                    modelClass.cast(
                        VehicleRegisterEditTopViewModel(
                            spec,
                            vehicleManagerUseCase,
                            routeSettingUseCase,
                            memberUseCase,
                            this@VehicleRegisterEditTopFragment
                        )
                    )
                }.getOrNull()
                requireNotNull(viewModel) { "casted object was null, check the Target type." }
                return viewModel
            }
        }).get(VehicleRegisterEditTopViewModel::class.java)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for the gallery request is handled. A cancelled pick or another
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_GALLERY) {
            try {
                // A bitmap larger than PROFILE_IMAGE_RESIZE_BORDER_SIZE on either side is scaled.
                // For example, 3000x2000 is scaled, while 1000x800 passes through unchanged
                // because the check is strictly greater than. A null load result falls through to
                // the unknown-error snack.
                val bitmap = BitmapLoader.loadBitmapFromUri(activity?.contentResolver, data?.data)
                    ?.let { srcBitmap ->
                        if (srcBitmap.width > PROFILE_IMAGE_RESIZE_BORDER_SIZE || srcBitmap.height > PROFILE_IMAGE_RESIZE_BORDER_SIZE) {
                            srcBitmap.scaleLongSideTo1000()
                        } else {
                            srcBitmap
                        }
                    }
                if (bitmap != null) {
                    viewModel.setVehicleIcon(bitmap)
                } else {
                    view.snack(R.string.my_page_profile_icon_unknown_error)
                }
            } catch (e: OutOfMemoryError) {
                view.snack(R.string.my_page_profile_icon_too_large_message)
            }
        }
    }

    /**
     * Opens the system document picker limited to openable images of any type. The chosen URI
     * arrives in onActivityResult under REQUEST_CODE_GALLERY.
     */
    override fun onClickVehicleIcon() {
        val intent = Intent()
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        observeEvent()
    }

    /**
     * Shares the discard confirmation with the system back button, so leaving this screen always
     * asks first.
     */
    override fun backPage() {
        showConfirmInputItemDelete()
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }

    /**
     * Resolves the resource and calls back synchronously, on the caller's thread.
     */
    override fun getCarDivisionName(stringResId: Int, setName: (String?) -> Unit) {
        setName(getString(stringResId))
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_vehicle_edit
    }

    /**
     * A null text falls back to the generic loading-error message.
     */
    override fun showSnackText(s: String?) {
        view.snack(s ?: getString(R.string.loading_error_long))
    }

    /**
     * Opens the number-plate confirmation screen with the current plate info, in EDIT input mode.
     */
    override fun showNumberPlateConfirm(numberPlateInfo: NumberPlateInfo) {
        navigateSafely(
            VehicleRegisterEditTopFragmentDirections.toNumberPlateConfirm(
                numberPlateInfo,
                NumberPlateInputType.EDIT
            )
        )
    }

    /**
     * Shows a spinner picker without the day field. The neutral button does nothing, so the caller
     * only hears about an actual selection, converted from Calendar to Date by epoch millis.
     */
    override fun showCarVerifyDatePicker(defaultDate: Date, onSelected: (Date) -> Unit) {
        DatePickerFactory
            .createDatePickerSpinnerDialog(
                requireContext(),
                R.string.vehicle_car_verify_date,
                defaultDate,
                Date(0),
                null,
                showDay = false,
                callback = object : DatePickerFactory.DateSelectionCallback {
                    override fun onSelected(cal: Calendar) {
                        onSelected.invoke(Date(cal.timeInMillis))
                    }

                    override fun onNeutral() = Unit
                }).showDialog()
    }

    /**
     * The neutral button is labelled with the delete string and reports null, which lets the
     * caller clear the expiration date.
     */
    override fun showExpirationDatePicker(defaultDate: Date, onSelected: (Date?) -> Unit) {
        DatePickerFactory
            .createDatePickerDialog(
                requireContext(),
                defaultDate,
                Date(0),
                null,
                resources.getString(R.string.delete),
                callback = object : DatePickerFactory.DateSelectionCallback {
                    override fun onSelected(cal: Calendar) {
                        onSelected.invoke(Date(cal.timeInMillis))
                    }

                    override fun onNeutral() {
                        onSelected.invoke(null)
                    }
                }).showDialog()
    }

    override fun showRegulationDivisionSelectDialog(
        setDivisionId: Int,
        regulationDivisionList: List<RegulationDivision>,
        accept: (Int) -> Unit
    ) {
        // Converts the stored id into a list position. For ids [1, 3, 5] and setDivisionId 3 the
        // index is 1. When no id matches, find yields null and indexOf(null) gives -1, so no item
        // is preselected.
        val setDivisionIndex = regulationDivisionList.indexOf(regulationDivisionList.find { it.id == setDivisionId })
        showDefaultDialog(true) {
            title(R.string.vehicle_regulation_division)
            items(regulationDivisionList.map { getString(it.nameResId) })
            // accept receives the list position, not the division id, so the caller must index the
            // same list. Returning true allows the selection.
            itemsCallbackSingleChoice(setDivisionIndex) { _, _, position, _ ->
                accept(position)
                true
            }
            // Makes the callback fire on every tap, so accept can run several times before the Set
            // button is pressed.
            alwaysCallSingleChoiceCallback()
            positiveText(R.string.set)
        }
    }

    override fun showChargeDivisionSelectDialog(
        setDivisionId: Int,
        chargeDivisionList: List<ChargeDivision>,
        accept: (Int) -> Unit
    ) {
        // Same position lookup as the regulation dialog, but matched on divisionId. A missing id
        // gives -1.
        val setDivisionIndex = chargeDivisionList.indexOf(chargeDivisionList.find { it.divisionId == setDivisionId })
        showDefaultDialog(true) {
            title(R.string.vehicle_charge_division)
            items(chargeDivisionList.map { getString(it.displayResId) })
            itemsCallbackSingleChoice(setDivisionIndex) { _, _, position, _ ->
                accept(position)
                true
            }
            alwaysCallSingleChoiceCallback()
            positiveText(R.string.set)
        }
    }

    /**
     * The message resource is formatted with the minimum and maximum as its two arguments.
     */
    override fun validationErrorSnack(messageResId: Int, minValue: Int, maxValue: Int) {
        view.snack(getString(messageResId, minValue, maxValue))
    }

    override fun showSimpleAlertDialog(messageResId: Int, accept: () -> Unit) {
        // Does nothing when the fragment has no context. OK runs accept; Cancel only dismisses.
        context?.run {
            MaterialDialog.Builder(this).apply {
                applyDressUpColors()
                content(messageResId)
                positiveText(R.string.ok)
                onPositive { _, _ ->
                    accept()
                }
                negativeText(R.string.cancel)
            }.run {
                build().show()
            }
        }
    }

    /**
     * The user chooses whether to register an expiration date now. Each button runs its own
     * callback.
     */
    override fun showRegisterExpirationDateInductionDialog(
        accept: () -> Unit,
        deny: () -> Unit
    ) {
        showDefaultDialog(true) {
            title(R.string.vehicle_register_edit_top_expiration_date_induction_dialog_title)
            content(R.string.vehicle_register_edit_top_expiration_date_induction_dialog_message)
            positiveText(R.string.vehicle_register_edit_top_expiration_date_induction_dialog_accept)
            onPositive { _, _ ->
                accept()
            }
            negativeText(R.string.vehicle_register_edit_top_expiration_date_induction_dialog_deny)
            onNegative { _, _ ->
                deny()
            }
        }
    }

    /**
     * requireContext throws if the fragment is detached when the view model calls this.
     */
    override fun updateInspectionNotification(date: Date) {
        useCase.updateInspectionNotification(date, requireContext())
    }

    /**
     * Pops these destinations in order before navigating to the vehicle info screen, carrying the
     * register-flow flag from this screen's arguments.
     */
    override fun showVehicleInfo() {
        popBackStackInternal(R.id.fragment_my_page)
        popBackStackInternal(R.id.fragment_setting_charge_division)
        popBackStackInternal(R.id.fragment_setting_regulation_division)
        popBackStackInternal(R.id.fragment_vehicle_register_info)
        val isRegisterFlow = VehicleRegisterEditTopFragmentArgs.fromBundle(getArgumentSafety()).isRegisterFlow
        navigateSafely(
            VehicleRegisterEditTopFragmentDirections
                .toVehicleRegisterInfo().setIsRegisterFlow(isRegisterFlow)
        )
    }

    /**
     * An error dialog with a single dismissing button and no callback.
     */
    override fun showErrorDialog(messageResId: Int) {
        context?.run {
            MaterialDialog.Builder(this).apply {
                applyDressUpColors()
                title(R.string.loading_error_title)
                content(messageResId)
                negativeText(R.string.ok)
            }.run {
                build().show()
            }
        }
    }

    override fun canShowInDriving(): Boolean = false

    /**
     * Confirms discarding the input. Only OK pops the back stack; Cancel keeps the user on this
     * screen.
     */
    private fun showConfirmInputItemDelete() {
        showDefaultDialog(true) {
            title(R.string.vehicle_register_edit_top_input_text_delete_title)
            content(R.string.vehicle_register_edit_top_input_text_delete_message)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                popBackStackInternal()
            }
            negativeText(R.string.cancel)
        }
    }

    /**
     * Returning true marks the back press as handled, so leaving happens only through the
     * confirmation's OK.
     */
    override fun onBackPressed(): Boolean {
        showConfirmInputItemDelete()
        return true
    }

    /**
     * Reads the car number text stored under this key in the previous back-stack entry's saved
     * state and writes it into the car number field. The observer is tied to the view lifecycle.
     * Without a previous entry nothing is observed.
     */
    private fun observeEvent() {
        findNavController().previousBackStackEntry?.savedStateHandle?.getLiveData<String>("NAV_KEY_NUMBER_TEXT")
            ?.observe(viewLifecycleOwner) { numberText ->
                viewModel.carNumberViewModel.text.set(numberText)
            }
    }

    /**
     * The dialog and action arguments are ignored; only accept runs.
     */
    companion object {
        /** The simple alert's OK button (showSimpleAlertDialog's onPositive): runs [accept]. */
        @JvmStatic
        fun onSimpleAlertConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }

        /**
         * Request code that links the picker launched in onClickVehicleIcon to the result check in
         * onActivityResult.
         */
        private const val REQUEST_CODE_GALLERY = 100
        /**
         * Side length in pixels; an image is scaled only when a side strictly exceeds it.
         */
        private const val PROFILE_IMAGE_RESIZE_BORDER_SIZE = 1000
    }

}
