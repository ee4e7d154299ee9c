/*
 * A ViewModel factory that builds a CounterModel for every request and casts it to the requested
 * class.
 */
package com.sysazo.soldavio

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.display.CounterModel

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If the requested class cannot hold a CounterModel, cast throws ClassCastException;
        // runCatching turns that into null, which then raises IllegalArgumentException.
        return kotlin.runCatching<T> {
            modelClass.cast(CounterModel())
        }.getOrNull()
            ?: throw IllegalArgumentException("casted object was null, check the Target type.")
    }
}
