package com.sysazo.local.navitimedrive.data.localpush

/**
 * ローカルプッシュのデバイスタグパラメータ。
 *
 * @param key キー
 * @param value 値
 */
data class DeviceTagParam(
    val key: String,
    val value: String,
)
