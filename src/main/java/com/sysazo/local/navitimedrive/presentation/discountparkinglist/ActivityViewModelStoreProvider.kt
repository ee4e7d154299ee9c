/*
 * Wraps a fragment as a no-argument function yielding a ViewModelStore, for callers that take a
 * store lambda.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Fetched anew on each invoke.
        return ViewHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore")
    }

}
