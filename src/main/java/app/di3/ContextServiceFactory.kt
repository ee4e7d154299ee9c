/*
 * Each call of this binding function returns a new ContextService wrapping the stored context.
 */
package app.di3

import android.content.Context
import common.ContextService
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextServiceFactory(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> Any by {
    ContextService(context)
}
