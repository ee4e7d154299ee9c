/*
 * Base fragment that takes its Kodein container from the closest enclosing Kodein and fires its
 * injection trigger during onCreate.
 */
package com.sysazo.local.navitimedrive.presentation

import android.os.Bundle
import androidx.annotation.LayoutRes
import org.kodein.di.AnyKodeinContext
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein
import org.kodein.di.Kodein

abstract class DiFragment(@LayoutRes contentLayoutId: Int = 0) : SendAnalyticsScreenParamFragment(contentLayoutId),
    KodeinAware {

    final override val kodein: Kodein by closestKodein()
    final override val kodeinTrigger = KodeinTrigger()
    override val kodeinContext: KodeinContext<*> get() = AnyKodeinContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and resolves injections bound to this trigger at creation
        // instead of on first access.
        kodeinTrigger.trigger()
    }
}
