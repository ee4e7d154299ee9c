package app.carsearch

import app.pref.MapSettings
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Kind 0 expects a SingleSource result and kinds other than 0 or 1 expect a MapDirection. Any other type
 * throws ClassCastException.
 */
class DirectionMapFunction(private val mapper: (Any?) -> Any?, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(obj: Any): Any? {
        return when (kind) {
            0 -> mapper(obj) as SingleSource<*>
            // RxJava never passes a null input.
            1 -> TrafficRepository.applyTrafficMapper(mapper, obj)
            else -> {
                val companion: MapSettings.Companion = MapSettings.Companion
                mapper(obj) as MapDirection
            }
        }
    }
}
