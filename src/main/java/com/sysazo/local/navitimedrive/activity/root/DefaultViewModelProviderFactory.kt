/*
 * Supplies the activity's default ViewModelProvider.Factory through a function, reading the
 * property again on every call.
 */
package com.sysazo.local.navitimedrive.activity.root

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
