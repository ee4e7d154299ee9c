/*
 * Lets a list of manage items travel in a Parcel as an ArrayList: writeToParcel writes the item
 * count and then each item as a Serializable, and Creator reads the count first to know how many
 * items to read back into a new list.
 */
package com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SyviNexManageItemList(val list: List<SyviNexManageItem>) : ArrayList<SyviNexManageItem>(list), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = list.size
        dest.writeInt(size)
        list.forEach { item -> dest.writeSerializable(item) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SyviNexManageItemList> = Creator()
    }

    class Creator : Parcelable.Creator<SyviNexManageItemList> {
        override fun createFromParcel(parcel: Parcel): SyviNexManageItemList {
            val size = parcel.readInt()
            // Items are added as read, without a type check
            val result = ArrayList<Any?>(size)
            repeat(size) {
                val item = parcel.readSerializable()
                result.add(item)
            }
            @Suppress("UNCHECKED_CAST")
            return SyviNexManageItemList(result as List<SyviNexManageItem>)
        }

        override fun newArray(size: Int): Array<SyviNexManageItemList?> = arrayOfNulls(size)
    }
}
