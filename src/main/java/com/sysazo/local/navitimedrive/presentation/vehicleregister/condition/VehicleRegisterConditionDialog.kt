/*
 * Presents a dialog where the user picks fuel type, engine displacement and sale year as filter
 * conditions. Each pick comes from a single-choice list that gets an extra "not set" entry at the
 * end. The view model is built by a custom factory from whether each list has items and from the
 * initial selections, and it gets this dialog as its navigator so its click handlers call back in
 * here. A chosen item, or null for "not set", is written into the view model's observable fields,
 * and the filter action passes all three values to the callback and then closes the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.condition

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogVehicleRegisterConditionBinding
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionEngineCc
import com.sysazo.local.navitimedrive.presentation.vehicleregister.condition.data.VehicleRegisterConditionSaleYear
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.util3.applySyviNexColors
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import viewbinding.dataBinding

/**
 * The option lists, initial selections and callback are plain constructor fields rather than
 * Bundle arguments, so the private constructor is reached only through newInstance.
 */
class VehicleRegisterConditionDialog private constructor(
    private val fuelTypeList: List<String>,
    private val engineCcList: List<VehicleRegisterConditionEngineCc>,
    private val saleYearList: List<VehicleRegisterConditionSaleYear>,
    selectedFuelType: String?,
    selectedEngineCc: VehicleRegisterConditionEngineCc?,
    selectedSaleYear: VehicleRegisterConditionSaleYear?,
    private val callback: VehicleRegisterConditionCallback,
) : DiDialogFragment(R.layout.dialog_vehicle_register_condition),
    VehicleRegisterConditionNavigator {

    private val binding: DialogVehicleRegisterConditionBinding by dataBinding()

    /**
     * The view model is created lazily on first access, which happens in onViewCreated when it is
     * bound to the layout.
     */
    private val viewModel: VehicleRegisterConditionViewModel by lazy {
        val owner: ViewModelStoreOwner = this
        val kodeinAware = owner as KodeinAware
        // Creates the view model; a failed creation or cast ends in an IllegalArgumentException
        val factory = object : ViewModelProvider.Factory {
            // The factory ignores which class is asked for and always builds this view model. An
            // empty option list becomes false, so for example an empty saleYearList passes false
            // as the third flag.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    kodeinAware.kodein.direct
                    modelClass.cast(
                        VehicleRegisterConditionViewModel(
                            fuelTypeList.isNotEmpty(),
                            engineCcList.isNotEmpty(),
                            saleYearList.isNotEmpty(),
                            selectedFuelType,
                            selectedEngineCc,
                            selectedSaleYear,
                            this@VehicleRegisterConditionDialog
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        ViewModelProvider(owner, factory).get(VehicleRegisterConditionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The window is stretched to fill the screen with a transparent background, so only what
        // the layout itself draws is visible.
        dialog?.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * indexOf returns -1 for a null or unknown current value, and showSelectDialog turns that into
     * the "not set" row. For ["A","B"] the rows are A, B, not set, and picking row 2 gives
     * getOrNull(2) = null, which clears the field.
     */
    override fun onClickFuelType(current: String?) {
        showSelectDialog(
            titleRes = R.string.vehicle_fuel_type,
            list = fuelTypeList,
            selected = fuelTypeList.indexOf(current)
        ) { selected ->
            viewModel.fuelType.set(fuelTypeList.getOrNull(selected))
        }
    }

    override fun onClickEngineCc(current: VehicleRegisterConditionEngineCc?) {
        // Row labels come from each entry's own display text for the current context, and entries
        // with null text are left out.
        val list = engineCcList.mapNotNull { engineCc -> engineCc.displayEngineCc(requireContext()) }
        showSelectDialog(
            titleRes = R.string.vehicle_engine_cc,
            list = list,
            selected = engineCcList.indexOf(current)
        ) { selected ->
            viewModel.engineCc.set(engineCcList.getOrNull(selected))
        }
    }

    override fun onClickSaleYear(current: VehicleRegisterConditionSaleYear?) {
        val list = saleYearList.mapNotNull { saleYear -> saleYear.displaySaleYear(requireContext()) }
        showSelectDialog(
            titleRes = R.string.vehicle_start_year_month,
            list = list,
            selected = saleYearList.indexOf(current)
        ) { selected ->
            viewModel.saleYear.set(saleYearList.getOrNull(selected))
        }
    }

    override fun onClickCancel() {
        dismiss()
    }

    override fun onClickFilter(
        fuelTypeLabel: String?,
        engineCcLabel: VehicleRegisterConditionEngineCc?,
        saleYearLabel: VehicleRegisterConditionSaleYear?,
    ) {
        // The callback runs before dismiss, so it gets the values while the dialog is still
        // attached.
        callback.onClickFilter(fuelTypeLabel, engineCcLabel, saleYearLabel)
        dismiss()
    }

    override fun backPage() {
        dismiss()
    }

    private fun showSelectDialog(
        titleRes: Int,
        list: List<String>,
        selected: Int,
        block: (selected: Int) -> Unit
    ) {
        // Without a context nothing is shown, and the view model is left as it was.
        context?.run {

            // The "not set" label is added after a copy of the labels, so its index is always
            // list.size and never a valid index into the caller's source list.
            val item = list.toMutableList().apply {
                val notSettingItem = getString(R.string.vehicle_register_condition_not_set)
                add(notSettingItem)
            }
            // A negative selected index, meaning no current value, preselects the last row, which
            // is "not set".
            val currentPosition = selected.takeIf { it >= 0 } ?: item.lastIndex
            val dialog: MaterialDialog = MaterialDialog.Builder(this).apply {
                applySyviNexColors()
                title(titleRes)
                items(item)
                // The handler gets the chosen row index as which and hands it to block, and
                // returning true accepts the choice.
                itemsCallbackSingleChoice(currentPosition) { _, _, which, _ ->
                    block(which)
                    true
                }
                positiveText(R.string.ok)
                negativeText(R.string.cancel)
            }.build()
            dialog.show()
        }
    }

    override fun selectedMenuItem(itemId: Int) {
        super.selectedMenuItem(itemId)
    }

    companion object {
        /**
         * This is the only way to create the dialog, because the constructor is private.
         */
        fun newInstance(
            fuelTypeList: List<String>,
            engineCcList: List<VehicleRegisterConditionEngineCc>,
            saleYearList: List<VehicleRegisterConditionSaleYear>,
            selectedFuelType: String?,
            selectedEngineCc: VehicleRegisterConditionEngineCc?,
            selectedSaleYear: VehicleRegisterConditionSaleYear?,
            callback: VehicleRegisterConditionCallback,
        ): VehicleRegisterConditionDialog {
            return VehicleRegisterConditionDialog(
                fuelTypeList,
                engineCcList,
                saleYearList,
                selectedFuelType,
                selectedEngineCc,
                selectedSaleYear,
                callback
            )
        }
    }
}
