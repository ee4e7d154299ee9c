/*
 * Holds five nullable lists of partnership records, one per kind, read from JSON through a Moshi
 * adapter generated from the @JsonClass annotation and passed between Android components as a
 * Parcelable. A null list is kept distinct from an empty one in both directions of the parcel. The
 * helper methods look only at the parking flag of the two parking lists and at isChild of tenants.
 * writeToParcel and Creator must handle the lists in the same order, since the parcel carries no
 * keys.
 */
package com.sysazo.local.navitimedrive.data.partnership

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.ErrorToEmptyFunction
import com.sysazo.local.navitimedrive.data.ParcelListWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * The key belonging_parking maps to belongingParking; other keys match their property names, and
 * each list defaults to null when its key is absent.
 */
@JsonClass(generateAdapter = true)
data class PartnerShips(
    val parking: List<ParkingPartnership>? = null,

    @Json(name = "belonging_parking")
    val belongingParking: List<ParkingPartnership>? = null,
    val tenant: List<TenantPartnership>? = null,
    val gateway: List<GatewayPartnership>? = null,
    val relation: List<RelationPartnership>? = null
) : Parcelable {

    /**
     * Builds a fresh list each call: matching entries from parking first, then from
     * belongingParking, in their order; an entry in both lists appears twice, and null lists add
     * nothing.
     */
    fun childParking() = mutableListOf<ParkingPartnership>().also { list ->
        parking?.filter { it.parking }?.let { list.addAll(it) }
        belongingParking?.filter { it.parking }?.let { list.addAll(it) }
    }

    /**
     * True exactly when childParking would be non-empty, without building the list; any stops at
     * the first entry whose parking flag is true.
     */
    fun hasChildParking() = (parking?.any { it.parking } == true) ||
            (belongingParking?.any { it.parking } == true)

    /**
     * False when tenant is null or empty; otherwise true once any tenant's isChild returns true.
     */
    fun hasChildTenant() = tenant?.any { it.isChild() } == true

    /**
     * 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as a presence flag followed by its elements
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list is marked by a lone 0, which Creator reads as null without reading a size.
        if (parking == null) {
            out.writeInt(0)
        } else {
            // Elements write their own fields in place with no type tag, so Creator must supply
            // the matching creator for each list; the cast is needed because the iterator yields
            // untyped items.
            val objs = ParcelListWriter.beginWriteList(out, 1, parking)
            while (objs.hasNext()) (objs.next() as ParkingPartnership).writeToParcel(out, flags)
        }

        if (belongingParking == null) {
            out.writeInt(0)
        } else {
            val objs = ParcelListWriter.beginWriteList(out, 1, belongingParking)
            while (objs.hasNext()) (objs.next() as ParkingPartnership).writeToParcel(out, flags)
        }

        if (tenant == null) {
            out.writeInt(0)
        } else {
            val objs = ParcelListWriter.beginWriteList(out, 1, tenant)
            while (objs.hasNext()) (objs.next() as TenantPartnership).writeToParcel(out, flags)
        }

        if (gateway == null) {
            out.writeInt(0)
        } else {
            val objs = ParcelListWriter.beginWriteList(out, 1, gateway)
            while (objs.hasNext()) (objs.next() as GatewayPartnership).writeToParcel(out, flags)
        }

        if (relation == null) {
            out.writeInt(0)
        } else {
            val objs = ParcelListWriter.beginWriteList(out, 1, relation)
            while (objs.hasNext()) (objs.next() as RelationPartnership).writeToParcel(out, flags)
        }
    }

    /**
     * Reads the lists in the order writeToParcel writes them; changing the order on one side only
     * would make each list read another list's data.
     */
    class Creator : Parcelable.Creator<PartnerShips> {
        override fun createFromParcel(parcel: Parcel): PartnerShips {
            return PartnerShips(
                parking = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ParkingPartnership>(size).also {
                        // The loop ends only when addFromParcel returns exactly size, so its return
                        // value is the index to continue from.
                        var i = 0
                        while (i != size) {
                            i = ErrorToEmptyFunction.addFromParcel(
                                ParkingPartnership.CREATOR,
                                parcel,
                                it,
                                i,
                                1
                            )
                        }
                    }
                },
                belongingParking = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<ParkingPartnership>(size).also {
                        // An empty list arrives with a nonzero flag and size 0, so the loop is
                        // skipped and an empty list, not null, is restored.
                        var i = 0
                        while (i != size) {
                            i = ErrorToEmptyFunction.addFromParcel(
                                ParkingPartnership.CREATOR,
                                parcel,
                                it,
                                i,
                                1
                            )
                        }
                    }
                },
                tenant = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TenantPartnership>(size).also {
                        var i = 0
                        while (i != size) {
                            i = ErrorToEmptyFunction.addFromParcel(
                                TenantPartnership.CREATOR,
                                parcel,
                                it,
                                i,
                                1
                            )
                        }
                    }
                },
                gateway = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<GatewayPartnership>(size).also {
                        var i = 0
                        while (i != size) {
                            // Gateway records get their creator from parcelableCreator instead of
                            // a CREATOR field, but it must still read what GatewayPartnership
                            // writes.
                            i = ErrorToEmptyFunction.addFromParcel(
                                parcelableCreator<GatewayPartnership>(),
                                parcel,
                                it,
                                i,
                                1
                            )
                        }
                    }
                },
                relation = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<RelationPartnership>(size).also {
                        var i = 0
                        while (i != size) {
                            i = ErrorToEmptyFunction.addFromParcel(
                                RelationPartnership.CREATOR,
                                parcel,
                                it,
                                i,
                                1
                            )
                        }
                    }
                }
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<PartnerShips?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerShips> = Creator()
    }
}
