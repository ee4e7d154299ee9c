package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.pref.ContextHolderSeven

/**
 * Each invoke wraps the context given at construction. The scope is not consulted.
 */
class ContextServiceFactory3(private val context: Context) : ((SingletonScope) -> ContextHolderSeven) {
    override fun invoke(scope: SingletonScope): ContextHolderSeven {
        return ContextHolderSeven(context)
    }
}
