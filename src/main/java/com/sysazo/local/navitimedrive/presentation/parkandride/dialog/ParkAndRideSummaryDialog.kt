/*
 * Shows the summary of a park-and-ride route and lets the user move on to the other app or close
 * the dialog. The summary travels in the fragment arguments as a Serializable. Membership comes
 * from the injected MemberUseCase. Both feed the view model in onCreate and onViewCreated. The
 * view model's toTotalApp events go to the callback, and its close events dismiss the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.launchInRepeatOnLifecycle
import com.sysazo.local.navitimedrive.R
import app.databinding.DialogParkAndRideRouteSummaryBinding
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import kotlinx.coroutines.flow.onEach
import org.kodein.di.generic.instance
import viewbinding.viewBinding

class ParkAndRideSummaryDialog(
    val callback: ParkAndRideSummaryDialogCallback
) : DiDialogFragment() {

    /**
     * No-argument constructor with a do-nothing callback, used when the framework re-creates the
     * fragment; after that, toTotalApp events have no effect.
     */
    constructor() : this(object : ParkAndRideSummaryDialogCallback {
        override fun toTotalApp() {}
    })

    companion object {
        private const val BUNDLE_KEY_PARK_AND_RIDE_SUMMARY_DIALOG_DATA =
            "BUNDLE_KEY_PARK_AND_RIDE_SUMMARY_DIALOG_DATA"

        fun newInstance(
            data: TotalRouteSummary,
            callback: ParkAndRideSummaryDialogCallback
        ) = ParkAndRideSummaryDialog(callback)
            .also {
                // The summary goes into the arguments rather than a field, so it survives
                // re-creation, unlike the callback.
                it.arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_PARK_AND_RIDE_SUMMARY_DIALOG_DATA, data)
                }
            }
    }

    interface ParkAndRideSummaryDialogCallback {
        fun toTotalApp()
    }

    private val useCase: MemberUseCase by instance()
    private lateinit var viewModel: ParkAndRideSummaryDialogViewModel
    private var data: TotalRouteSummary? = null

    private val binding by viewBinding<DialogParkAndRideRouteSummaryBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed lookup; older versions cast instead. A missing key,
        // missing arguments or a value of another type all leave data null.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                BUNDLE_KEY_PARK_AND_RIDE_SUMMARY_DIALOG_DATA,
                TotalRouteSummary::class.java
            )
        } else {
            arguments?.getSerializable(BUNDLE_KEY_PARK_AND_RIDE_SUMMARY_DIALOG_DATA) as? TotalRouteSummary
        }
        // Membership is read once here, so later changes do not reach this view model.
        viewModel = ParkAndRideSummaryDialogViewModel(useCase.isMember())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no summary, setup is skipped and the view model is bound without it.
        data?.let { viewModel.setup(it) }
        binding.setViewModel(viewModel)
        viewModel.toTotalApp
            .onEach {
                // Unlike close, this event leaves the dialog open.
                callback.toTotalApp()
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
        viewModel.close
            .onEach {
                dismiss()
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(
        R.layout.dialog_park_and_ride_route_summary,
        container,
        false
    )
}
