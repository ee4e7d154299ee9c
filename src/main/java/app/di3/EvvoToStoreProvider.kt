package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.pref.ContextHolderFive

/**
 * Each call wraps the captured Context in a new ContextHolderFive. The scope is not used.
 */
class EvvoToStoreProvider(private val context: Context) : (SingletonScope) -> ContextHolderFive {
    override fun invoke(scope: SingletonScope): ContextHolderFive {
        return ContextHolderFive(this.context)
    }
}
