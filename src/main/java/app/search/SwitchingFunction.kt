/*
 * Wraps a mapping function as an RxJava Function. handlerType decides whether the function is
 * called directly or through a helper of a repository, a view model or a use case.
 */
package app.search

import com.sysazo.local.navitimedrive.data.my.MyArea
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import com.sysazo.local.navitimedrive.presentation.traffictext.highway.TrafficTextHighwayViewModel
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import io.reactivex.functions.Function

/** Applies [function] to the input, directly or through a helper of the owning class, as chosen by [handlerType]. */
class SwitchingFunction(
    private val function: (Any?) -> Any?,
    private val handlerType: Int,
) : Function<Any?, Any?> {
    /**
     * Types above 3, and negative types, all reach EvvoToUseCase.
     */
    override fun apply(value: Any): Any? = when (handlerType) {
        // The result is cast to MyArea?, so any other result type throws ClassCastException, while
        // null passes.
        0 -> function(value) as MyArea?
        1 -> SpotRepository.applySpotMapper(function, value)
        2 -> TrafficRepository.applyTrafficMapper(function, value)
        3 -> TrafficTextHighwayViewModel.applyHighwayMapper(function, value)
        else -> EvvoToUseCase.applyRecorderMapper(function, value)
    }
}
