/*
 * Rx Function whose kind decides how the mapper's result is used. Kind 0 casts it to String, kind
 * 1 hands the mapping to TrafficRepository, and any other kind casts it to Boolean.
 */
package app.carsearch

import app.pref.EvvoToSettings
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import io.reactivex.functions.Function

class TrafficMapFunction(private val mapper: (Any?) -> Any?, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(obj: Any): Any? {
        return when (kind) {
            0 -> mapper(obj) as String
            // RxJava never passes a null input.
            1 -> TrafficRepository.applyTrafficMapper(mapper, obj)
            else -> {
                val ignored = EvvoToSettings.DEFAULT_VALUE
                mapper(obj) as Boolean
            }
        }
    }
}
