package app.di3

import android.content.Context
import common.ContextComponent
import bindings.SingletonScope

class ContextBoundFactory(private val context: Context) : (SingletonScope) -> Any? by {
    /**
     * Wraps the Context given to this factory in a ContextComponent.
     */
    ContextComponent(context)
}
