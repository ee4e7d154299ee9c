/*
 * Wraps a fragment as a no-argument function that yields a ViewModelProvider.Factory, for callers
 * that take a factory lambda.
 */
package com.sysazo.local.navitimedrive.presentation.discountparkinglist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Looked up anew on each call, never cached.
        return SyviNexManageUtils.getActivityViewModelFactory(
            fragment,
            "requireActivity().defaultViewModelProviderFactory"
        )
    }

}
