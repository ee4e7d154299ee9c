/*
 * Adapts one lambda to an RxJava mapping function, a LiveData observer and a MaterialDialog button
 * callback, so one object can be passed wherever any of them is expected; type picks the route.
 */
package com.sysazo.local.navitimedrive.infra

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteWithToolbarFragment
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import io.reactivex.functions.Function

// type selects which wrapped lambda the callbacks forward to
class CallbackAdapter(private val callback: (Any?) -> Any?, private val type: Int) :
    Function<Any?, Any?>,
    Observer<Any?>,
    MaterialDialog.SingleButtonCallback {

    /**
     * Any button passes false to the lambda, whichever action was clicked, and then closes the
     * dialog.
     */
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        callback.invoke(false)
        dialog.dismiss()
    }

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> callback.invoke(value)
            else -> MyRouteWithToolbarFragment.invokeObserver(callback, value)
        }
    }

    /**
     * Type 0 and 1 each pick their own mapper and every other value the third; the !! turns a null
     * mapper result into a NullPointerException.
     */
    override fun apply(value: Any): Any =
        when (type) {
            0 -> EvvoToRepository.invokeMapper(callback, value)
            1 -> TrafficMapRepository.invokeMapper(callback, value)
            else -> RouteSpotUseCase.invokeMapper(callback, value)
        }!!
}
