/*
 * Lets the user pick a charge division for a vehicle spec received through navigation arguments,
 * then moves on to the edit-top screen. The view model is created lazily by a custom factory that
 * reads the spec from the arguments and passes this fragment in as its navigator. onViewCreated
 * binds the view model to the layout, which is also where it is first created. When the user makes
 * a choice, the view model calls showEditTop. The toolbar help item opens an information dialog,
 * and backPage pops the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerchargedivision

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import app.databinding.FragmentVehicleRegisterChargeDivisionBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import viewbinding.FragmentViewBindingProperty

class VehicleRegisterChargeDivisionFragment : DiFragment(R.layout.fragment_vehicle_register_charge_division),
    OnContentsPageHandler,
    VehicleRegisterChargeDivisionNavigator {

    private val binding: FragmentVehicleRegisterChargeDivisionBinding by FragmentViewBindingProperty<FragmentVehicleRegisterChargeDivisionBinding>(this)

    /**
     * Created on first access. ViewModelProvider keeps one instance per fragment store, so the
     * factory runs only when no instance is stored yet.
     */
    private val viewModel: VehicleRegisterChargeDivisionViewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failure while building the view model ends up as the "casted object was null" error
                val created = runCatching {
                    kodeinAware.kodein.direct
                    // Because the fragment itself is passed as navigator, the view model can call
                    // showEditTop on it. The spec comes from the navigation arguments, falling
                    // back to an empty bundle when the fragment has no arguments.
                    val spec = VehicleRegisterChargeDivisionFragmentArgs.fromBundle(getArgumentsOrEmpty()).spec
                    modelClass.cast(VehicleRegisterChargeDivisionViewModel(spec, this@VehicleRegisterChargeDivisionFragment))
                }.getOrNull()
                // requireNotNull throws IllegalArgumentException with this message whenever
                // created is null.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(VehicleRegisterChargeDivisionViewModel::class.java)
    }

    /**
     * Gets the spec object the view model has just updated and hands it, together with true, to
     * the edit-top destination.
     */
    override fun showEditTop(spec: VehicleSpec) {
        navigateSafely(VehicleRegisterChargeDivisionFragmentDirections.toVehicleRegisterEditTop(spec, true))
    }

    /**
     * Returns without showing anything if the fragment has no context. The dialog's single
     * positive button only dismisses it.
     */
    private fun showHelpDialog() {
        val context = context ?: return
        val builder = MaterialDialog.Builder(context)
        builder.applyDressUpColors()
        builder.title(R.string.vehicle_register_help_dialog_titile)
        builder.content(R.string.vehicle_register_help_dialog_message)
        builder.positiveText(R.string.confirmation)
        builder.onPositive { dialog, _ -> dialog.dismiss() }
        builder.build().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout access to the view model; this first access is what runs the lazy
        // factory above.
        binding.setViewModel(viewModel)
    }

    override fun getScreenNameResId(): Int = R.string.label_vehicle_charge_division_list

    override fun canShowInDriving(): Boolean = false

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * Only the help item is handled, and any other menu id is ignored.
     */
    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            R.id.menu_action_help -> showHelpDialog()
        }
    }
}
