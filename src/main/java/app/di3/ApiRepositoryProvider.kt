/*
 * Builds an ApiSessionRepository around the MapStateController held by the Kodein container. The
 * controller is fetched with no tag after the argument is cast to the binding context.
 */
package app.di3

import app.map2.MapStateController
import app.session.ApiSessionRepository

object ApiRepositoryProvider: (Any) -> Any {

    override fun invoke(context: Any): ApiSessionRepository {

        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        // The instance is cast back to MapStateController, so a binding of another type throws
        // ClassCastException.
        val mapController = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<MapStateController>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        ) as MapStateController

        return ApiSessionRepository(
            mapController
        )
    }

}
