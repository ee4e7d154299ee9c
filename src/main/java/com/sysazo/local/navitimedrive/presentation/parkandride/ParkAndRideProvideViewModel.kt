package com.sysazo.local.navitimedrive.presentation.parkandride

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.kodein.di.KodeinAware

class ParkAndRideProvideViewModel(
    private val provideObject: ViewModelStoreOwner,
    private val fragment: ParkAndRideFragment
) : () -> ViewModel {

    /**
     * provideObject must also implement KodeinAware, or this cast throws
     * ClassCastException. The factory runs only when the owner has no cached ParkAndRideViewModel.
     */
    override fun invoke(): ViewModel =
        ViewModelProvider(
            provideObject,
            ParkAndRideViewModelFactory(provideObject as KodeinAware, fragment)
        ).get(ParkAndRideViewModel::class.java)
}
