/*
 * Creates a RouteSpotRepository over the RouteSpotDatabase retrieved untagged from the container,
 * for a binding whose function type returns Any.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.RouteSpotRepository
import com.sysazo.local.navitimedrive.infra.database.route.RouteSpotDatabase
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object RouteSpotRepositoryProvider2 : (NoArgSimpleBindingKodein<*>) -> Any by {
    val database = it.dkodein
        .Instance(TT(object : TypeReference<RouteSpotDatabase>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as RouteSpotDatabase
    RouteSpotRepository(database)
}
