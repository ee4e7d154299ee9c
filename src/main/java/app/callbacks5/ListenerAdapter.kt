/*
 * Adapts one object to Play services task, LiveData, MaterialDialog, RxJava and map menu
 * callbacks, so it can be registered wherever any of them is expected. Each callback casts the
 * stored target to the class it needs and forwards the event to a static handler on that class.
 * Only onChanged and onClick use type to choose a handler. If the target's class does not match
 * the callback that fires, the cast throws ClassCastException.
 */
package app.callbacks5

import android.content.IntentSender
import android.view.View
import androidx.car.app.CarContext
import androidx.car.app.CarToast
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.perf.config.RemoteConfigManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.setting.MapAddInformation
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuMapAddInformationItem
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListFragment
import com.sysazo.local.navitimedrive.presentation.setting.application.SettingApplicationFragment
import com.sysazo.local.navitimedrive.presentation.vehicleregister.info.VehicleRegisterInfoFragment
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase

/**
 * Both fields are fixed at construction: target is the receiver given to every handler, and type
 * is the selector read by onChanged and onClick.
 */
class ListenerAdapter(@JvmField val target: Any?, @JvmField val type: Int) :
    OnSuccessListener<Any?>, androidx.lifecycle.Observer<Any?>, OnFailureListener,
    MapMenuMapAddInformationItem.ButtonClickLister, MaterialDialog.SingleButtonCallback, MaterialDialog.ListCallbackSingleChoice,
    io.reactivex.CompletableOnSubscribe {

    override fun onChanged(o: Any?) {
        // Type 3 shows a short loading_error toast in the car context and ignores the observed
        // value. Any other type passes the value to the Function1 target through
        // MyRouteEditListFragment.dispatchResult.
        when (type) {
            3 -> {
                val carContext = target as CarContext
                CarToast.makeText(carContext, R.string.loading_error, CarToast.LENGTH_SHORT).show()
            }

            else -> {
                MyRouteEditListFragment.dispatchResult(target as Function1<*, *>, o)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when (type) {
            else -> {
                // The success value is cast to Boolean?, so null passes through but a non-Boolean
                // result throws ClassCastException.
                RemoteConfigManager.a(target as RemoteConfigManager, o as Boolean?)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // This callback ignores type and always expects a RootActivity target.
        val activity = target as RootActivity
        // Only failures of this exception type are acted on; any other failure is dropped.
        if (exception is ResolvableApiException) {
            try {
                // Request code 100 is the code under which the resolution outcome returns to the
                // activity's result callback.
                exception.startResolutionForResult(activity, 100)
            } catch (sendEx: IntentSender.SendIntentException) {
                // the resolution could not be started; nothing else to do
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        // Type 6 runs the Function0 target whatever button was pressed. Other types hand the
        // dialog and action on to VehicleRegisterInfoFragment.
        when (type) {
            6 -> {
                (target as Function0<*>).invoke()
            }

            else -> {
                VehicleRegisterInfoFragment.onDialogButtonClick(target as VehicleRegisterInfoFragment, dialog, action)
            }
        }
    }

    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?): Boolean {
        return SettingApplicationFragment.onApplicationSettingSelected(
            target as SettingApplicationFragment, dialog, itemView, which, text
        )
    }

    override fun subscribe(setting: io.reactivex.CompletableEmitter) {
        MapSettingUseCase.onMapSettingChanged(target as MapSettingUseCase, setting)
    }

    override fun onClickMapAddInformation(information: MapAddInformation) {
        MapMenuViewModel.onMapAddInformationClick(target as MapMenuViewModel, information)
    }
}
