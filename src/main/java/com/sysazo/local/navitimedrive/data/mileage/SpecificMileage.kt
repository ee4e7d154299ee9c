/*
 * Holds a specific day and an optional list of MileageRules, and moves them between processes as a
 * Parcelable. writeToParcel writes the day string, then either 0 for a null list or 1, the size
 * and each rule in order. Creator.createFromParcel reads the same fields in the same order, so the
 * two methods must change together.
 */
package com.sysazo.local.navitimedrive.data.mileage

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * 特定日移動区間.
 */
@JsonClass(generateAdapter = true)
data class SpecificMileage(
    /**
     * 特定日.
     */
    @Json(name = "specific_day")
    val specificDay: String? = null,
    /**
     * マイルールリスト.
     */
    val rules: List<MileageRules>? = null,
): Parcelable {

    companion object {
        /**
         * Android finds the Creator through this static field, so it has to stay a JvmField named
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpecificMileage> = Creator()
    }

    class Creator : Parcelable.Creator<SpecificMileage> {
        override fun createFromParcel(parcel: Parcel): SpecificMileage {
            val specificDay = parcel.readString()
            val rules: ArrayList<MileageRules>?
            // A leading 0 marks a null list, otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                rules = null
            } else {
                val size = parcel.readInt()
                rules = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Each rule is read through the MileageRules creator, so it must consume
                    // exactly what rule.writeToParcel below wrote. Example: two rules arrive as
                    // day, 1, 2, rule, rule.
                    rules.add(parcelableCreator<MileageRules>().createFromParcel(parcel))
                    index++
                }
            }
            return SpecificMileage(specificDay, rules)
        }

        override fun newArray(size: Int): Array<SpecificMileage?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(specificDay)
        val rules = this.rules
        if (rules == null) {
            // A null list is written as the day followed by a single 0, with no size.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rules.size)
            for (rule in rules) {
                rule.writeToParcel(out, flags)
            }
        }
    }
}
