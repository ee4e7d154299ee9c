/*
 * Adapts a mapping function to an RxJava Function. handlerType 0 applies it directly, 1 goes
 * through SpotRepository, and any other value goes through UserLocationStoreViewModel.
 */
package app.search

import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreViewModel
import io.reactivex.functions.Function

class SpotMappingFunction(
    private val function: (Any?) -> Any?,
    private val handlerType: Int,
) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = when (handlerType) {
        // The result is cast to Spot?, so a non-Spot result throws ClassCastException, while null
        // passes.
        0 -> function(value) as Spot?
        1 -> SpotRepository.applySpotConverter(function, value)
        else -> UserLocationStoreViewModel.applyStoreMapper(function, value)
    }
}
