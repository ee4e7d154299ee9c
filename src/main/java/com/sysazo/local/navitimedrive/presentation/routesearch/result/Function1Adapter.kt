/*
 * Wraps a one-argument function so the same object can serve as a LiveData Observer and as an
 * RxJava Function. The integer kind fixed at construction picks how each call is routed.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result

import androidx.lifecycle.Observer
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.infra.TrafficRepository
import io.reactivex.functions.Function

/**
 * [Function1] を [Observer] と [Function] として扱うためのクラスです。
 * [kind] によって処理を切り替えます。
 */
class Function1Adapter(@JvmField val function: Function1<Any?, Any?>, @JvmField val kind: Int) :
    Observer<Any?>, Function<Any?, Any?> {
    override fun apply(arg: Any): Any? {
        // Kind 0 and any kind besides 1 and 2 call the function directly and cast the result to
        // List and VelocityDisplay respectively, so a result of another type throws
        // ClassCastException. Kinds 1 and 2 pass the function and argument to the repository
        // mappers instead.
        val result = when (this.kind) {
            0 -> {
                function.invoke(arg) as List<*>
            }

            1 -> {
                SpotRepository.applySpotMapper(function, arg)
            }

            2 -> {
                TrafficRepository.applyTrafficMapper(function, arg)
            }

            else -> {
                function.invoke(arg) as VelocityDisplay
            }
        }
        return result
    }

    /**
     * Only kind 0 goes through RouteResultFragment.invokeObserver. Every other kind calls the
     * function directly.
     */
    override fun onChanged(arg: Any?) {
        when (this.kind) {
            0 -> {
                RouteResultFragment.invokeObserver(this.function, arg)
            }

            else -> {
                this.function.invoke(arg)
            }
        }
    }
}
