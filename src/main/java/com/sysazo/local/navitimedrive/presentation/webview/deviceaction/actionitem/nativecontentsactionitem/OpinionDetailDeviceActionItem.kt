/*
 * Chooses the opinion screen from the URI's opinion_id parameter.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import android.os.Bundle
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.opinion.detail.OpinionDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem

class OpinionDetailDeviceActionItem(actionUri: Uri) : NativeContentsDeviceActionItem() {

    /**
     * With ?opinion_id=12 the target is opinion_detail; with the parameter absent or given as an
     * empty value, the opinion web view is used.
     */
    override val destinationId: Int = actionUri.getQueryParameter("opinion_id").let {
        if (it.isNullOrEmpty()) {
            R.id.fragment_opinion_web_view
        } else {
            R.id.opinion_detail
        }
    }

    /**
     * args is null only when opinion_id is absent; an empty value still builds a bundle, but with
     * an empty id.
     */
    override var args: Bundle? = actionUri.getQueryParameter("opinion_id")?.let {
        OpinionDetailFragmentArgs.Builder(it).build().toBundle()
    }
}
