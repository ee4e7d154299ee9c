/*
 * Serves as an RxJava map function whose kind picks between running the handler directly and
 * passing it, with the input, to one of three repository helpers.
 */
package app.callbacks3

import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import io.reactivex.functions.Function

class ResultMapper(val handler: (Any?) -> Any?, val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any): Any? {
        val handler = this.handler
        when (this.kind) {
            0 -> {
                // A null result passes the cast, but a non-null result that is not a List throws
                // ClassCastException.
                return handler.invoke(t) as List<*>?
            }

            1 -> {
                return CategoryRepository.mapCategoryTree(handler, t)
            }

            2 -> {
                return SpotRepository.mapGourmetList(handler, t)
            }

            else -> {
                return VehicleManagerRepository.mapVehicleMakerList(handler, t)
            }
        }
    }
}
