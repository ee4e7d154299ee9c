/*
 * Produces a new RouteSpotHolder on each call after checking that the argument is a binding
 * context.
 */
package app.di3

import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder

object RouteSpotHolderProvider2 : (Any) -> Any {

    override fun invoke(context: Any): RouteSpotHolder {

        (context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>)

        return RouteSpotHolder()
    }
}
