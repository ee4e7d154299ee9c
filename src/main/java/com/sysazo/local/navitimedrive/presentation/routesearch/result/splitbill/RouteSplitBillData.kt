/*
 * Carries the inputs for splitting a trip's cost (highway fare, gas price, consumption, fuel and
 * distance) as a Parcelable so they can pass between screens. writeToParcel and CREATOR must
 * handle the fields in the same order, because a parcel is read back by position and not by name.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill

import android.os.Parcel
import android.os.Parcelable
import com.sysazo.local.navitimedrive.data.gasprice.GasPrice

/**
 * 割り勘計算のためのデータ
 */
data class RouteSplitBillData (
    val highwayTotalFare: Int,
    val gasPrices: GasPrice,
    val consumption: Double,
    val fuel: Double,
    val distance: Int
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here (Int, Parcelable, Double, Double, Int) is the order createFromParcel
     * reads in, so adding or moving a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(highwayTotalFare)
        out.writeParcelable(gasPrices, flags)
        out.writeDouble(consumption)
        out.writeDouble(fuel)
        out.writeInt(distance)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RouteSplitBillData> = object : Parcelable.Creator<RouteSplitBillData> {
            override fun createFromParcel(parcel: Parcel): RouteSplitBillData {
                return RouteSplitBillData(
                    highwayTotalFare = parcel.readInt(),
                    gasPrices = parcel.readParcelable<GasPrice>(RouteSplitBillData::class.java.classLoader)!!,
                    consumption = parcel.readDouble(),
                    fuel = parcel.readDouble(),
                    distance = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RouteSplitBillData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
