/*
 * Kodein binding factory that builds an AppOpenAdLoader from the captured Context plus one
 * dependency resolved from the scope by type.
 */
package app.di3

import android.content.Context
import ads.appopen.AppOpenAdLoader
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class ContextSingletonFactory(
    val context: Context
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return AppOpenAdLoader(context, scope.instance())
    }
}
