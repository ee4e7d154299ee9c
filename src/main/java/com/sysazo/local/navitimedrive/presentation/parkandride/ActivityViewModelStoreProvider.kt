/*
 * Returns the host activity's ViewModelStore, so ViewModels obtained through it are shared across
 * that activity's fragments rather than tied to one.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the ViewModelStore of the fragment's activity.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
