/*
 * Shows one police-trap item in a dialog. newInstance stores the item in the fragment arguments,
 * and the lazy data property reads it back. onCreateDialog binds the item and the current member
 * flag into the inflated layout, then places that view in a MaterialDialog that has a title and a
 * close button.
 */
package com.sysazo.local.navitimedrive.presentation.map.policetrap

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.DialogMapPoliceTrapBinding
import app.util3.applySyviNexColors as applyDressUpColors
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import org.kodein.di.generic.instance

class MapPoliceTrapDialog : DiDialogFragment() {

    companion object {
        private const val BUNDLE_KEY_POLICE_TRAP_DATA = "BUNDLE_KEY_POLICE_TRAP_DATA"
        fun newInstance(data: PoliceTrapIconItem): MapPoliceTrapDialog {
            return MapPoliceTrapDialog().apply {
                arguments = Bundle().apply {
                    // The item travels in the arguments Bundle rather than a field, so it is still
                    // there when the framework recreates the fragment.
                    putParcelable(BUNDLE_KEY_POLICE_TRAP_DATA, data)
                }
            }
        }
    }

    private val memberUseCase: MemberUseCase by instance()

    private val data: PoliceTrapIconItem by lazy {
        // A fragment built without newInstance has no such argument, so the first access to data
        // throws here.
        requireNotNull(arguments?.getParcelable<PoliceTrapIconItem>(BUNDLE_KEY_POLICE_TRAP_DATA))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMapPoliceTrapBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .apply {
                setItem(data)
                // Membership is read once, when the dialog is built, so later changes do not
                // update an open dialog.
                setVisible(memberUseCase.isMember())
            }

        return MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .title(R.string.map_police_trap_dialog_title)
            .customView(binding.root, true)
            .negativeText(R.string.close)
            .build()
    }
}
