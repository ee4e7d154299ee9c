/*
 * Reads the item ID from the action URI once, at construction; running the action does nothing, so
 * the stored itemId is the only data this item carries.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter

/**
 * ユーザ行動履歴ダウンロードアクション
 * @property actionUri アクションに付属するURI
 *
 * @property itemId 項目ID
 */
class UserLocationDownloadDeviceActionItem(actionUri: Uri) : DeviceActionItem() {

    /**
     * If the URI has no item ID parameter, the ID is an empty string rather than null.
     */
    val itemId: String = actionUri.getQueryParameter(DeviceTagParameter.ITEM_ID.parameter).orEmpty()

    override fun invoke(
        currentFragment: Fragment,
        mapStateController: MapStateController
    ) {
        // 何もしない
    }
}
