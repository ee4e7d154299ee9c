/*
 * Builds a grant-result callback that passes GRANTED to the given callback on true and
 * CAMERA_DENIED on false.
 */
package com.sysazo.local.navitimedrive.activity.root

import app.evvoto.CameraPermissionResult as RecordState

internal fun intExternalStorageGrantResultCallback(
    callback: (RecordState) -> Unit
): (Boolean) -> Unit = { isGrant ->
    if (isGrant) {
        callback(RecordState.GRANTED)
    } else {
        callback(RecordState.CAMERA_DENIED)
    }
}
