/*
 * Provides the fixed resource id R.id.fragment_my_page through the getDestinationId override of
 * NativeContentsDeviceActionItem. The item takes no constructor arguments.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem;

public final class MyPageDeviceActionItem extends NativeContentsDeviceActionItem {

    private final int destinationId = R.id.fragment_my_page;

    public MyPageDeviceActionItem() {
    }

    @Override
    public int getDestinationId() {
        return destinationId;
    }
}
