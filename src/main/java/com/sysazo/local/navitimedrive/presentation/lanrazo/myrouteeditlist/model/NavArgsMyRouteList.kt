/*
 * Makes a list of MyRoute that is also Parcelable, holding the routes both in the ArrayList
 * contents and in the constructor's list property. The parcel layout is an Int count followed by
 * each route written with writeParcelable. createFromParcel reads that layout back in the same
 * order and builds a new instance.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.my.MyRoute

class NavArgsMyRouteList(val list: List<MyRoute>) :
    Parcelable, ArrayList<MyRoute>(list) {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavArgsMyRouteList> =
            object : Parcelable.Creator<NavArgsMyRouteList> {
                override fun createFromParcel(source: Parcel): NavArgsMyRouteList {
                    // The count comes first because writeToParcel writes list.size before any
                    // route.
                    val size = source.readInt()
                    val list = ArrayList<MyRoute?>(size)

                    for (i in 0 until size) {
                        list.add(
                            source.readParcelable<MyRoute>(
                                NavArgsMyRouteList::class.java.classLoader
                            )
                        )
                    }
                    // readParcelable returns nullable values, and the cast treats every read entry
                    // as a MyRoute.
                    @Suppress("UNCHECKED_CAST")
                    return NavArgsMyRouteList(list as List<MyRoute>)
                }

                override fun newArray(size: Int): Array<NavArgsMyRouteList?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * This and the overrides below each call straight through to the ArrayList implementation.
     */
    override val size: Int
        get() = super.size

    override fun remove(element: MyRoute): Boolean =
        super.remove(element)

    override fun removeAt(index: Int): MyRoute =
        super.removeAt(index)

    override fun lastIndexOf(element: MyRoute): Int =
        super.lastIndexOf(element)

    override fun indexOf(element: MyRoute): Int =
        super.indexOf(element)

    override fun contains(element: MyRoute): Boolean =
        super.contains(element)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This serializes the list property given to the constructor, not the ArrayList contents.
        dest.writeInt(list.size)
        list.forEach { dest.writeParcelable(it, flags) }
    }
}
