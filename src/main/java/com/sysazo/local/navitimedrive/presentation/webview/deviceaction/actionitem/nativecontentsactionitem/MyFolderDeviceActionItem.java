/*
 * Provides the fixed resource id R.id.fragment_my_folder through the getDestinationId override of
 * NativeContentsDeviceActionItem. The item takes no constructor arguments.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem;

public final class MyFolderDeviceActionItem extends NativeContentsDeviceActionItem {

    private final int destinationId = R.id.fragment_my_folder;

    public MyFolderDeviceActionItem() {
    }

    @Override
    public int getDestinationId() {
        return destinationId;
    }
}
