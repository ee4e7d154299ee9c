/*
 * Defines toll charge classes with a storage key, a numeric class ID, a display string and a
 * smart-IC flag, and makes them Parcelable by writing only the ordinal. Two get overloads look up
 * a class by ID or by key, and isLargeCar marks MIDDLE, LARGE and XLARGE.
 */
package com.sysazo.local.navitimedrive.data.setting

import android.os.Parcel
import android.os.Parcelable
import app.resources.StringResources
import kotlin.jvm.JvmField

/**
 * 車種。
 */
enum class ChargeDivision(
    val key: String,
    /** 課金区分ID */
    val divisionId: Int,
    val displayResId: Int,
    val isActiveUseSmartIc: Boolean?
) : Parcelable {

    /** 登録済 */
    REGISTERED("REGISTERED", -1, StringResources.setting_route_condition_car_type_register, null),
    /** 二輪 */
    BIKE("BIKE", 100, StringResources.vehicle_bike, true),
    /** 軽自動車 */
    MINI("MINI", 1, StringResources.vehicle_mini, true),
    /** 小型 */
    NORMAL("NORMAL", 2, StringResources.vehicle_normal, true),
    /** 中型 */
    MIDDLE("MIDDLE", 3, StringResources.vehicle_middle, false),
    /** 大型 */
    LARGE("LARGE", 4, StringResources.vehicle_large, false),
    /** 特大型 */
    XLARGE("XLARGE", 5, StringResources.vehicle_xlarge, false);

    override fun describeContents(): Int = 0

    /**
     * Only the ordinal is written, so the declaration order of constants must not change for
     * parcels to read back; CREATOR indexes values() with it, and an out-of-range number throws.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    companion object {

        /** Parcelableコンストラクタ */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChargeDivision> {
            override fun createFromParcel(source: Parcel): ChargeDivision {
                return values()[source.readInt()]
            }

            override fun newArray(size: Int): Array<ChargeDivision?> {
                return Array(size) { null }
            }
        }

        /** 大型車種リスト */
        private val LARGE_CAR_LIST = listOf(MIDDLE, LARGE, XLARGE)

        /**
         * 課金区分IDから車種リストを取得する
         * @param divisionId 課金区分ID
         * @return 車種リスト（見つからなければ空）
         */
        fun get(divisionId: Int?): List<ChargeDivision> {
            // IDs are distinct, so the list holds at most one entry; a null or unknown ID such as
            // 6 returns an empty list, and -1 returns REGISTERED.
            return values().filter { it.divisionId == divisionId }
        }

        /**
         * キーから車種を調べる。
         * @return 車種（見つからなければ小型）
         */
        fun get(key: String?): ChargeDivision {
            // Unlike the ID lookup, an unknown or null key falls back to NORMAL instead of
            // yielding nothing.
            return values().find { it.key == key } ?: NORMAL
        }
    }

    /** 大型車種フラグ */
    val isLargeCar: Boolean
        get() = LARGE_CAR_LIST.contains(this)
}
