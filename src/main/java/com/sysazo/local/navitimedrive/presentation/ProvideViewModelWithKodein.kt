package com.sysazo.local.navitimedrive.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import org.kodein.di.KodeinAware
import app.util3.InitializerViewModelFactory
import org.kodein.di.DKodein
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * The fragment's view model, made on first use and kept in the fragment's ViewModelStore. The
 * initializer builds it with the fragment's Kodein at hand (`instance()`); without one the view
 * model is taken from Kodein's bindings. The fragment must be a KodeinAware.
 */
inline fun <reified VM : ViewModel> Fragment.provideViewModelWithKodein(
    noinline initializer: (DKodein.() -> VM)? = null
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    {
        val dkodein = (this as KodeinAware).kodein.direct
        InitializerViewModelFactory({ initializer?.invoke(dkodein) ?: dkodein.instance<VM>() }, VM::class.java)
    }
)
