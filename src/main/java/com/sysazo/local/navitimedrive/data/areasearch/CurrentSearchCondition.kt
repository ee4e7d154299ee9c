/*
 * Area condition that forwards the caller's isParkingOn flag unchanged to AreaSearchCondition.
 */
package com.sysazo.local.navitimedrive.data.areasearch

class CurrentSearchCondition(isParkingOn: Boolean) : AreaSearchCondition(isParkingOn)
