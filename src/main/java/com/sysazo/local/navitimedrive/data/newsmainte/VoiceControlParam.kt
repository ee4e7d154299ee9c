/*
 * Holds the voice-control parameters as a data class whose properties are all nullable and default
 * to null. The same class is read from JSON by a generated adapter and passed between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the seven
 * properties in the same order. The three nested Parcelable properties are each preceded by an int
 * flag that says whether a value follows.
 */
package com.sysazo.local.navitimedrive.data.newsmainte

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceControlParam(
    val appConfidence: AppConfidence? = null,
    val server: String? = null,
    val mwConfidence: MwConfidence? = null,
    val confidence: String? = null,
    val minSaConfidence: MinSaConfidence? = null,
    val embedded: String? = null,
    val feeCountActivate: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 means null and nothing else is written. A 1 means the nested object's own fields
        // follow. Example: with appConfidence null and server "a", the parcel starts with the int
        // 0 and then the string "a".
        appConfidence.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // writeString accepts null directly, so String properties need no presence flag.
        dest.writeString(server)
        mwConfidence.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(confidence)
        minSaConfidence.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(embedded)
        dest.writeString(feeCountActivate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceControlParam> = Creator()
    }

    class Creator : Parcelable.Creator<VoiceControlParam> {
        /**
         * Named arguments are evaluated in source order, so the reads run in exactly the order
         * writeToParcel wrote. Moving a line here without moving its match there would misread
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel) =
            VoiceControlParam(
                appConfidence = if (parcel.readInt() == 0) null else AppConfidence.CREATOR.createFromParcel(parcel),
                server = parcel.readString(),
                mwConfidence = if (parcel.readInt() == 0) null else MwConfidence.CREATOR.createFromParcel(parcel),
                confidence = parcel.readString(),
                minSaConfidence = if (parcel.readInt() == 0) null else MinSaConfidence.CREATOR.createFromParcel(
                    parcel
                ),
                embedded = parcel.readString(),
                feeCountActivate = parcel.readString()
            )

        override fun newArray(size: Int) = arrayOfNulls<VoiceControlParam?>(size)
    }
}
