/*
 * Makes a response that holds an optional AppealInApp, null by default, Parcelable. The layout is
 * an int flag: 0 alone for null, or 1 followed by the nested AppealInApp's own fields.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppealInAppResponse(
    val appealInApp: AppealInApp? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            val contents = appealInApp ?: return writeInt(0)

            writeInt(1)
            // The nested object is written inline, without a class name, so createFromParcel must
            // call AppealInApp.CREATOR directly after reading the flag.
            contents.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AppealInAppResponse> {
        override fun createFromParcel(parcel: Parcel): AppealInAppResponse = AppealInAppResponse(
            if (parcel.readInt() == 0) null else AppealInApp.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<AppealInAppResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppealInAppResponse> = Creator()
    }
}
