package app.di3

import android.content.Context
import common.ContextHelper
import bindings.SingletonScope

/**
 * Builds ContextHelper from the constructor's Context without looking anything up in the injector.
 */
class ContextHelperFactory(private val context: Context) : (SingletonScope) -> Any? by {
    ContextHelper(context)
}
