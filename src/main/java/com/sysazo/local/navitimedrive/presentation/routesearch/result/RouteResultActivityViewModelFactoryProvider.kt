/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException when the fragment is not attached.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RouteResultActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
