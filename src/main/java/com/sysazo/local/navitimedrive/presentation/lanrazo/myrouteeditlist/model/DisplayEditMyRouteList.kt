/*
 * Wraps a NavArgsMyRouteList so it can be passed as a Parcelable argument. Writing and reading
 * both hand off fully to the inner list's format, so the two must stay in step.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DisplayEditMyRouteList(
    val editMyRouteList: NavArgsMyRouteList
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayEditMyRouteList> =
            object : Parcelable.Creator<DisplayEditMyRouteList> {
                override fun createFromParcel(source: Parcel): DisplayEditMyRouteList =
                    DisplayEditMyRouteList(
                        NavArgsMyRouteList.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<DisplayEditMyRouteList?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    /**
     * Nothing else is written, which is why createFromParcel can read the inner list straight from
     * the start of the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = editMyRouteList.writeToParcel(dest, flags)
}
