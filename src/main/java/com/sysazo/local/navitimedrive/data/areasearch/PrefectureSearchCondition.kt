/*
 * Area condition that also carries a prefecture, which may be null.
 */
package com.sysazo.local.navitimedrive.data.areasearch

import com.sysazo.local.navitimedrive.data.address.Prefecture

class PrefectureSearchCondition(isParkingOn: Boolean, val prefecture: Prefecture?) : AreaSearchCondition(isParkingOn)
