/*
 * Hosts the vehicle spec list screen: it binds a view model built from the navigation arguments
 * and a Kodein use case, and serves as that view model's navigator. The view model calls the
 * navigator methods here to open the condition dialog, go to the charge division, word filter or
 * edit top screens, or pop the back stack. The condition dialog reports the user's choice through
 * onClickFilter, which hands it to viewModel.filter. The help menu item opens a dialog.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerspec

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.VehicleRegisterConditionCallback
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.VehicleRegisterConditionDialog
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem
import app.databinding.FragmentVehicleRegisterSpecListBinding
import viewbinding.dataBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.items.DividerItemDecoration
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.show

class VehicleRegisterSpecListFragment :
    DiFragment(R.layout.fragment_vehicle_register_spec_list),
    VehicleRegisterSpecListNavigator,
    VehicleRegisterConditionCallback,
    OnContentsPageHandler {

    private val binding: FragmentVehicleRegisterSpecListBinding by dataBinding()

    // Builds the view model from the navigation arguments and the Kodein use case
    private val viewModel: VehicleRegisterSpecListViewModel by lazy {
        // The factory runs only when the provider's store has no instance yet, so the arguments
        // are read just when the view model is first built.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from reading the arguments, building the view model or casting it
                // to the requested class is caught by runCatching and replaced by this
                // IllegalArgumentException.
                return kotlin.runCatching { modelClass.cast(
                    VehicleRegisterSpecListViewModel(
                        vehicle = VehicleRegisterSpecListFragmentArgs.fromBundle(getArgumentSafety()).let { it.vehicle },
                        isSelectedMiniVehicle = VehicleRegisterSpecListFragmentArgs.fromBundle(getArgumentSafety()).isSelectedMiniVehicle,
                        myCarId = VehicleRegisterSpecListFragmentArgs.fromBundle(getArgumentSafety()).myCarId,
                        useCase = kodein.direct.instance(),
                        navigator = this@VehicleRegisterSpecListFragment,
                    )
                ) }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }).get(VehicleRegisterSpecListViewModel::class.java)
    }

    override fun getScreenNameResId(): Int
        = R.string.label_vehicle_spec_list

    override fun canShowInDriving(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first access to viewModel, so it triggers the lazy factory above.
        binding.viewModel = viewModel
        binding.specList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.dimen.margin,
            )
        )
    }

    private fun showHelpDialog() {
        // context is null once the fragment is detached, and the dialog is then skipped.
        context?.let {
            MaterialDialog.Builder(it)
                .applyDressUpColors()
                .title(R.string.vehicle_register_help_dialog_titile)
                .content(R.string.vehicle_register_help_dialog_message)
                .positiveText(R.string.confirmation)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun selectedMenuItem(itemId: Int) {
        // Only the help item is handled; any other id does nothing.
        when (itemId) {
            R.id.menu_action_help -> {
                showHelpDialog()
            }
        }
    }

    override fun showCondition(
        fuelTypeList: List<String>,
        engineCcList: List<VehicleRegisterConditionEngineCc>,
        saleYearList: List<VehicleRegisterConditionSaleYear>,
        selectedFuelType: String?,
        selectedEngineCc: VehicleRegisterConditionEngineCc?,
        selectedSaleYear: VehicleRegisterConditionSaleYear?
    ) {
        // Passes this fragment as the dialog's callback, so the chosen conditions come back
        // through onClickFilter.
        VehicleRegisterConditionDialog.newInstance(
            fuelTypeList,
            engineCcList,
            saleYearList,
            selectedFuelType,
            selectedEngineCc,
            selectedSaleYear,
            this
        ).show(this)
    }

    override fun showChargeDivision(spec: VehicleSpec) {
        navigateSafely(VehicleRegisterSpecListFragmentDirections.toVehicleRegisterChargeDivision(spec))
    }

    override fun showWordFilter(
        specList: List<VehicleSpec>,
        isStartVoiceInput: Boolean,
        isEditMode: Boolean,
    ) {
        // The spec list is wrapped as a spec-type word filter item, and the voice-input flag is
        // set on the direction after it is built.
        navigateSafely(
            VehicleRegisterSpecListFragmentDirections.toVehicleRegisterWordFilter(
                VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemSpec(
                    specList,
                ),
                isEditMode,
            ).setIsStartVoiceInput(isStartVoiceInput)
        )
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun onClickFilter(
        selectedFuelType: String?,
        selectedEngineCc: VehicleRegisterConditionEngineCc?,
        selectedSaleYear: VehicleRegisterConditionSaleYear?
    ) {
        // Called by the condition dialog; the three selections, nulls included, go to the view
        // model unchanged.
        viewModel.filter(selectedFuelType, selectedEngineCc, selectedSaleYear)
    }

    override fun showVehicleEditTop(spec: VehicleSpec) {
        // The second argument is always true for specs chosen from this screen.
        navigateSafely(VehicleRegisterSpecListFragmentDirections.toVehicleRegisterEditTop(spec, true))
    }
}
