/*
 * Provides the fixed resource id R.id.fragment_setting_voice_control through the getDestinationId
 * override of NativeContentsDeviceActionItem. The item takes no constructor arguments.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem;

import com.sysazo.local.navitimedrive.R;
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem;

public final class VoiceSettingDeviceActionItem extends NativeContentsDeviceActionItem {

    private final int destinationId = R.id.fragment_setting_voice_control;

    public VoiceSettingDeviceActionItem() {
    }

    @Override
    public int getDestinationId() {
        return destinationId;
    }
}
