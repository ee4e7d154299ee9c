/*
 * ViewModelProvider factory that returns the EvvoToViewModel passed in at construction. Every
 * create call hands back that same instance instead of building a new one.
 */
package com.sysazo.local.navitimedrive.activity.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.evvoto.EvvoToViewModel

/**
 * 渡された EvvoToViewModel をそのまま返す Factory
 */
internal class ValueViewModelFactory(
                                                                                                                                            private val evvoToViewModel: EvvoToViewModel) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A modelClass that is not a supertype of EvvoToViewModel makes cast throw.
        return try {
            modelClass.cast(
                evvoToViewModel
            )
        } catch (e: Throwable) {
            // Mapping every failure to null sends it through the elvis operator. Callers therefore
            // always get an IllegalArgumentException when the requested type does not match.
            null
        } ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
