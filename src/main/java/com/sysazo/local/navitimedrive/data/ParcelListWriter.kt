package com.sysazo.local.navitimedrive.data

import android.os.Parcel

/**
 * Starts writing a non-null list into a Parcel: the presence flag, then the element count. The
 * caller writes the elements through the returned iterator, in order, and the reader reads the
 * flag, the count and the elements back in the same order.
 */
object ParcelListWriter {
    @JvmStatic
    fun <T> writeList(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> = start(parcel, flag, list)

    @JvmStatic
    fun <T> writeListHeader(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> = start(parcel, flag, list)

    @JvmStatic
    fun <T> beginList(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> = start(parcel, flag, list)

    @JvmStatic
    fun <T> beginWriteList(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> = start(parcel, flag, list)

    private fun <T> start(parcel: Parcel, flag: Int, list: Collection<T>): Iterator<T> {
        parcel.writeInt(flag)
        parcel.writeInt(list.size)
        return list.iterator()
    }
}
