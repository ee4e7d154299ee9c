/*
 * Builds VoiceControlViewModel for a ViewModelProvider, using the fragment as its navigator and a
 * MyDataUseCase taken from the Kodein container.
 */
package com.sysazo.local.navitimedrive.presentation.voicecontrol

import org.kodein.di.direct
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sysazo.local.navitimedrive.usecase.MyDataUseCase

import org.kodein.di.TT
import org.kodein.di.KodeinAware

class KodeinViewModelFactory (private val kodeinContext: KodeinAware,
private val fragment: VoiceControlFragment
): ViewModelProvider.Factory {
    override fun<T: ViewModel> create (modelClass: Class<T>): T =
        runCatching {
            // If modelClass cannot hold a VoiceControlViewModel, or the container lookup fails,
            // runCatching swallows the error and the caller gets IllegalArgumentException instead.
            modelClass.cast(VoiceControlViewModel(
                fragment,
                kodeinContext.kodein.direct.dkodein.dkodein
                    .Instance(TT(ViewModelMyDataUseCaseToken().superType) as org.kodein.di.TypeToken<Any>, null) as MyDataUseCase
            ))
        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
}
