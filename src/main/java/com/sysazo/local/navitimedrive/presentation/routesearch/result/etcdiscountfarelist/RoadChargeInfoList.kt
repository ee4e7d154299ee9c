/*
 * Holds road charge entries both as the list property, which the view model reads, and as
 * ArrayList contents copied at construction.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class RoadChargeInfoList(
    val list: List<RoadChargeInfo>
) : ArrayList<RoadChargeInfo>(list), Parcelable
