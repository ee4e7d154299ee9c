/*
 * Pairs one road name with its charge entries; @Parcelize generates the Parcelable code.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoadChargeInfo(
    val roadName: String,
    val chargeInfo: List<ChargeInfo>
) : Parcelable
