/*
 * Shows one traffic congestion item in a Material dialog. newInstance stores the item as a
 * Parcelable in the fragment arguments, and the lazy `data` reads it back, so a recreated fragment
 * still has it. onCreateDialog binds the item into the inflated layout, then adds a title and a
 * close button.
 */
package com.sysazo.local.navitimedrive.presentation.map.trafficcongestion

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import app.databinding.DialogMapTrafficCongestionBinding
import app.util3.applySyviNexColors

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem

class MapTrafficCongestionDialog : DialogFragment() {

    private val data: TrafficCongestionItem by lazy {
        // Throws IllegalArgumentException when the fragment was not created through newInstance,
        // or when the item is missing.
        requireNotNull(arguments?.getParcelable<TrafficCongestionItem>(BUNDLE_KEY_TRAFFIC_CONGESTION_DATA))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: DialogMapTrafficCongestionBinding = DialogMapTrafficCongestionBinding.inflate(
            LayoutInflater.from(requireContext()),
            null, false
        )
        binding.setItem(data)
        val builder = MaterialDialog.Builder(requireContext())
        builder.applySyviNexColors()
        builder.title(getString(R.string.map_traffic_congestion_dialog_title))
        // Passing true wraps the bound layout in a scroll view.
        builder.customView(binding.root, true)
        builder.positiveText(R.string.close)
        return builder.build()
    }

    companion object {
        private const val BUNDLE_KEY_TRAFFIC_CONGESTION_DATA = "BUNDLE_KEY_TRAFFIC_CONGESTION_DATA"

        fun newInstance(data: TrafficCongestionItem): MapTrafficCongestionDialog {
            val fragment = MapTrafficCongestionDialog()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_TRAFFIC_CONGESTION_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
