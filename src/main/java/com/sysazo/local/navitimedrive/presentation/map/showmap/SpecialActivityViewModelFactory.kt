/*
 * Wraps SyviNexManageUtils.getActivityViewModelFactory as a supplier function, so a fragment can
 * pass it wherever a ViewModelProvider.Factory producer is expected; the lookup runs again on each
 * invoke.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

class SpecialActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return SyviNexManageUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
    }
}
