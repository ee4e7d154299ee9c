/*
 * Holds one train leg's time, fare and line name, each nullable.
 */
package com.sysazo.local.navitimedrive.presentation.parkandride.data

import java.io.Serializable

data class TotalRouteSummaryTrainSection(
    val time: Int?,
    val fee: Int?,
    val lineName: String?
) : Serializable
