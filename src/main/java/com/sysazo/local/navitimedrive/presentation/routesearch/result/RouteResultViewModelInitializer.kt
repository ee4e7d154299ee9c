package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.kodein.di.KodeinAware

/**
 * Fragmentと紐づくViewModelを生成するクラス。
 */
internal class RouteResultViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val fragment: RouteResultFragment
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // owner must also implement KodeinAware. If it does not, this cast throws ClassCastException
        // before any ViewModel is built.
        val factory = RouteResultViewModelFactory(owner as KodeinAware, fragment)
        // If owner's store already holds a RouteResultViewModel, that instance is returned and the
        // factory is not used.
        return ViewModelProvider(owner, factory)[RouteResultViewModel::class.java]
    }
}
