package app.di3

import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.net.api.SpotApi

/**
 * Each call builds a new repository over the resolved SpotApi. A wrong binding type throws.
 */
object SpotRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as rv.r_2
        return SpotRepository(
            spotApi = receiver.b().a(
                ov.l0_2.a(SpotApiProvider().superType),
                null
            ) as SpotApi
        )
    }
}
