package com.sysazo.components.map3.options.access.loader.common.value.trafficcongestion

import java.util.Date

/**
 * 渋滞情報の取得条件.
 * A data class, so two keys with the same date and switches are equal and request the same data.
 */
data class NTTrafficCongestionKey(
    /**
     * 取得する日時. null は現在の情報です。
     */
    val requestDate: Date?,
    /**
     * VICS情報を取得するか.
     */
    val vicsEnabled: Boolean,
    /**
     * プローブ情報を取得するか.
     */
    val probeEnabled: Boolean
)
