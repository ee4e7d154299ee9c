package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R

/** Fills the dialog that lets the user choose between setting the spot as goal or as via point. */
class SpotTypeDialogBuilder(private val selectSpotType: SelectSpotTypeParam) :
    (MaterialDialog.Builder) -> Unit {

    /**
     * Only fills the given builder; the caller builds and shows the dialog.
     */
    override fun invoke(dialogBuilder: MaterialDialog.Builder) {
        dialogBuilder.let { builder ->
            builder.content(R.string.navigation_select_spot_type)

            // Both choice lambdas read selectSpotType when clicked, not while the dialog is built.
            builder.positiveText(R.string.navigation_select_goal)
            builder.onPositive { _, _ -> selectSpotType.goSpot() }
            builder.negativeText(R.string.navigation_select_via)
            builder.onNegative(
                { _, _ -> selectSpotType.addVia() })
        }
    }

}
