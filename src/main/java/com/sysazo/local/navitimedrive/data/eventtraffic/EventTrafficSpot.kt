/*
 * Pairs an optional Spot with its EventTraffic as a single parcelable value.
 */
package com.sysazo.local.navitimedrive.data.eventtraffic

import android.os.Parcelable

import com.sysazo.local.navitimedrive.data.Spot

import kotlinx.parcelize.Parcelize

@Parcelize
data class EventTrafficSpot(
    val spot: Spot?,
    val traffic: EventTraffic
) : Parcelable
