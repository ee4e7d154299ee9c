package com.sysazo.local.navitimedrive.presentation.spotdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the hosting activity's default ViewModel factory, so view models are created at activity
 * scope. requireActivity runs on each invoke, and it throws if the fragment is not attached at
 * that moment.
 */
class SpotDetailViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
