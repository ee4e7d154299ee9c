/*
 * Base for bottom sheet fragments whose sheets open fully expanded: onViewCreated calls
 * setupBottomSheet, so subclasses get this as long as their overrides call super.
 */
package com.sysazo.local.navitimedrive.widget

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // Opens the sheet fully expanded and skips the collapsed state.
    private fun setupBottomSheet() {
        (dialog as? BottomSheetDialog)?.let {
            val behavior = it.behavior
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By now the fragment's dialog exists; if it is not a BottomSheetDialog, the as? cast
        // yields null and nothing changes.
        setupBottomSheet()
    }
}
