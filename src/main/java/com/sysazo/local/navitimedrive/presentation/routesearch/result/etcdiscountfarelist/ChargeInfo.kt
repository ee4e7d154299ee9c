/*
 * A Parcelable charge type and amount, so lists of them fit into Bundle arguments.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargeInfo(val chargeType: String, val charge: Int) : Parcelable
