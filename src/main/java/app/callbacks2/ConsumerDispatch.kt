/*
 * Adapts a stored target and a fixed integer kind into one RxJava Consumer, so a single class can
 * serve many subscription sites. Each accept call casts target to a one-argument function and
 * either invokes it directly with the emitted value or passes both to a static helper on one of
 * several view-model or adapter classes, chosen by kind. Because kind never changes after
 * construction, one instance always takes the same branch. Kinds 0, 1, 11 and 12 call the function
 * directly, and kinds 2 through 10 go through the named helpers.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.presentation.address.searchtop.AddressSearchTopViewModel
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialogViewModel
import com.sysazo.local.navitimedrive.presentation.map.showmap.ShowMapViewModel
import com.sysazo.local.navitimedrive.presentation.myarea.MyAreaViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.LanraZoSelectViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteResultViewModel
import com.sysazo.local.navitimedrive.presentation.setting.navigation.SettingNavigationViewModel
import com.sysazo.local.navitimedrive.presentation.traffictext.road.TrafficTextRoadViewModel
import io.reactivex.functions.Consumer

/**
 * 種別に応じて受け取った値を対応する処理へ渡す.
 */
class ConsumerDispatch(
    private val target: Any,
    private val kind: Int
) : Consumer<Any?> {

    /**
     * The casts are unchecked because generic types are erased: at run time only the Function1
     * interface is checked. A target that is not a Function1 fails here with ClassCastException,
     * while a wrong parameter type fails only inside the function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(obj: Any?) {

        // A kind outside 0 to 12 matches no branch, so accept returns without touching target or
        // obj.
        when (kind) {
            // Kind 8 is the only helper branch cast with a non-null Unit return. After erasure
            // this makes no run-time difference from the Unit? casts.
            8 -> RouteResultViewModel.acceptRouteResult(
                target as Function1<Any?, Unit>,
                obj
            )

            4 -> LiveCameraDetailDialogViewModel.dispatchSpotDetailError(
                target as Function1<Any?, Unit?>,
                obj
            )

            7 -> LanraZoSelectViewModel.invokeDeleteError(
                target as Function1<Any?, Unit?>,
                obj
            )

            6 -> MyAreaViewModel.acceptDeleteMyHomeFailure(
                target as Function1<Any?, Unit?>,
                obj
            )

            2 -> AddressSearchTopViewModel.acceptWordSearchError(
                target as Function1<Any?, Unit?>,
                obj
            )

            3 -> EvvoToListAdapter.acceptImpactRecordData(
                target as Function1<Any?, Unit?>,
                obj
            )

            // The direct branches 0, 1, 11 and 12 behave the same; only the kind value tells them
            // apart.
            0 -> (target as Function1<Any?, Unit>).invoke(obj)

            10 -> TrafficTextRoadViewModel.onSearchSuccess(
                target as Function1<Any?, Unit?>,
                obj
            )

            11 -> (target as Function1<Any?, Unit>).invoke(obj)

            1 -> (target as Function1<Any?, Unit>).invoke(obj)

            9 -> SettingNavigationViewModel.dispatchMicPermissionResult(
                target as Function1<Any?, Unit?>,
                obj
            )

            5 -> ShowMapViewModel.acceptMapResult(
                target as Function1<Any?, Unit?>,
                obj
            )

            12 -> (target as Function1<Any?, Unit>).invoke(obj)
        }
    }
}
