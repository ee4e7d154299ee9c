package app.di3

import android.content.Context
import common.ContextService
import bindings.SingletonScope

/**
 * Wraps the Context given to this factory; nothing is resolved from the injector.
 */
class ContextServiceFactory(private val context: Context) : (SingletonScope) -> Any? by {
    ContextService(context)
}
