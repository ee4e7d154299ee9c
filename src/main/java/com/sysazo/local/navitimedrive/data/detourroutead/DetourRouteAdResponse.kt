/*
 * Wraps the list of detour route adverts read from JSON through the generated Moshi adapter, and
 * copies it through a Parcel as a count followed by each DetourRouteAd.
 */
package com.sysazo.local.navitimedrive.data.detourroutead

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetourRouteAdResponse(
    val items: List<DetourRouteAd>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so createFromParcel knows how many entries follow, and each entry
        // then writes its own fields, detour points included.
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DetourRouteAdResponse> {
        override fun createFromParcel(parcel: Parcel): DetourRouteAdResponse {
            return DetourRouteAdResponse(
                ArrayList<DetourRouteAd>().apply {
                    repeat(parcel.readInt()) {
                        add(DetourRouteAd.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DetourRouteAdResponse?> {
            return arrayOfNulls(size)
        }
    }

}
