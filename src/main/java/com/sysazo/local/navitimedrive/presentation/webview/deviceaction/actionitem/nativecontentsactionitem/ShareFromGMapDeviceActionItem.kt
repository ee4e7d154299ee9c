/*
 * Carries a shared subject and short URL and always targets the free-word result screen; this
 * class sets no args and no action of its own.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem

class ShareFromGMapDeviceActionItem(
    val subject: String,
    val shortUrl: String
) : NativeContentsDeviceActionItem() {

    override val destinationId: Int = R.id.fragment_free_word_result
}
