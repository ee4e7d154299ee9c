package com.sysazo.local.navitimedrive.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.di2.DefaultContextHolder
import org.kodein.di.KodeinContext
import app.di2.KodeinContextProvider
import app.di2.LazyResolutionQueue
import difragment.fragmentKodeinProvider
import org.kodein.di.Kodein

abstract class DiFragment(@LayoutRes contentLayoutId: Int = 0) : SendAnalyticsScreenParamFragment(contentLayoutId),
    KodeinContextProvider {

    final override val kodein: Kodein by fragmentKodeinProvider
    final override val kodeinTrigger = LazyResolutionQueue()
    override val kodeinContext: KodeinContext<*> get() = DefaultContextHolder.rootBinding

    /**
     * Queued lazy resolutions run only after super.onCreate, so injected values must not be read
     * before this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kodeinTrigger.resolveAll()
    }
}
