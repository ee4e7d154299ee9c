package com.sysazo.local.navitimedrive.presentation.voicecontrol

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.kodein.di.KodeinAware

class KodeinViewModelProvider(
        private val owner: ViewModelStoreOwner,
        private val fragment: VoiceControlFragment
): Function0<ViewModel> {
    /**
     * The owner must also implement KodeinAware, or the cast throws. The fragment becomes the navigator.
     */
    override fun invoke(): ViewModel = (owner as KodeinAware).let {
        ViewModelProvider(owner, KodeinViewModelFactory(it, fragment)).get(VoiceControlViewModel::class.java)
    }
}
