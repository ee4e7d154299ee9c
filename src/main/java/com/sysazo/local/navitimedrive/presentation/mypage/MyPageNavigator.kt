/*
 * Callbacks through which MyPageViewModel asks the screen to navigate, show dialogs or update the
 * profile icon. It also carries the ToolbarNavigator callbacks. MyPageFragment implements it and
 * passes itself as the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.mypage

import android.graphics.Bitmap
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageFlow
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageTab
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator

interface MyPageNavigator : ToolbarNavigator {
    /**
     * The flag chooses between vehicle registration and vehicle management.
     */
    fun onClickCarManager(vehiclesEmpty: Boolean)

    /**
     * value is the current name to prefill; accept receives the confirmed input.
     */
    fun onClickNickName(value: String?, accept: (String) -> Unit)

    fun onClickProfileIcon()

    fun onClickMyHome()

    fun onClickMyOffice()

    fun onClickDressManager()

    fun onClickLanraZo()

    fun onClickDeleteHistory()

    fun onClickUserLocationSetting()

    fun setProfileIcon(bitmap: Bitmap)

    fun showDriveLog()

    fun showDriveLogPermissionRequired()

    fun onClickEvvoTo()

    fun showWebView(url: String)

    /**
     * Every argument defaults to null, so callers can omit any of them; a null is meant to keep
     * the destination's default.
     */
    fun showMemberPage(
        memberPageInductionType: MemberPageInductionType? = null,
        flow: MemberPageFlow? = null,
        tab: MemberPageTab? = null
    )

}
