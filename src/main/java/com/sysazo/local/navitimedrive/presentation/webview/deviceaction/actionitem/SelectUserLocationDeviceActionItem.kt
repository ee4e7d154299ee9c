/*
 * Changes the user location icon to the item id carried in the action URI, then confirms with a
 * snackbar. Two ids get special handling: syvinex sets up through SyviNexManager and arrow_red
 * sets the ARROW_RED garage. Every other id, an empty one included, is stored as the user
 * location. The first time a non-builtin item is chosen, a review prompt is allowed once.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.userlocaiton.setting.UserLocationSettingFragment
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.map2.MapStateController
import org.kodein.di.generic.instance
import app.userlocation.UserLocationUtils
import app.util3.snack

/**
 * 自車アイコンを設定するデバイスアクションアイテム
 */
internal class SelectUserLocationDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    /**
     * A missing parameter becomes an empty string, which falls to the else branch in invoke.
     */
    private val itemId = actionUri.getQueryParameter(DeviceTagParameter.ITEM_ID.parameter)
        ?: ""

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        val mapSettingUseCase: MapSettingUseCase by (currentFragment as DiFragment).instance()
        val syviNexManager: SyviNexManager by (currentFragment as DiFragment).instance()
        when (itemId) {
            "syvinex" -> syviNexManager.setupUserLocation()
            "arrow_red" -> mapSettingUseCase.setGarage(MapGarage.ARROW_RED)
            else -> mapSettingUseCase.setUserLocation(itemId)
        }

        currentFragment.view.snack(R.string.user_location_changed)

        // ユーザー操作によるユーザーアイコン変更でレビュー掲載が未実行且つ、内蔵アイコンではない場合 レビュー掲載を実行可能にする
        if ((!mapSettingUseCase.isUserLocationSettingReviewShowed())
            && (!UserLocationUtils.builtinItemIds.contains(itemId))) {
            mapSettingUseCase.setUserLocationSettingReviewShowed(true)
            (currentFragment as? UserLocationSettingFragment)?.showReview()
        }
    }
}
