package app.di3

import app.map2.MapStateController
import app.session.ApiSessionRepository

object ApiRepositoryProvider: (Any) -> Any? {

    override fun invoke(context: Any): ApiSessionRepository {

        val ins: rv.r_2<*> = context as rv.r_2<*>

        // The looked-up value is cast to MapStateController, and a different type fails with
        // ClassCastException.
        val mapController = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<MapStateController>() {}.superType),
            null,
        ) as MapStateController

        return ApiSessionRepository(
            mapController
        )
    }

}
