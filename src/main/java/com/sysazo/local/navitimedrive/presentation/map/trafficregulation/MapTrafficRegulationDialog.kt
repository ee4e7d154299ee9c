/*
 * Shows one traffic regulation item in a Material dialog. newInstance stores the item in the
 * fragment arguments, and the lazy `data` reads it back when the dialog is built. onCreateDialog
 * binds the item into the layout and sets the title, title color and, when one is known, an icon
 * for the item's regulation type.
 */
package com.sysazo.local.navitimedrive.presentation.map.trafficregulation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import app.databinding.DialogMapTrafficRegulationBinding
import app.util3.applySyviNexColors

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem

class MapTrafficRegulationDialog : DialogFragment() {

    private val data: TrafficRegulationItem by lazy {
        // Throws IllegalArgumentException when the arguments do not hold the item, for example
        // when the fragment was created without newInstance.
        requireNotNull(arguments?.getParcelable<TrafficRegulationItem>(BUNDLE_KEY_TRAFFIC_REGULATION_DATA))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: DialogMapTrafficRegulationBinding = DialogMapTrafficRegulationBinding.inflate(
            LayoutInflater.from(requireContext()),
            null, false
        )
        binding.setItem(data)
        val builder = MaterialDialog.Builder(requireContext())
        builder.applySyviNexColors()
        // The regulation text is used as the title. When it is null, the generic traffic dialog
        // title is used instead.
        builder.title(data.regulation ?: getString(R.string.map_traffic_dialog_title))
        builder.titleColor(ResourcesCompat.getColor(resources, R.color.text_black, null))
        // No icon is set when the item has no regulation type. The `!!` throws if the type's
        // drawable resource cannot be loaded.
        data.trafficRegulationType()?.also { type ->
            val iconResId = type.iconResId
            builder.icon(ResourcesCompat.getDrawable(resources, iconResId, null)!!)
        }
        // Passing true wraps the bound layout in a scroll view.
        builder.customView(binding.root, true)
        builder.positiveText(R.string.close)
        return builder.build()
    }

    companion object {
        private const val BUNDLE_KEY_TRAFFIC_REGULATION_DATA = "BUNDLE_KEY_TRAFFIC_REGULATION_DATA"

        fun newInstance(data: TrafficRegulationItem): MapTrafficRegulationDialog {
            val fragment = MapTrafficRegulationDialog()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_TRAFFIC_REGULATION_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
