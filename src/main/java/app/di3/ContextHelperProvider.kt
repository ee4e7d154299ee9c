package app.di3

import android.content.Context
import app.pref.LastLocationStore
import bindings.SingletonScope

/**
 * Each call wraps the context given at construction in a new LastLocationStore.
 */
class ContextHelperProvider(private val context: Context) : (SingletonScope) -> LastLocationStore {
    override fun invoke(sc: SingletonScope): LastLocationStore =
        LastLocationStore(context)
}
