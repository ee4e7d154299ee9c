/*
 * Makes the optional Appeal list Parcelable. writeToParcel and Creator must agree on one layout:
 * an int flag (0 for a null list, 1 otherwise), then the size, then each Appeal written inline.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppealInApp(
    val appealList: List<Appeal>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // For a null list only the 0 flag is written, and the method returns.
            val list = appealList ?: return writeInt(0)

            writeInt(1)
            writeInt(list.size)
            // Each Appeal writes itself directly into this parcel, so the reader must use
            // Appeal.CREATOR in the same order.
            list.forEach { it.writeToParcel(out, flags) }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<AppealInApp> {
        override fun createFromParcel(parcel: Parcel): AppealInApp {
            val list: ArrayList<Appeal>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                // This size sets how many Appeal records are read back, so it must equal the count
                // that was written.
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(Appeal.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return AppealInApp(list)
        }

        override fun newArray(size: Int): Array<AppealInApp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppealInApp> = Creator()
    }
}
