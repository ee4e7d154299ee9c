/*
 * Lets the user manage one my-area entry, whose type comes from the navigation arguments. The
 * fragment builds a MyAreaViewModel for that type and passes itself as the navigator, so the view
 * model drives confirmation dialogs, snackbars, map and address navigation and going back through
 * the overrides below. Syncing is handed to the activity-scoped StartUpViewModel.
 */
package com.sysazo.local.navitimedrive.presentation.myarea

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentMyAreaBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.viewBinding

class MyAreaFragment(
) : DiFragment(R.layout.fragment_my_area), MyAreaNavigator, OnContentsPageHandler {
    companion object {
        /** The delete confirmation's OK button: runs [accept]. */
        @JvmStatic
        fun onDeleteConfirmClick(accept: () -> Unit, dialog: MaterialDialog, action: DialogAction) {
            accept()
        }
    }

    private val binding: FragmentMyAreaBinding by viewBinding()

    /**
     * Created on first access in onViewCreated; the area type is read from the arguments at that
     * moment and the other two constructor dependencies are resolved from Kodein.
     */
    private val viewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    with(kodein.direct) {
                        val type = MyAreaFragmentArgs.fromBundle(getArgumentSafety()).type
                        modelClass.cast(MyAreaViewModel(type, instance(), instance(), this@MyAreaFragment))
                    }
                }.getOrNull()
                // Any failure while reading arguments, resolving dependencies or casting surfaces
                // as an IllegalArgumentException instead of a null view model.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        ViewModelProvider(this, factory).get(MyAreaViewModel::class.java)
    }

    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout gets the view model before updateAreaName runs, so the area name it loads has
        // a binding to show it.
        binding.viewModel = viewModel
        viewModel.updateAreaName()
    }

    override fun showDeleteConfirmDialog(type: MyAreaType, accept: () -> Unit) {
        // Without an attached context no dialog is shown and accept is never called, so nothing is
        // deleted.
        context?.let {
            val areaName = getString(type.nameResId)
            val dialog: MaterialDialog = MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                title(getString(R.string.my_area_delete_confirm_dialog_title, areaName))
                content(getString(R.string.my_area_delete_confirm_dialog_message, areaName))
                positiveText(R.string.ok)
                negativeText(R.string.cancel)
                // Only the positive button runs accept; cancel triggers no callback, so deletion
                // happens only on OK.
                onPositive { _, _ -> accept() }
            }.build()
            dialog.show()
        }
    }

    override fun sync() {
        // The activity-scoped instance is the same one every fragment in the host activity sees.
        rootActivityViewModel.syncMyData()
    }

    override fun showMapSelectSpot(type: MapSelectSpotType) {
        val action = MyAreaFragmentDirections.toMapSelectSpot().setType(type)
        navigateSafely(action)
    }

    override fun showAddressSearch(type: AddressRegisterType) {
        // Passes this screen's destination id along with the register type to the address search
        // screen.
        val action = MyAreaFragmentDirections.toAddressSearch(type, R.id.fragment_my_area)
        navigateSafely(action)
    }

    override fun snack(message: Int) {
        view.snack(message)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun getScreenNameResId() = R.string.label_my_area_select_from_map
    /**
     * Returning false marks this screen as not shown while driving.
     */
    override fun canShowInDriving() = false
}
