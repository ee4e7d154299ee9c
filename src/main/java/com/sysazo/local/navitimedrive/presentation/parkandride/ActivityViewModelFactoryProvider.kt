package com.sysazo.local.navitimedrive.presentation.parkandride

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default ViewModel factory of the fragment's activity.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when detached; the factory is the activity's, not the fragment's.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
