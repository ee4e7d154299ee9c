/*
 * Binding function creating a fresh ContextHelper from the constructor's context on every
 * invocation.
 */
package app.di3

import android.content.Context
import common.ContextHelper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextHelperFactory(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> Any by {
    ContextHelper(context)
}
