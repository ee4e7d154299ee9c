/*
 * Displays a maker's vehicle types through a view model that is bound into the layout. The view
 * model is built lazily by a custom factory from three navigation arguments and a Kodein-supplied
 * dependency, and it receives this fragment as its second-to-last and last collaborator
 * respectively. It drives the screen back through the navigator overrides: going back, scrolling
 * the list to a position, or opening the word-filter or spec-list screens with their arguments.
 * The options menu's help item opens a one-button dialog.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registertype

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter.data.VehicleRegisterWordFilterListItem
import app.databinding.FragmentVehicleRegisterTypeListBinding
import viewbinding.dataBinding
import app.items.DividerItemDecoration
import app.util3.applySyviNexColors as applyDressUpColors
import extension.argumentBundle as getArgumentSafe
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import org.kodein.di.direct
import org.kodein.di.generic.instance
import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class VehicleRegisterTypeListFragment : DiFragment(R.layout.fragment_vehicle_register_type_list),
    VehicleRegisterTypeListNavigator, OnContentsPageHandler {
    private val binding: FragmentVehicleRegisterTypeListBinding by dataBinding()

    /**
     * This is lazy, so the first access in onViewCreated creates it once the fragment's arguments
     * are readable.
     */
    private val viewModel: VehicleRegisterTypeListViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Any failure while building the view model ends in the null check below
                    val createdViewModel = runCatching {
                        val directKodein = kodein.direct
                        val vehicleMaker: VehicleMaker =
                            VehicleRegisterTypeListFragmentArgs.fromBundle(getArgumentSafe()).let { it.vehicleMaker }
                        val isSelectedMiniVehicle =
                            VehicleRegisterTypeListFragmentArgs.fromBundle(getArgumentSafe()).isSelectedMiniVehicle
                        val myCarId = VehicleRegisterTypeListFragmentArgs.fromBundle(getArgumentSafe()).myCarId
                        modelClass.cast(
                            VehicleRegisterTypeListViewModel(
                                myCarId,
                                vehicleMaker,
                                isSelectedMiniVehicle,
                                directKodein.instance(),
                                this@VehicleRegisterTypeListFragment
                            )
                        )
                    }.getOrNull()
                    // Any exception from the runCatching block is discarded and shows up only as
                    // this IllegalArgumentException.
                    requireNotNull(createdViewModel) { "casted object was null, check the Target type." }
                    return createdViewModel
                }
            }
        )[VehicleRegisterTypeListViewModel::class.java]
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_vehicle_type_list
    }

    /**
     * Only the help item is handled; any other item id is ignored.
     */
    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            R.id.menu_action_help -> showHelpDialog()
        }
    }

    private fun showHelpDialog() {
        // With no context, for example when the fragment is detached, no dialog is shown.
        context?.also { context ->
            MaterialDialog.Builder(context).apply {
                applyDressUpColors()
                title(R.string.vehicle_register_help_dialog_titile)
                content(R.string.vehicle_register_help_dialog_message)
                positiveText(R.string.confirmation)
                // The single positive button just closes the dialog.
                onPositive { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading viewModel here triggers its lazy creation, and handing it to the binding lets
        // the layout's expressions read it.
        binding.setViewModel(viewModel)
        // A new view gets a new list, so each onViewCreated adds exactly one divider decoration,
        // with R.dimen.margin passed as a resource id.
        binding.vehicleTypeList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                R.dimen.margin
            )
        )
    }

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * The cast requires the list's layout manager to be a LinearLayoutManager. Offset 0 puts the
     * target row at the top edge, for example a header position returned by getIndexPosition.
     */
    override fun scrollToPosition(position: Int) {
        (binding.vehicleTypeList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            0
        )
    }

    /**
     * The type list is wrapped as the word filter's list item type, and the voice-input flag is
     * set as an optional navigation argument.
     */
    override fun showWordFilter(typeList: List<Vehicle>, isStartVoiceInput: Boolean, isUpdateMyCarInfo: Boolean) {
        navigateSafely(
            VehicleRegisterTypeListFragmentDirections.toVehicleRegisterWordFilter(
                VehicleRegisterWordFilterListItem.VehicleRegisterWordFilterListItemType(typeList),
                isUpdateMyCarInfo
            ).setIsStartVoiceInput(isStartVoiceInput)
        )
    }

    /**
     * myCarId is an optional argument and may be null.
     */
    override fun showSpecList(vehicle: Vehicle, myCar: Boolean, myCarId: String?) {
        navigateSafely(
            VehicleRegisterTypeListFragmentDirections.toVehicleRegisterSpecList(
                vehicle,
                myCar
            ).setMyCarId(myCarId)
        )
    }

    /**
     * Returns false in every state.
     */
    override fun canShowInDriving(): Boolean {
        return false
    }
}
