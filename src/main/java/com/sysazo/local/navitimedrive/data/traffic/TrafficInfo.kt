/*
 * Holds one traffic event decoded from JSON through a Moshi-generated adapter. Helpers derive
 * display values and a category from it, and hand-written code gives it Parcelable support.
 * writeToParcel and the nested Creator must handle fields in exactly the same order. Nullable
 * objects and numbers are preceded by a 0/1 presence flag, so any field that is added or reordered
 * has to change in both places.
 */
package com.sysazo.local.navitimedrive.data.traffic

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 交通イベント
 */
@JsonClass(generateAdapter = true)
data class TrafficInfo(
    /** リンク名 */
    @Json(name = "road_name")
    val roadName: String? = null,

    /** 開始地点 */
    val from: TrafficPoint? = null,

    /** 終点地点 */
    val to: TrafficPoint? = null,

    /** 混雑度情報 */
    val congestion: TrafficCode? = null,

    /** 事象（原因）情報 */
    val cause: TrafficCode? = null,

    /** 規制情報 */
    val regulation: TrafficCode? = null,

    /** 進行方向 */
    val direction: String? = null,

    /** 追加時間/分 */
    val time: Int? = null,

    /** 距離 */
    val distance: Int? = null,

    /** 通行規制期間 */
    val periods: List<TrafficPeriod>? = null,

    /** リンクコードを配列で持つ */
    @Json(name = "path_codes")
    val pathCodes: List<String>? = null,
) : Parcelable {

    /**
     * These string codes and integer ranges are compared against the congestion, regulation and
     * cause entries in type().
     */
    companion object {
        // 渋滞
        private const val CONGESTION_CODE_JAM = "3"

        // 混雑
        private const val CONGESTION_CODE_CONGESTION = "2"

        // 通行止めの範囲
        private val CLOSURE_CODE_RANGE = 100 until 200

        // チェーン規制
        private val CHAIN_REGULATION_CODE_RANGE = 600 until 700

        /**
         * Together, the two accident ranges cover the cause codes treated as accidents. The first
         * range equals CLOSURE_CODE_RANGE, but it is checked against cause rather than regulation.
         */
        @Suppress("MagicNumber")
        private val ACCIDENT_CODE_RANGE_1 = 100 until 200

        @Suppress("MagicNumber")
        private val ACCIDENT_CODE_RANGE_2 = 300 until 500

        /**
         * The Android framework looks up this static field when it rebuilds the object from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrafficInfo> = Creator()
    }

    /**
     * Converts the added minutes to seconds, so 5 becomes 300. A missing time stays null.
     */
    fun timeSeconds(): Int? = time?.times(60)

    /**
     * Missing parts become empty strings, so with no road name and no start point the result is a
     * single space.
     */
    fun summaryName() = "${roadName.orEmpty()} ${from?.name.orEmpty()}"

    /**
     * Checks run top to bottom and the first match wins: congestion codes beat regulation codes,
     * which beat cause codes. Codes that do not parse as integers fail their range checks. For
     * example, congestion "1" with regulation "650" gives CHAIN_REGULATION. When every code is
     * null or unmatched, the result is REGULATION.
     */
    fun type(): TrafficInfoType = when {
        congestion?.code == CONGESTION_CODE_JAM -> TrafficInfoType.JAM
        congestion?.code == CONGESTION_CODE_CONGESTION -> TrafficInfoType.CONGESTION
        regulation?.code?.toIntOrNull()?.let { it in CLOSURE_CODE_RANGE } == true -> TrafficInfoType.CLOSURE
        regulation?.code?.toIntOrNull()?.let { it in CHAIN_REGULATION_CODE_RANGE } == true -> TrafficInfoType.CHAIN_REGULATION
        cause?.code?.toIntOrNull()?.let { it in ACCIDENT_CODE_RANGE_1 || it in ACCIDENT_CODE_RANGE_2 } == true -> TrafficInfoType.ACCIDENT
        else -> TrafficInfoType.REGULATION
    }

    override fun describeContents(): Int = 0

    /**
     * Each nullable nested object or number is written as a 0 flag when absent, or as a 1 flag
     * followed by its value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(roadName)
        if (from == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            from.writeToParcel(out, flags)
        }
        if (to == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            to.writeToParcel(out, flags)
        }
        if (congestion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            congestion.writeToParcel(out, flags)
        }
        if (cause == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cause.writeToParcel(out, flags)
        }
        if (regulation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            regulation.writeToParcel(out, flags)
        }
        out.writeString(direction)
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(time)
        }
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(distance)
        }
        if (periods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the elements so the reader knows how many periods to
            // read back.
            out.writeInt(periods.size)
            for (period in periods) {
                period.writeToParcel(out, flags)
            }
        }
        // writeStringList accepts null, and createStringArrayList reads that back as null.
        out.writeStringList(pathCodes)
    }

    override fun toString(): String {
        return "TrafficInfo(" +
            "roadName=$roadName, " +
            "from=$from, " +
            "to=$to, " +
            "congestion=$congestion, " +
            "cause=$cause, " +
            "regulation=$regulation, " +
            "direction=$direction, " +
            "time=$time, " +
            "distance=$distance, " +
            "periods=$periods, " +
            "pathCodes=$pathCodes" +
            ")"
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A flag of 0 yields null without
     * consuming any further data for that field.
     */
    class Creator : Parcelable.Creator<TrafficInfo> {
        override fun createFromParcel(parcel: Parcel): TrafficInfo {
            return TrafficInfo(
                roadName = parcel.readString(),
                from = if (parcel.readInt() == 0) null else TrafficPoint.CREATOR.createFromParcel(parcel),
                to = if (parcel.readInt() == 0) null else TrafficPoint.CREATOR.createFromParcel(parcel),
                congestion = if (parcel.readInt() == 0) null else TrafficCode.CREATOR.createFromParcel(parcel),
                cause = if (parcel.readInt() == 0) null else TrafficCode.CREATOR.createFromParcel(parcel),
                regulation = if (parcel.readInt() == 0) null else TrafficCode.CREATOR.createFromParcel(parcel),
                direction = parcel.readString(),
                time = if (parcel.readInt() == 0) null else parcel.readInt(),
                distance = if (parcel.readInt() == 0) null else parcel.readInt(),
                periods = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size sets both the list capacity and how many TrafficPeriod entries are
                    // read.
                    val size = parcel.readInt()
                    val list = ArrayList<TrafficPeriod>(size)
                    for (i in 0 until size) {
                        list.add(TrafficPeriod.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                pathCodes = parcel.createStringArrayList(),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<out TrafficInfo?> {
            return arrayOfNulls(size)
        }
    }
}
