package com.sysazo.local.navitimedrive.presentation.parkandride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di2.KodeinContextProvider

class ParkAndRideProvideViewModel(
    private val provideObject: ViewModelStoreOwner,
    private val fragment: ParkAndRideFragment
) : () -> ViewModel {

    /**
     * provideObject must also implement KodeinContextProvider, or this cast throws
     * ClassCastException. The factory runs only when the owner has no cached ParkAndRideViewModel.
     */
    override fun invoke(): ViewModel =
        ViewModelProvider(
            provideObject,
            ParkAndRideViewModelFactory(provideObject as KodeinContextProvider, fragment)
        ).get(ParkAndRideViewModel::class.java)
}
