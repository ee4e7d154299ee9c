/*
 * Supplies a ViewModelStore as a no-argument function; each invoke asks
 * ViewHelper.activityViewModelStore for the wrapped fragment's store, so the lookup happens only
 * when called.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import com.sysazo.local.navitimedrive.presentation.address.lower.ViewHelper

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {
        override fun invoke(): androidx.lifecycle.ViewModelStore {
            return ViewHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore")
        }
    }
