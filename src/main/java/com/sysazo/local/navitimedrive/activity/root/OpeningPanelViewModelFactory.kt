/*
 * ViewModelProvider factory that builds a new OpeningPanelViewModel on each create call. It then
 * casts that instance to the requested class.
 */
package com.sysazo.local.navitimedrive.activity.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.presentation.openingpanel.OpeningPanelViewModel

/**
 * OpeningPanelViewModel を生成する Factory
 */
internal class OpeningPanelViewModelFactory():
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.cast(
                OpeningPanelViewModel(
                                                                        )
            )
        } catch (e: Throwable) {
            // Any Throwable, whether from the constructor or from a cast to a class that is not a
            // supertype of OpeningPanelViewModel, becomes null. That null turns into the
            // IllegalArgumentException below.
            null
        } ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
