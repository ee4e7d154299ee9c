/*
 * An immutable snapshot of membership state. Payment, course and trial are enums, and period is
 * nullable.
 */
package com.sysazo.local.navitimedrive.data.member

import java.util.Date

data class MemberInfo(
    val paymentType: PaymentType,
    val isMember: Boolean,
    val period: Date?,
    val trial: TrialStatus,
    val hasLogInAccount: Boolean,
    val loginMailAddress: String,
    val accountInfoUrl: String,
    val sysId: String,
    val courseType: CourseType,
    val isInterpretPaid: Boolean,
    val displayStatus: String
)
