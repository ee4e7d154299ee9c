package com.sysazo.local.navitimedrive.presentation.spotdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Returns the hosting activity's ViewModelStore, so view models stored through it are shared with
 * the activity and outlive this fragment. requireActivity throws if the fragment is not attached.
 */
class SpotDetailViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
