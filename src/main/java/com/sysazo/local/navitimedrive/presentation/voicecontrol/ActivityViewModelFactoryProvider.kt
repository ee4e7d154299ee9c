/*
 * Supplies a ViewModelProvider.Factory as a no-argument function; each invoke asks
 * SyviNexManageUtils for the wrapped fragment's activity factory and passes a fixed label string
 * along.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageUtils

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
        override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
            return SyviNexManageUtils.getActivityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
        }
    }
