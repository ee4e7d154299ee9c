/*
 * Shows one event traffic spot in a dialog bound to EventTrafficDialogViewModel, using a spot and
 * a park-and-ride flag passed as arguments by newInstance. onCreate creates the view model.
 * onCreateDialog inflates the binding, copies the arguments into the view model and wraps the view
 * in an AlertDialog. While resumed, the fragment collects the view model's close and park-and-ride
 * flows; a park-and-ride event posts an empty fragment result under
 * REQUEST_KEY_EVENT_TRAFFIC_DIALOG before dismissing.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.eventcongestion

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.databinding.DialogEventTrafficBindingImpl
import extension.argumentBundle as requireArgumentsOrEmpty
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpot
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EventTrafficDialog : DiDialogFragment() {

    private lateinit var viewModel: EventTrafficDialogViewModel

    private var closeDialogJob: Job? = null
    private var parkAndRideJob: Job? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Inflates a fresh layout so the new configuration's resources apply, and binds it to the
        // same view model so the displayed values carry over.
        val binding: DialogEventTrafficBindingImpl =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_event_traffic, null, false)
        binding.setModel(viewModel)
        dialog?.setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // modelClass is used only for the cast: runCatching turns a ClassCastException into
            // null, so requireNotNull throws IllegalArgumentException if any other type is
            // requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(runCatching { modelClass.cast(EventTrafficDialogViewModel()) }.getOrNull()) {
                    "casted object was null, check the Target type."
                }
        })[EventTrafficDialogViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: DialogEventTrafficBindingImpl =
            DataBindingUtil.inflate(inflater, R.layout.dialog_event_traffic, null, false)
        binding.setModel(viewModel)
        // API 33 and up use the typed getParcelable; older versions read untyped with a safe cast,
        // so a value of another type becomes null and setEventSpot is skipped.
        val eventTraffic = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArgumentsOrEmpty().getParcelable(
                BUNDLE_KEY_EVENT_TRAFFIC, EventTrafficSpot::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            requireArgumentsOrEmpty().getParcelable<Parcelable>(BUNDLE_KEY_EVENT_TRAFFIC) as? EventTrafficSpot
        }

        // The argument can only switch the button on; false leaves the view model's current value.
        if (requireArgumentsOrEmpty().getBoolean(BUNDLE_KEY_EVENT_TRAFFIC_PARK_AND_RIDE)) {
            viewModel.hasParkAndRide.set(true)
        }

        eventTraffic?.let {
            viewModel.setEventSpot(it)
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Collection runs only between onResume and onPause; the view model's shared flows have no
        // replay, so a click emitted while paused reaches no collector and is dropped.
        closeDialogJob = viewModel.closeDialog.onEach {
            dismiss()
        }.launchIn(lifecycleScope)
        parkAndRideJob = viewModel.showParkAndRideRoute.onEach {
            // The bundle is empty; receiving a result under this key is the only signal that the
            // park-and-ride button was pressed.
            val bundle = bundleOf()
            setFragmentResult(REQUEST_KEY_EVENT_TRAFFIC_DIALOG, bundle)
            dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun onPause() {
        closeDialogJob?.cancel()
        parkAndRideJob?.cancel()
        super.onPause()
    }

    /**
     * viewModel is lateinit, so calling this before onCreate throws
     * UninitializedPropertyAccessException.
     */
    fun showParkAndRideButton() {
        viewModel.hasParkAndRide.set(true)
    }

    companion object {
        const val REQUEST_KEY_EVENT_TRAFFIC_DIALOG = "REQUEST_KEY_MY_EVENT_TRAFFIC_DIALOG"
        private const val BUNDLE_KEY_EVENT_TRAFFIC = "BUNDLE_KEY_EVENT_TRAFFIC"
        private const val BUNDLE_KEY_EVENT_TRAFFIC_PARK_AND_RIDE =
            "BUNDLE_KEY_EVENT_TRAFFIC_PARK_AND_RIDE"

        fun newInstance(event: EventTrafficSpot, hasParkAndRide: Boolean): EventTrafficDialog =
            EventTrafficDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_EVENT_TRAFFIC, event)
                    putBoolean(BUNDLE_KEY_EVENT_TRAFFIC_PARK_AND_RIDE, hasParkAndRide)
                }
            }
    }
}
