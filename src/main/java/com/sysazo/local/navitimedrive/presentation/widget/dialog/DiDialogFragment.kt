/*
 * An abstract DialogFragment base that uses the nearest Kodein container and fires its trigger in
 * onCreate, so that subclasses can wait for that point to resolve their dependencies.
 */
package com.sysazo.local.navitimedrive.presentation.widget.dialog

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import org.kodein.di.AnyKodeinContext
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein

/**
 * The default 0 means the constructor supplies no layout for the fragment to inflate.
 */
abstract class DiDialogFragment(@LayoutRes contentLayoutId: Int = 0) : DialogFragment(contentLayoutId),
        KodeinAware {

    override val kodein by closestKodein()

    override val kodeinTrigger = KodeinTrigger()

    override val kodeinContext: KodeinContext<*>
        get() = AnyKodeinContext


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so any lookups that wait on this trigger happen once the
        // fragment is created and attached.
        kodeinTrigger.trigger()
    }
}
