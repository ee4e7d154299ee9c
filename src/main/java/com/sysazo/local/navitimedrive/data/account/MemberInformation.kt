/*
 * Groups a member's flags, account, mileage and beginner-driver details with date strings; unless
 * given, flags default to false and the rest to null.
 */
package com.sysazo.local.navitimedrive.data.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class MemberInformation(
	val isMmAvailable: Boolean? = false,
	val accountInformation: AccountInformation? = null,
	val isBeneMember: Boolean? = false,
	val isDriveLicenseMember: Boolean? = false,
	val mileageInformation: MileageInformation? = null,
	@Json(name = "isDriveMemeber")
	val isDriveMember: Boolean? = false,
	val info: String? = null,
	val registDate: String? = null,
	val cancelDate: String? = null,
	val updateDate: String? = null,
	val beginnerDriverInfo: BeginnerDriverInfo? = null
) : Parcelable
