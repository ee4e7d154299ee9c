/*
 * Returns the hosting activity's ViewModelStore on each call; requireActivity throws if the
 * fragment is not yet attached.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
