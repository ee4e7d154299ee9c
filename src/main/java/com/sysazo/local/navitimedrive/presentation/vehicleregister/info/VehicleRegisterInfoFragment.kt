/*
 * Shows the registered vehicle's info screen and serves as the navigator for its view model, which
 * calls back here to navigate, show a snackbar or dialogs, and go back. Click callbacks are
 * forwarded to the view model as changeMyCar, editCarData and deleteMyCar. The view model is built
 * lazily through a custom factory that pulls three dependencies from Kodein and passes this
 * fragment as the fourth argument. In onViewCreated the view model is initialised before it is
 * handed to the data binding.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.info

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import app.databinding.FragmentVehicleRegisterInfoBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.menudialog.VehicleRegisterInfoMenuDialog

import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack

import org.kodein.di.direct
import org.kodein.di.generic.instance

import viewbinding.dataBinding

@ExperimentalStdlibApi
class VehicleRegisterInfoFragment :
    DiFragment(R.layout.fragment_vehicle_register_info),
    VehicleRegisterInfoNavigator,
    OnContentsPageHandler,
    VehicleRegisterInfoMenuDialog.VehicleRegisterInfoMenuDialogCallback {
    companion object {
        /** The delete-my-car dialog's OK, as showDeleteMyCarDialog handles it. */
        @JvmStatic
        fun onDialogButtonClick(fragment: VehicleRegisterInfoFragment, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            // Ignores the dialog and action arguments and deletes straight away through the view
            // model.
            fragment.viewModel.deleteMyCar()
        }
    }

    override fun getScreenNameResId(): Int = R.string.label_vehicle_register_info

    override fun canShowInDriving(): Boolean = false

    private val binding: FragmentVehicleRegisterInfoBinding by dataBinding()
    /**
     * Resolved once on first access; ViewModelProvider keeps the instance in this fragment's
     * store, so the factory only runs when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving dependencies or casting ends in the null check below
                val created = runCatching {
                    with(kodein.direct) {
                        modelClass.cast(
                            VehicleRegisterInfoViewModel(
                                instance(),
                                instance(),
                                instance(),
                                this@VehicleRegisterInfoFragment
                            )
                        )
                    }
                }.getOrNull()
                // Turns a resolution or cast failure into an IllegalArgumentException, for example
                // when a class other than VehicleRegisterInfoViewModel is requested and cast
                // throws.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        })[VehicleRegisterInfoViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first, so the binding only receives a view model that has already been
        // initialised.
        viewModel.init()
        binding.setViewModel(viewModel)
    }

    override fun snack(resId: Int) = view.snack(resId)

    /**
     * A null myCarId leaves the argument null; otherwise the id is passed as its string form, so
     * 12 becomes "12".
     */
    override fun showVehicleRegisterTop(myCarId: Int?) {
        navigateSafely(
            VehicleRegisterInfoFragmentDirections.toVehicleRegisterTop()
                .setMyCarId(myCarId?.toString())
        )
    }

    override fun onClickChangeMyCar() {
        viewModel.changeMyCar()
    }

    override fun showVehicleRegisterEditTop(spec: VehicleSpec) = navigateSafely(
        VehicleRegisterInfoFragmentDirections.toVehicleRegisterEditTop(spec, false)
    )

    override fun showPlusMemberPromote(inductionType: MemberPageInductionType) {
        navigateSafely(VehicleRegisterInfoFragmentDirections.toMember().setMemberPageInductionType(inductionType))
    }

    /**
     * Falls back to an empty string when the fragment has no context, such as after it is
     * detached.
     */
    override fun getCarSpecsOnViewPromoteBalloon(resId: Int): String = context?.getString(resId) ?: ""

    override fun onClickEdit() { viewModel.editCarData()}

    override fun showEditMenuDialog(nickName: String?){
        // The dialog is tagged with this fragment's class name.
        VehicleRegisterInfoMenuDialog.newInstance(this,nickName).show(parentFragmentManager,"VehicleRegisterInfoFragment")
    }
    override fun showDeleteMyCarDialog(){
        // Does nothing without a context; only the positive button has a handler, and it deletes
        // the car.
        context?.let{
            MaterialDialog.Builder(it)
                .apply { applyDressUpColors() }
                .title(getString(R.string.vehicle_register_info_delete_my_car_dialog_title))
                .content(getString(R.string.vehicle_register_info_delete_my_car_dialog_message))
                .positiveText(R.string.ok)
                .onPositive { _, _ -> viewModel.deleteMyCar()}
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    override fun backPage() { popBackStackInternal() }

    override fun backPageAfterDelete() {
        // In the register flow, the stack is first popped toward the vehicle register top
        // destination; the single pop after it runs in every case.
        if(VehicleRegisterInfoFragmentArgs.fromBundle(getArgumentsOrEmpty()).isRegisterFlow){
            popBackStackInternal(R.id.fragment_vehicle_register_top)
        }
        popBackStackInternal()
    }

}
