/*
 * Opens the member screen with an induction type read from the action URI. When that type is the
 * first-weekend local push, it also records an analytics event. The URI is read and the argument
 * bundle is built once, at construction. action only adds the tracking after the base behaviour
 * runs.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import analytics2.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import app.map2.MapStateController

class MemberPageDeviceActionItem(
    actionUri: Uri,
) : NativeContentsDeviceActionItem() {

    private val inductionType = actionUri.getQueryParameter(DeviceTagParameter.INDUCTION_TYPE.parameter)

    override val destinationId = R.id.fragment_member
    /**
     * Falls back to NONE when no MemberPageInductionType has a type equal to the query value, for
     * example when the parameter is absent.
     */
    override var args: Bundle? = MemberFragmentArgs.Builder()
        .setMemberPageInductionType(
            MemberPageInductionType.values().firstOrNull { it.type == inductionType }
                ?: MemberPageInductionType.NONE
        )
        .build()
        .toBundle()

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        super.action(currentFragment, mapStateController)
        if (inductionType == MemberPageInductionType.LOCAL_PUSH_FIRST_WEEKEND.type) {
            AnalyticsTracker.sendEvent("ローカルPush", "初回起動時の最初の週末Pushタップ")
        }
    }
}
