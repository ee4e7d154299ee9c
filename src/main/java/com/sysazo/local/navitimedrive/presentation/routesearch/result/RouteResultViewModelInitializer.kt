package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di2.n_2

/**
 * Fragmentと紐づくViewModelを生成するクラス。
 */
internal class RouteResultViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val fragment: RouteResultFragment
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // owner must also implement n_2. If it does not, this cast throws ClassCastException
        // before any ViewModel is built.
        val factory = RouteResultViewModelFactory(owner as n_2, fragment)
        // If owner's store already holds a RouteResultViewModel, that instance is returned and the
        // factory is not used.
        return ViewModelProvider(owner, factory)[RouteResultViewModel::class.java]
    }
}
