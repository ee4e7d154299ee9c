/*
 * One class fills several listener roles, and each role reads target as a different type. Dialog
 * clicks are routed by kind, subscribe builds an Rx chain for a MenuScreen, and the two
 * no-argument click callbacks forward to view-model helpers. Nothing checks the target type up
 * front, so a target that does not suit the role being called throws ClassCastException only when
 * that callback runs.
 */
package app.callbacks4

import androidx.lifecycle.lifecycleScope
import app.search.MenuErrorHandler
import app.search.SuccessOnGoHomeHandler
import app.search.HomeSpotFactory
import app.search.SpotMappingFunction
import app.search.SwitchingConsumer
import app.search.SwitchingFunction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.auto.screen.menu.ErrorMapper
import com.sysazo.auto.screen.menu.MenuScreen
import com.sysazo.auto.screen.menu.MenuViewModel
import com.sysazo.auto.screen.menu.MyHomeExtractor
import com.sysazo.local.navitimedrive.activity.MainTaskRootActivity
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.MapMenuViewModel
import com.sysazo.local.navitimedrive.presentation.map.mapmenu.item.MapMenuAroundAreaItem
import com.sysazo.local.navitimedrive.presentation.mapselectspot.MapSelectSpotFragment
import com.sysazo.local.navitimedrive.presentation.userlocaiton.store.UserLocationStoreFragment
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditListItemViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.registeredittop.VehicleRegisterEditTopViewModel
import app.launcher.SysazoApp
import androidx.car.app.Screen
import io.reactivex.rxkotlin.subscribeBy

class TaggedCallback(@JvmField val target: Any, @JvmField val kind: Int) : io.reactivex.SingleOnSubscribe<Any?>, MaterialDialog.SingleButtonCallback, MapMenuAroundAreaItem.ListClickLister,
    VehicleRegisterEditListItemViewModel.ListIconClickListener {
    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        // Kind 3 needs a MainTaskRootActivity target and kind 5 needs a () -> Unit target. Every
        // other kind, 0 included, needs a UserLocationStoreFragment target.
        when (this.kind) {
            3 -> {
                val activity = this.target as MainTaskRootActivity
                activity.startActivity(SysazoApp.DRIVE_SUPPORTER.createViewIntent())
                // Closes this activity straight after launching the view intent, so it is not left
                // beneath the new one.
                activity.finish()
            }
            5 -> MapSelectSpotFragment.onRegisterConfirmed(target as () -> Unit, dialog, action)
            else -> UserLocationStoreFragment.onReviewDialogPositive(target as UserLocationStoreFragment, dialog, action)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: io.reactivex.SingleEmitter<Any?>) {
        val menuScreen = this.target as MenuScreen
        // subscribe can only work once the screen has a view model. Before that it throws
        // IllegalStateException.
        val menuViewModel: MenuViewModel = menuScreen.viewModel ?: throw IllegalStateException("Required value was null.".toString())
        // The chain fetches my-data on a new thread and delivers it on the main thread. Errors go
        // to ErrorMapper, then the value passes through MyHomeExtractor and HomeSpotFactory. The
        // failure handler and the success handler both get the emitter and the screen, so they are
        // the ones that finish the Single.
        menuScreen.lifecycleScope
        (io.reactivex.internal.operators.single.SingleMap(io.reactivex.internal.operators.single.SingleMap(io.reactivex.internal.operators.single.SingleDoOnError(menuViewModel.repository.getMyData().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), SwitchingConsumer(ErrorMapper, 0)), SwitchingFunction(MyHomeExtractor as (Any?) -> Any?, 0)), SpotMappingFunction(HomeSpotFactory(menuViewModel) as (Any?) -> Any?, 0)) as io.reactivex.Single<Any>).subscribeBy(MenuErrorHandler(menuScreen, emitter as io.reactivex.SingleEmitter<Screen>), SuccessOnGoHomeHandler(menuScreen, emitter as io.reactivex.SingleEmitter<Screen>) as (Any?) -> Unit)
    }

    /**
     * Item click from the map menu's around-area entry; opens address search on the
     * MapMenuViewModel target.
     */
    override fun onClick() {
        MapMenuViewModel.clickAddressSearch(this.target as MapMenuViewModel)
    }

    /**
     * Icon tap from a vehicle register list item, forwarded to the VehicleRegisterEditTopViewModel
     * target.
     */
    override fun onClickIcon() {
        VehicleRegisterEditTopViewModel.onChargeDivisionTap(this.target as VehicleRegisterEditTopViewModel)
    }
}
