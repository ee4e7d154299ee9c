/*
 * Carries a nullable point amount and register time, which Moshi reads and writes and Android
 * passes between components as a Parcelable.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class LatestGrantPlusPointInfo(
	val latestGrantPlusPoint: Int? = null,
	val registerTime: String? = null,
) : Parcelable
