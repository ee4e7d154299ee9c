package app.di3

import com.sysazo.local.navitimedrive.infra.RoadLinkedAdRepository
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi

/**
 * Each call builds a new repository around the resolved RoadLinkedAdApi. A wrong binding type
 * throws ClassCastException.
 */
object RoadLinkedAdRepositoryProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as rv.r_2
        return RoadLinkedAdRepository(
            adApi = receiver.b().a(
                ov.l0_2.a(RoadLinkedAdApiProvider2().superType),
                null
            ) as RoadLinkedAdApi
        )
    }
}
