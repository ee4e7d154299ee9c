/*
 * Lets one object stand in for many callback interfaces. Each override casts target to the class
 * its call site expects and forwards the arguments, mostly to a static handler on that class that
 * takes target first. Only the Completable subscribe reads type, and the other overrides ignore
 * it. If target is the wrong class for the interface in use, the cast throws ClassCastException
 * when that callback first fires, not when the adapter is built.
 */
package app.callback2

import android.view.View
import androidx.car.app.constraints.IConstraintHost
import androidx.car.app.utils.RemoteUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.tasks.OnSuccessListener
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuTextStateItem
import com.sysazo.local.navitimedrive.presentation.routecustomize.top.RouteCustomizeTopFragment
import com.sysazo.local.navitimedrive.presentation.routesimulation.RouteSimulationFragment
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.NewsMaintenanceUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

// One callback object shared by several call sites; `type` selects the behaviour where an interface has more than one.
class MultiCallbackAdapter(val target: Any, val type: Int) : RemoteUtils.RemoteCall<Any?>,
    OnSuccessListener<Any?>, io.reactivex.CompletableOnSubscribe, io.reactivex.ObservableOnSubscribe<Any?>, MapMenuTextStateItem.ListClickLister, androidx.lifecycle.Observer<Any?>,
    MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallbackSingleChoice, app.map.control.MapController.ViewModeListener {

    /**
     * Needs target to be androidx.car.app.HostDispatcher with a bound car host; otherwise the cast or the !!
     * throws.
     */
    override fun call(): IConstraintHost? {
        val carHost = (target as androidx.car.app.HostDispatcher).dispatchForResult<androidx.car.app.ICarHost, androidx.car.app.ICarHost?>("car", "getHost(Car)") { it }!!
        // Asks the car host for its "constraints" service and wraps the returned binder as an
        // IConstraintHost.
        return IConstraintHost.Stub.asInterface(
            carHost.getHost(
                "constraints"
            )
        )
    }

    override fun onSelection(materialDialog: MaterialDialog?, view: View?, i: Int, charSequence: CharSequence?): Boolean {
        // The Boolean from the fragment's handler goes back to the dialog unchanged, as the answer
        // for choice i.
        return SettingMapFragment.onTrafficRoadTypeSelected(target as SettingMapFragment, materialDialog, view, i, charSequence)
    }
    override fun subscribe(singleEmitter: io.reactivex.ObservableEmitter<Any?>) {
        LiveCameraSpotListViewModel.searchAllListFor(target as LiveCameraSpotListViewModel, singleEmitter)
    }
    override fun subscribe(completableEmitter: io.reactivex.CompletableEmitter) {
        // Type 5 updates the news maintenance property and completes here. Type 11 goes to
        // EvvoToUseCase. Any other value, such as 0 or 3, clears route settings, and that handler
        // is given the emitter to finish.
        when (type){
            5 -> {
                (target as NewsMaintenanceUseCase).updateNewsMaintenanceProperty()
                (completableEmitter as io.reactivex.CompletableEmitter).onComplete()
            }
            11 -> {
                EvvoToUseCase.runClearSettings(target as EvvoToUseCase, completableEmitter)
            }
            else ->
                RouteSettingUseCase.clearSettings(target as RouteSettingUseCase, completableEmitter)
        }
    }
    override fun onClick(
        materialDialog: MaterialDialog,
        dialogAction: com.afollestad.materialdialogs.DialogAction
    ) {
        RouteSimulationFragment.onDeleteRouteConfirmed(target as RouteSimulationFragment, materialDialog, dialogAction)
    }
    override fun onChanged(value: Any?) {
        // Here the target is a function, not a fragment; the function and the observed value both
        // go to the fragment's static handler.
        RouteCustomizeTopFragment.onNavResultEdited(target as Function1<Any?, Any?>, value)
    }
    override fun onClick() {
        MapMenuViewModel.clickSettingGroupDrive(target as MapMenuViewModel)
    }
    override fun onSuccess(result: Any?) {
        val emitter = target as io.reactivex.MaybeEmitter<Any?>
        // A null task result is sent to the Maybe as a NullPointerException error rather than as a
        // success value.
        if (result == null) emitter.onError(NullPointerException("onSuccess called with null")) else emitter.onSuccess(result)
        emitter.onComplete()
    }
}
