/*
 * Shows a Sapa's details and lets the user add it as a via point. newInstance hands the callback
 * to the private constructor and the Sapa to the arguments. A factory then builds the view model
 * lazily from that argument and Kodein instances, passing this dialog in as its navigator. Button
 * taps go to the view model or to dismiss, and the navigator methods addViaSapa and
 * dismiss(messageRes) forward to the callback and then close the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.map.sapa

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.DialogMapSapaDetailBinding
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.sapa.Sapa
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultLocation
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance

internal class MapSapaDetailDialog private constructor(val callback: MapSapaDetailDialogCallback)
    : DiDialogFragment(), MapSapaDetailNavigator {

    /**
     * The framework recreates fragments through this no-argument constructor, and then every
     * callback call does nothing.
     */
    constructor() : this(object : MapSapaDetailDialogCallback {
        override fun onClickAddViaSapa(route: RouteResultLocation) {}
        override fun snack(resId: Int) {}
    })

    companion object {
        private const val BUNDLE_KEY_SAPA = "BUNDLE_KEY_SAPA"
        fun newInstance(data: Sapa, callback: MapSapaDetailDialogCallback): MapSapaDetailDialog {
            // The callback lives only on this instance and is not written to the Bundle.
            return MapSapaDetailDialog(callback).apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_SAPA, data)
                }
            }
        }
    }

    // The view model is created by a factory that resolves its dependencies from Kodein
    private val viewModel: MapSapaDetailDialogViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure here, such as a missing argument, a failed Kodein lookup or a bad
                // cast, becomes null, so every failure ends in the same message below.
                val created = runCatching {
                    val dkodein = kodein.direct
                    val sapa = requireNotNull(getArgumentsOrEmpty().getParcelable<Sapa>(BUNDLE_KEY_SAPA))
                    // get() requests MapSapaDetailDialogViewModel, so this cast matches that
                    // request.
                    modelClass.cast(
                        MapSapaDetailDialogViewModel(sapa, dkodein.instance(), this@MapSapaDetailDialog, dkodein.instance())
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(MapSapaDetailDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogMapSapaDetailBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .apply { viewModel = this@MapSapaDetailDialog.viewModel }
        return MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .customView(binding.root, false)
            .title(viewModel.sapa.name)
            .positiveText(R.string.sapa_detail_add_via)
            .autoDismiss(false)
            .onPositive { _, _ -> viewModel.onClickAddViaSapa() }
            .negativeText(R.string.cancel)
            .onNegative { _, _ -> dismiss() }
            .build()
    }

    /**
     * A null messageRes closes the dialog without a snack, and a message is sent before the dialog
     * closes.
     */
    override fun dismiss(messageRes: Int?) {
        messageRes?.let { callback.snack(it) }
        dismiss()
    }

    override fun addViaSapa(sapa: RouteResultLocation) {
        // The callback gets the location before the dialog is dismissed.
        callback.onClickAddViaSapa(sapa)
        dismiss()
    }
}
