package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.pref.ContextStore

/**
 * Each invoke wraps the context given at construction. The scope is not consulted.
 */
class ContextStoreFactory2(private val context: Context) : ((SingletonScope) -> ContextStore) {
    override fun invoke(scope: SingletonScope): ContextStore {
        return ContextStore(context)
    }
}
