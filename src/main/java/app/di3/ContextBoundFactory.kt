/*
 * Binding function that builds a new ContextComponent over the captured context on each call.
 */
package app.di3

import android.content.Context
import common.ContextComponent
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class ContextBoundFactory(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> Any by {
    ContextComponent(context)
}
