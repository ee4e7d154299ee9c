package app.di3

import com.sysazo.local.navitimedrive.infra.IntersectionRepository
import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi

/**
 * Each call builds a new repository around the resolved IntersectionApi. A wrong binding type
 * throws ClassCastException.
 */
object IntersectionRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as rv.r_2
        return IntersectionRepository(
            api = receiver.b().a(
                ov.l0_2.a(IntersectionApiProvider3().superType),
                null
            ) as IntersectionApi
        )
    }
}
