/*
 * Opens the group drive detail screen for the group code that GroupDriveUseCase has saved. The
 * code is passed to the screen as a Safe Args bundle stored in args.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import androidx.fragment.app.Fragment
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import app.map2.MapStateController
import org.kodein.di.generic.instance

class GroupDriveDetailDeviceActionItem : NativeContentsDeviceActionItem() {

    override val destinationId = R.id.fragment_group_drive_detail

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        // Kodein's by instance resolves lazily, so the use case is fetched on its first use below.
        // currentFragment must be a DiFragment, or the cast throws.
        val groupDriveUseCase by (currentFragment as DiFragment).instance<GroupDriveUseCase>()
        args = GroupDriveDetailFragmentArgs.Builder()
            .setGroupCode(groupDriveUseCase.getSavedGroupCode())
            .build()
            .toBundle()
    }
}
