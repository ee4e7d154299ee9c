/*
 * Builds a callback that turns a combined permission result into a CameraPermissionResult. True
 * maps straight to GRANTED. False is split into three cases by reading which of camera and storage
 * are currently granted.
 */
package com.sysazo.local.navitimedrive.activity.root

import android.Manifest
import app.permission.RxPermissionsHelper
import app.evvoto.CameraPermissionResult as RecordState

internal fun cameraGrantResultCallback(
    callback: (RecordState) -> Unit,
    activity: RootActivity
): (Boolean) -> Unit = { it ->
    if (it) {
        callback(RecordState.GRANTED)
    } else {
        val permissions = RxPermissionsHelper(activity)
        // カメラ許可済みならストレージ、ストレージ許可済みならカメラが拒否されている
        if (permissions.isGranted(Manifest.permission.CAMERA)) {
            // Camera is checked before storage, so if both report granted after a false result,
            // STORAGE_DENIED is reported.
            callback(RecordState.STORAGE_DENIED)
        } else if (permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback(RecordState.CAMERA_DENIED)
        } else {
            // Neither camera nor storage reports granted, so both count as refused.
            callback(RecordState.ALL_DENIED)
        }
    }
}
