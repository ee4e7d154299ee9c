/*
 * Wraps the integer extras of a battery status Intent and turns them into the app's own enums and
 * derived values. newInstance reads each extra with a fallback, and the data class keeps the raw
 * codes. The getters map those codes on every call, and any code outside the listed BatteryManager
 * constants becomes UNKNOWN or BATTERY. isCharging counts both CHARGING and FULL as charging.
 * batteryLevel uses integer division, so a level of 2 on a scale of 3 gives 66.
 */
package com.sysazo.local.navitimedrive.data.device

import android.content.Intent
import android.os.BatteryManager

/**
 * バッテリー情報
 */
data class BatteryInfo(
        private val batteryHealth: Int,
        private val chargeStatus: Int,
        private val chargePlug: Int,
        val chargeLevel: Int,
        private val chargeScale: Int,
        val temperature: Int,
        private val voltage: Int,
        private val isBatteryExist: Boolean,
        private val batteryStatusIconResId: Int) {

    /**
     * バッテリーの健康状態の取得
     *
     * @return バッテリーの健康状態
     */
    fun getBatteryHealth(): BatteryHealth = when (batteryHealth) {
        // The -1 that newInstance uses for a missing health extra matches no constant here, so it
        // falls to the else branch as UNKNOWN, the same as BATTERY_HEALTH_UNKNOWN.
        BatteryManager.BATTERY_HEALTH_UNKNOWN -> BatteryHealth.UNKNOWN
        BatteryManager.BATTERY_HEALTH_GOOD -> BatteryHealth.GOOD
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryHealth.OVERHEAT
        BatteryManager.BATTERY_HEALTH_DEAD -> BatteryHealth.DEAD
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryHealth.OVER_VOLTAGE
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryHealth.UNSPECIFIED_FAILURE
        BatteryManager.BATTERY_HEALTH_COLD -> BatteryHealth.COLD
        else -> BatteryHealth.UNKNOWN
    }

    /**
     * 充電プラグの取得
     *
     * @return 充電しているプラグの種類
     */
    fun getChargePlug(): ChargePlug = when (chargePlug) {
        BatteryManager.BATTERY_PLUGGED_AC -> ChargePlug.AC
        BatteryManager.BATTERY_PLUGGED_USB -> ChargePlug.USB
        BatteryManager.BATTERY_PLUGGED_WIRELESS -> ChargePlug.WIRELESS
        // Unplugged (0) and any unknown plug code are reported as BATTERY, so only AC, USB and
        // wireless count as external power.
        0 -> ChargePlug.BATTERY
        else -> ChargePlug.BATTERY
    }

    /**
     * 充電状態の取得
     *
     * @return 充電状態
     */
    fun getChargeStatus(): ChargeStatus = when (chargeStatus) {
        // A missing status extra (-1) lands in else as UNKNOWN. Only CHARGING and FULL make
        // isCharging true, so NOT_CHARGING and DISCHARGING both read as not charging.
        BatteryManager.BATTERY_STATUS_UNKNOWN -> ChargeStatus.UNKNOWN
        BatteryManager.BATTERY_STATUS_CHARGING -> ChargeStatus.CHARGING
        BatteryManager.BATTERY_STATUS_DISCHARGING -> ChargeStatus.DISCHARGING
        BatteryManager.BATTERY_STATUS_NOT_CHARGING -> ChargeStatus.NOT_CHARGING
        BatteryManager.BATTERY_STATUS_FULL -> ChargeStatus.FULL
        else -> ChargeStatus.UNKNOWN
    }

    /**
     * バッテリーの残量（パーセント）
     *
     * @return バッテリーの残量（パーセント）
     */
    val batteryLevel: Int
        get() = chargeLevel * 100 / chargeScale

    /**
     * 充電中か否か
     *
     * @return True：充電中　False：放電中
     */
    val isCharging: Boolean
        get() = chargeStatus == BatteryManager.BATTERY_STATUS_CHARGING
                || chargeStatus == BatteryManager.BATTERY_STATUS_FULL

    companion object {
        /** これはナビ内で取り扱うバッテリーレベルのstandardです  */
        const val DEFAULT_BATTERY_LEVEL = 100

        /**
         * Missing extras fall back to -1 for numeric codes, 0 for plug and icon, and true for
         * presence. If level and scale are both missing, batteryLevel computes -1 * 100 / -1 =
         * 100. A scale extra of 0 makes that division throw ArithmeticException.
         */
        fun newInstance(intent: Intent) = BatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1),
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1),
                intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1),
                intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true),
                intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0))
    }
}
