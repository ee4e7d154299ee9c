/*
 * Handles a group drive invite link. Unlike the other items, it overrides invoke and navigates by
 * itself. If the user has already joined a group, it does nothing. Otherwise it takes the group
 * code from the URI and opens the group drive top screen with that code as the invite code.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import app.navigation.NavigationHelper
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.groupdrive.top.GroupDriveTopFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import app.map2.MapStateController
import org.kodein.di.generic.instance

class GroupDriveInviteJoinDeviceActionItem(
    private val actionUri: Uri,
) : DeviceActionItem() {

    override fun invoke(currentFragment: Fragment, mapStateController: MapStateController) {
        val groupDriveUseCase by (currentFragment as DiFragment).instance<GroupDriveUseCase>()
        if (groupDriveUseCase.isJoinedGroup()) return
        // A missing parameter becomes an empty string. The top screen still opens, but with an
        // empty invite code.
        val groupCode = actionUri.getQueryParameter(DeviceTagParameter.GROUP_DRIVE_JOIN_GROUP_CODE.parameter).orEmpty()
        NavigationHelper.navigate(
            androidx.navigation.fragment.NavHostFragment.findNavController(currentFragment),
            R.id.fragment_group_drive_top,
            GroupDriveTopFragmentArgs.Builder()
                .setInviteCode(groupCode)
                .build()
                .toBundle(),
            null
        )
    }
}
