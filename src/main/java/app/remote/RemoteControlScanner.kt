/*
 * Turns BLE advertisements into remote-control clicks: scans are dropped while paused or disabled,
 * or when they come from outside an optional configured address. Parsed controls with a repeated
 * sequence number are filtered out, and the click type goes to the listener at most once per
 * second.
 */
package app.remote

import android.bluetooth.BluetoothDevice
import app.ble.BleScanListener
import app.pref.AppPreferences
import app.util3.getString
import com.sysazo.local.navitimedrive.data.device.RemoteControl

/**
 * リモートコントローラー スキャナー
 */
class RemoteControlScanner(
    private val appSettings: AppPreferences,
    private val listener: ClickCallback
) : BleScanListener {

    var paused = false

    /** 最後に取得したリモートコントローラーの情報 */
    private var lastControl: RemoteControl? = null

    /** 最後にクリック通知を送った時間 */
    private var lastClickTime: Long = 0

    /**
     *  有効な MAC アドレスのリスト
     */
    private val limitedAddresses = mutableListOf<String>()

    init {

        // An empty stored value leaves the list empty, which disables address filtering.
        val macAddress = appSettings.context.getString(
            "config_v7",
            "pref_key_limit_mac_address",
            ""
        )
        if (macAddress != "") {
            limitedAddresses.add(macAddress)
        }

    }

    override fun onDeviceFound(bluetoothDevice: BluetoothDevice, scanRecord: ByteArray) {

        // ポーズ中か、またはリモートコントローラー機能が使用されていない場合は何もしない
        if (paused || !appSettings.isRemoteControlUsed) {
            return
        }

        // 制限対象のMACアドレスが設定されていて、デバイスのアドレスが含まれていない場合は何もしない
        val address = bluetoothDevice.toString()
        if (limitedAddresses.isNotEmpty()) {
            if (!limitedAddresses.contains(address)) {
                return
            }
        }

        val control = RemoteControl.newInstance(scanRecord)

        var isControl =
            if (control?.isCarnaviRemoteController == true)
                true
            else false

        // リモートコントローラーの情報を「記録」更新
        if (isControl) {
            // The same sequence number as the last accepted control counts as a repeat, so the
            // sequence 5, 5, 6 passes the first and third.
            if (lastControl == null || lastControl?.sequenceNum != control.sequenceNum) {
                lastControl = control
            } else {
                // フィルタによる排除
                isControl = false
            }
        }

        // リモートコントローラーアクションがあれば実行
        if (isControl) {

            var isDoAction = false

            val now = System.currentTimeMillis()
            // A throttled click has still updated lastControl: clicks at 0 ms and 800 ms send only
            // the first, and one at 1200 ms sends again.
            if (now - lastClickTime > 1000) {
                lastClickTime = now
                isDoAction = true
            }

            if (isDoAction) {
                lastControl?.let {
                    listener.onClick(it.clickType)
                }
            }
        }
    }
}
