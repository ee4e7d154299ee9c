/*
 * Groups the appeal contents for the route, top and etcetera slots with a campaign id and purchase
 * info. It can be read from JSON through a generated adapter and passed in an Android Parcel. Each
 * nested object goes into the parcel as a 0/1 presence int, followed, when 1, by that object's own
 * fields. The Parcel constructor reads them back in the same order: route, top, campaignId,
 * etcetera, purchaseInfo.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Appeal(
        val route: AppealContents? = null,
        val top: AppealContents? = null,
        val campaignId: String? = null,
        val etcetera: AppealContents? = null,
        val purchaseInfo: AppealPurchaseInfo? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else AppealContents(parcel) },
            parcel.readInt().let { if (it == 0) null else AppealContents(parcel) },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else AppealContents(parcel) },
            parcel.readInt().let { if (it == 0) null else parcelableCreator<AppealPurchaseInfo>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (route == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            route.writeToParcel(parcel, flags)
        }
        if (top == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            top.writeToParcel(parcel, flags)
        }
        parcel.writeString(campaignId)
        if (etcetera == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            etcetera.writeToParcel(parcel, flags)
        }
        if (purchaseInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            purchaseInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Appeal> {
            override fun createFromParcel(parcel: Parcel): Appeal {
                return Appeal(parcel)
            }

            override fun newArray(size: Int): Array<Appeal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
