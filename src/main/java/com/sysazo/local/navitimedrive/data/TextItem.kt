/*
 * Holds one labelled text entry of label, value and id. It is Parcelable and read from JSON by a
 * generated adapter. Its helpers classify the entry by exact string matches on the label and
 * value.
 */
package com.sysazo.local.navitimedrive.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextItem(
    val label: String? = null,
    val value: String? = null,
    val id: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.label)
        out.writeString(this.value)
        out.writeString(this.id)
    }

    class Creator : Parcelable.Creator<TextItem> {
        override fun createFromParcel(parcel: Parcel): TextItem = TextItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TextItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextItem> = Creator()
    }

    // Text before the first '＼'; null when there is none after the first character.
    fun valueFirstLine(): String? =
        value?.indexOf("＼")
            ?.takeIf { it > 0 }
            ?.let { value.substring(0, it) }

    /**
     * These helpers use exact, case-sensitive comparisons, so a null label or value makes each of
     * them return false.
     */
    fun isUrl(): Boolean = (label == "URL")

    fun isParkingLotInfo(): Boolean = (label == "全収容台数")

    fun isParkingPlaceInfo(): Boolean = (label == "設置場所など")

    fun isGasStandSelf(): Boolean = (label == "サービスタイプ") && (value == "セルフサービス")

    fun isOpen24(): Boolean = (label == "営業時間") && (value == "24時間営業")
}
