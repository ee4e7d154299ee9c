/*
 * Shows one DefinedRegulationItem in a modal dialog. newInstance stores the item in the fragment
 * arguments, and onCreateDialog reads it back through the lazy data property. It then binds the
 * item into an inflated layout and wraps that layout in a MaterialDialog with a title and a close
 * button. Fragment arguments are used because the framework recreates fragments through the
 * no-argument constructor.
 */
package com.sysazo.local.navitimedrive.presentation.map.definedregulation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import app.databinding.DialogMapDefinedRegulationBinding
import app.util3.applySyviNexColors as applyDressUpColors
class MapDefinedRegulationDialog : DialogFragment() {
    /**
     * Resolved on first access. It throws IllegalArgumentException when the fragment was created
     * without newInstance and so has no item under the key.
     */
    private val data: DefinedRegulationItem by lazy {
        requireNotNull(arguments?.getParcelable<DefinedRegulationItem>(BUNDLE_KEY_DEFINED_REGULATION_DATA))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMapDefinedRegulationBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
            setRegulationItem(data)
        }
        val dialog = MaterialDialog.Builder(requireContext())
                .applyDressUpColors()
                .title(getString(R.string.map_defined_regulation))
                .customView(binding.root, true)
                .negativeText(R.string.close)
                .build()

        return dialog
    }

    companion object {
        fun newInstance(item: DefinedRegulationItem): MapDefinedRegulationDialog {
            return MapDefinedRegulationDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_DEFINED_REGULATION_DATA, item)
                }
            }
        }

        private const val BUNDLE_KEY_DEFINED_REGULATION_DATA = "BUNDLE_KEY_DEFINED_REGULATION_DATA"
    }
}
