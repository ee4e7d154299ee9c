/*
 * Wraps ViewHelper.activityViewModelStore as a ViewModelStore supplier for the fragment and defers
 * the lookup until invoke, the same lookup ShowMapViewModelProvider uses for its holder.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper

class SpecialActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ViewHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore")
    }
}
