/*
 * Shows a dialog with one OrbisIconItem and the user's membership state, using a data-binding view
 * inside a MaterialDialog with a close button. The item travels through the fragment arguments, so
 * the dialog must be created with newInstance.
 */
package com.sysazo.local.navitimedrive.presentation.map.orbis

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import app.databinding.DialogMapOrbisBinding
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class MapOrbisDialog : DiDialogFragment() {

    companion object {
        private const val BUNDLE_KEY_ORBIS_DATA = "BUNDLE_KEY_ORBIS_DATA"
        
        fun newInstance(data: OrbisIconItem) = MapOrbisDialog().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY_ORBIS_DATA, data)
            }
        }
    }

    private val memberUseCase by instance<MemberUseCase>()

    /**
     * The item is read from the arguments on first use. If the dialog was created without
     * newInstance, requireNotNull throws IllegalArgumentException.
     */
    private val data: OrbisIconItem by lazy {
        requireNotNull(arguments?.getParcelable<OrbisIconItem>(BUNDLE_KEY_ORBIS_DATA))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMapOrbisBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        binding.item = data
        // Membership is read once when the dialog is built and is not updated while the dialog is
        // shown.
        binding.selected = memberUseCase.isMember()
        val dialog = MaterialDialog.Builder(requireContext()).apply {
            applyDressUpColors()
            title(R.string.map_orbis_dialog_title)
            customView(binding.root, true)
            positiveText(R.string.close)
        }.build()
        return dialog
    }
}
