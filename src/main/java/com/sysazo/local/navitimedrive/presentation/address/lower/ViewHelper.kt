/*
 * Helpers that get an inflater from a parent group, the host activity's ViewModel store, and a
 * name for a numeric state.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Intrinsics

object ViewHelper {

    /**
     * ViewGroupからLayoutInflaterを取得
     */
    fun inflaterFrom(group: ViewGroup?, paramName: String): LayoutInflater {
        // A null group throws here with paramName in the message, so the !! below never fails.
        Intrinsics.checkNotNullParameter(group, paramName)
        return LayoutInflater.from(group!!.context)
    }

    /**
     * FragmentからActivityのViewModelストア取得
     */
    fun activityViewModelStore(fragment: Fragment, message: String): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        val viewModelStore = fragment.requireActivity().viewModelStore
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message)
        return viewModelStore
    }

    /**
     * Only 1 to 5 have names; any other value, 0 included, gives the literal string "null".
     */
    fun stateName(state: Int): String = when(state) {
        1 -> "UNINITIALIZED"
        2 -> "SESSION_INITIALIZED"
        3 -> "ON_CAPTURE_SESSION_STARTED"
        4 -> "ON_CAPTURE_SESSION_ENDED"
        5 -> "CLOSED"
        else -> "null"
    }

}
