/*
 * Exposes the activity's ViewModelStore through a function, fetched from the activity on every
 * call.
 */
package com.sysazo.local.navitimedrive.activity.root

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
